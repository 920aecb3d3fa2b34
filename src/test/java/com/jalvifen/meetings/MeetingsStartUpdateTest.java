package com.jalvifen.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.standin.StandIns;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The intro's update check stays in force: a newer version in the store stops the start at the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsStartUpdateTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns("1.040");

    @Test
    public void newerStoreVersionStopsAtTheUpdateDialog() throws Exception {
        // The list holds only the intro because Follow records a screen when it is shown, and the
        // intro starts no further activity.
        assertEquals(Arrays.asList(MeetingsActivity_intro.class.getName()), MeetingsStart.Follow("", MeetingsActivity_LaunchCloud.class.getName()));
        // The latest dialog Robolectric saw is read after Follow has closed the screens. The cast
        // expects the intro to have shown an AppCompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected text is the app's own string resource, so the check follows whatever that
        // resource holds.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.Msg_Need_Update),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
