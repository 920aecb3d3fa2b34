/*
 * Runs screen capture as a foreground service driven by four intent actions. INIT opens the
 * consent activity, GRANTED turns the consent result into a MediaProjection, START mirrors the
 * screen into a caller's Surface through a virtual display, and STOP releases everything and ends
 * the service. The projection and the display are the state shared between calls, so START only
 * works after a successful GRANTED. GRANTED and START report success, an outside end reports
 * OnStop, and any exception while handling an action releases both and reports OnFail. The
 * Companion builds the intent for each action and starts the service.
 */
package com.jalvifen.cxl.src;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.view.Surface;

import com.jalvifen.cxl.R;

/**
 * Foreground service holding the screen capture: it asks for consent, keeps the MediaProjection
 * once granted and mirrors the screen into the surface the cowork client gives it. Each step is
 * reported through MediaProjectionAccessServiceBroadcastReceiver.
 */
public class CMXGMediaProjectionSvc extends Service {
    /**
     * These action strings are matched in onStartCommand; an intent with another action, or none,
     * falls through every branch and changes nothing.
     */
    private static final String ACTION_INIT = "com.jalvifen.cxl.MEDIA_PROJECTION_INIT";
    private static final String ACTION_GRANTED = "com.jalvifen.cxl.MEDIA_PROJECTION_GRANTED";
    private static final String ACTION_START = "com.jalvifen.cxl.MEDIA_PROJECTION_START";
    private static final String ACTION_STOP = "com.jalvifen.cxl.MEDIA_PROJECTION_STOP";
    private static final String EXTRA_RESULT_CODE = "resultCode";
    private static final String EXTRA_RESULT_DATA = "resultData";
    private static final String EXTRA_SURFACE = "surface";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_WIDTH = "width";
    private static final String EXTRA_HEIGHT = "height";
    private static final String CHANNEL_ID = "CMXGMediaProjectionSvc";
    private static final int NOTIFICATION_ID = 5051;

    /**
     * The single Companion instance; its constructor is private, so callers reach the intent
     * builders only through this field.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() { }

        public Intent newService(Context context) {
            return new Intent(context, CMXGMediaProjectionSvc.class).setAction(ACTION_INIT);
        }

        /**
         * A missing width or height extra is read as 0 when the display is created.
         */
        public Intent newStartMediaProjection(Context context, Surface surface, String strName, int nWidth, int nHeight) {
            return new Intent(context, CMXGMediaProjectionSvc.class).setAction(ACTION_START)
                    .putExtra(EXTRA_SURFACE, surface).putExtra(EXTRA_NAME, strName)
                    .putExtra(EXTRA_WIDTH, nWidth).putExtra(EXTRA_HEIGHT, nHeight);
        }

        public Intent newStopService(Context context) {
            return new Intent(context, CMXGMediaProjectionSvc.class).setAction(ACTION_STOP);
        }

        /**
         * Package-private, so only classes in this package can build the GRANTED intent that
         * carries the consent result code and data.
         */
        Intent newGranted(Context context, int nResultCode, Intent data) {
            return new Intent(context, CMXGMediaProjectionSvc.class).setAction(ACTION_GRANTED)
                    .putExtra(EXTRA_RESULT_CODE, nResultCode).putExtra(EXTRA_RESULT_DATA, data);
        }

        /**
         * On Android O and later the intent goes to startForegroundService, which expects the
         * service to call startForeground soon after starting.
         */
        void start(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent);
            else context.startService(intent);
        }
    }

    private MediaProjection m_mediaProjection = null;
    private VirtualDisplay m_virtualDisplay = null;

    /**
     * Registered on each new projection in the GRANTED branch and unregistered in release().
     */
    private final MediaProjection.Callback m_projectionCallback = new MediaProjection.Callback() {
        @Override
        public void onStop() {
            // ended from outside (system UI, another capture): the client stops its side
            release();
            report(MediaProjectionStatusData.Status.OnStop);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches no branch.
        String strAction = intent != null ? intent.getAction() : null;
        try {
            if (ACTION_INIT.equals(strAction)) {
                startActivity(new Intent(this, MediaProjectionAccessActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (ACTION_GRANTED.equals(strAction)) {
                // Goes before getMediaProjection because newer Android versions refuse a
                // projection to a service that is not yet in the foreground with the media
                // projection type.
                startForegroundNotification();
                MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                m_mediaProjection = manager.getMediaProjection(intent.getIntExtra(EXTRA_RESULT_CODE, 0), intent.getParcelableExtra(EXTRA_RESULT_DATA));
                // Thrown so the catch below releases state and reports OnFail instead of leaving a
                // null projection behind.
                if (m_mediaProjection == null) throw new IllegalStateException("no media projection");
                m_mediaProjection.registerCallback(m_projectionCallback, null);
                report(MediaProjectionStatusData.Status.OnInitialized);
            } else if (ACTION_START.equals(strAction)) {
                if (m_mediaProjection == null) throw new IllegalStateException("screen capture not granted");
                Surface surface = intent.getParcelableExtra(EXTRA_SURFACE);
                // The density comes from this service's resources, and AUTO_MIRROR makes the
                // virtual display copy the default display into the given surface.
                m_virtualDisplay = m_mediaProjection.createVirtualDisplay(intent.getStringExtra(EXTRA_NAME),
                        intent.getIntExtra(EXTRA_WIDTH, 0), intent.getIntExtra(EXTRA_HEIGHT, 0), getResources().getDisplayMetrics().densityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, surface, null, null);
                report(MediaProjectionStatusData.Status.OnStarted);
            } else if (ACTION_STOP.equals(strAction)) {
                release();
                // true also removes the ongoing notification.
                stopForeground(true);
                stopSelf();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clears a projection that was already granted, so a failed START also needs a new
            // GRANTED before capture can resume.
            release();
            report(MediaProjectionStatusData.Status.OnFail);
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, since
        // the projection could not be restored without new consent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    private void startForegroundNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Creating a channel that already exists has no effect, so repeated GRANTED actions
            // can run this again.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.ScreenShare_Channel), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(android.R.drawable.presence_video_online)
                .setContentTitle(getString(R.string.ScreenShare_Notification)).setOngoing(true).build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        else
            startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Can be called any number of times: fields are nulled after use, so a second call does
     * nothing; the display is released before the projection it was created from.
     */
    private void release() {
        if (m_virtualDisplay != null) m_virtualDisplay.release();
        m_virtualDisplay = null;
        if (m_mediaProjection != null) {
            // our own stop is not an outside end, so the callback goes first
            m_mediaProjection.unregisterCallback(m_projectionCallback);
            m_mediaProjection.stop();
        }
        m_mediaProjection = null;
    }

    private void report(MediaProjectionStatusData.Status status) {
        MediaProjectionAccessServiceBroadcastReceiver.Companion.sendBroadcast(this, new MediaProjectionStatusData(status));
    }
}
