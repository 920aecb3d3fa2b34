/*
 * Sends MediaProjectionStatusData over an app-internal broadcast. sendBroadcast packs a status
 * into an intent addressed to this package. The Companion keeps the single live receiver, and that
 * receiver decodes each intent and hands the status to its callback. A status sent while nothing
 * is registered is not heard.
 */
package com.jalvifen.cxl.src;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Carries screen-share status from the projection service and its consent screen to the one
 * registered listener, inside this app only.
 */
public class MediaProjectionAccessServiceBroadcastReceiver extends BroadcastReceiver {
    /**
     * The same action string is used by the filter and by the sent intent, so the two must match.
     */
    private static final String ACTION_STATUS = "com.jalvifen.cxl.MEDIA_PROJECTION_STATUS";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * This field is read and written only inside the synchronized register and unregister.
         * sendBroadcast does not touch it.
         */
        private MediaProjectionAccessServiceBroadcastReceiver m_registered = null;

        private Companion() { }

        /**
         * A new registration replaces the previous one, so each status reaches one listener once.
         */
        public synchronized void register(Context context, Function1<MediaProjectionStatusData, Unit> callback) {
            unregister(context);

            m_registered = new MediaProjectionAccessServiceBroadcastReceiver(callback);
            IntentFilter filter = new IntentFilter(ACTION_STATUS);
            // From Android 13 (TIRAMISU) the receiver is registered as not exported, so broadcasts
            // from other apps do not reach it. Older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(m_registered, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                context.registerReceiver(m_registered, filter);
        }

        public synchronized void unregister(Context context) {
            // With nothing registered this returns quietly, so calling unregister twice is
            // harmless.
            if (m_registered == null) return;
            context.unregisterReceiver(m_registered);
            m_registered = null;
        }

        public void sendBroadcast(Context context, MediaProjectionStatusData data) {
            // setPackage limits delivery to receivers in this app.
            Intent intent = new Intent(ACTION_STATUS).setPackage(context.getPackageName());
            data.putTo(intent);
            context.sendBroadcast(intent);
        }
    }

    private final Function1<MediaProjectionStatusData, Unit> m_callback;

    public MediaProjectionAccessServiceBroadcastReceiver(Function1<MediaProjectionStatusData, Unit> callback) {
        m_callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without a status extra is decoded as OnFail.
        m_callback.invoke(MediaProjectionStatusData.from(intent));
    }
}
