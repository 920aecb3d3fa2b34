/*
 * Shows the system screen-capture consent dialog and passes on the answer. Approval starts the
 * projection service with the grant built from the returned intent. Any other answer is broadcast
 * as an OnReject status. The activity finishes once the answer is handled.
 */
package com.jalvifen.cxl.src;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

/**
 * Asks the user to allow screen capture; a grant goes to the projection service, a refusal is
 * reported as OnReject.
 */
public class MediaProjectionAccessActivity extends Activity {
    private static final int REQUEST_MEDIA_PROJECTION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is launched only on first creation, so a recreated activity does not open a
        // second one; the pending result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and the activity is not finished for them.
        if (requestCode != REQUEST_MEDIA_PROJECTION) return;

        // Both RESULT_OK and a non-null intent are required, because newGranted builds the grant
        // from that intent; a cancelled dialog falls through to the rejection.
        if (resultCode == RESULT_OK && data != null)
            CMXGMediaProjectionSvc.Companion.start(this, CMXGMediaProjectionSvc.Companion.newGranted(this, resultCode, data));
        else
            MediaProjectionAccessServiceBroadcastReceiver.Companion.sendBroadcast(this, new MediaProjectionStatusData(MediaProjectionStatusData.Status.OnReject));
        finish();
    }
}
