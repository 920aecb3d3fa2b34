package com.jalvifen.meetings;

import static org.junit.Assert.assertEquals;

import com.jalvifen.standin.StandIns;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's path (MeetingsStart) as far as the home screen: the launcher Intent, the store version check
 * against the stand-in, the permission screen allowed, then LaunchCloud; each screen drawn as the start does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingsStartTest {

    /**
     * No storeVersion is passed, so the store page gives the app's own version.
     */
    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    @Test
    public void launcherIntentReachesTheHomeScreen() throws Exception {
        // Screens come back in order of first display, so any screen added, dropped or reordered
        // on the path fails this.
        assertEquals(Arrays.asList(MeetingsActivity_intro.class.getName(), MeetingsActivity_Permission.class.getName(), MeetingsActivity_LaunchCloud.class.getName()),
                MeetingsStart.Follow("", MeetingsActivity_LaunchCloud.class.getName()));
    }
}
