/*
 * Runs as an unbound service (onBind returns null) that reacts when the user removes the app's
 * task: it logs the root intent as an error, shows a short toast, then stops itself.
 */
package com.jalvifen.meetings.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

public class ForecdTerminationService extends Service {

    public ForecdTerminationService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("Error","onTaskRemoved - 강제 종료 " + rootIntent );

        Toast.makeText(this, "onTaskRemoved " + "", Toast.LENGTH_SHORT).show();

        // 서비스 종료.
        stopSelf();
    }
}
