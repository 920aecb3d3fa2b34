package com.jalvifen.meetings;

import static org.junit.Assert.assertEquals;

import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.standin.StandIns;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start with a launch URI carrying the PIN or the number of a room the stand-in knows: on through the home screen to ConfMain. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class})
public class MeetingsStartUriTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    @Test
    public void launchUriWithAPinReachesTheConference() throws Exception {
        // This is Follow's target: it stops once this class has stayed on top for longer than
        // SETTLED.
        String confMain = "com.jalvifen.cxel.CMConfMobileActivity_ConfMain";
        // The order is the order in which the screens were first shown. ConfMain comes last
        // because Follow shows the top screen when it stops.
        assertEquals(Arrays.asList(MeetingsActivity_intro.class.getName(), MeetingsActivity_Permission.class.getName(), MeetingsActivity_LaunchCloud.class.getName(), confMain),
                MeetingsStart.Follow("gne://?pincode=111222333", confMain));
    }

    @Test
    public void launchUriWithARoomNumberReachesTheConference() throws Exception {
        String confMain = "com.jalvifen.cxel.CMConfMobileActivity_ConfMain";
        // Besides roomno, this URI carries userid and userpassword for the seeded host.
        assertEquals(Arrays.asList(MeetingsActivity_intro.class.getName(), MeetingsActivity_Permission.class.getName(), MeetingsActivity_LaunchCloud.class.getName(), confMain),
                MeetingsStart.Follow("gne://?roomno=1001&userid=host@meetings.example&userpassword=Meet1234!", confMain));
    }
}
