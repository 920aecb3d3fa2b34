/*
 * Holds one Status and carries it in an Intent as the enum's name under a single extra key.
 * Decoding maps a missing extra to OnFail.
 */
package com.jalvifen.cxl.src;

import android.content.Intent;

/**
 * A screen-share status, as the projection service reports it to the cowork client.
 */
public class MediaProjectionStatusData {
    public enum Status { OnInitialized, OnStarted, OnReject, OnStop, OnFail }

    private static final String EXTRA_STATUS = "MediaProjectionStatusData.status";

    private final Status status;

    public MediaProjectionStatusData(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    void putTo(Intent intent) {
        // The name() string is what valueOf reads back, so renaming a constant changes the value
        // sent.
        intent.putExtra(EXTRA_STATUS, status.name());
    }

    static MediaProjectionStatusData from(Intent intent) {
        String strStatus = intent.getStringExtra(EXTRA_STATUS);
        // A string that matches no constant makes valueOf throw IllegalArgumentException.
        return new MediaProjectionStatusData(strStatus != null ? Status.valueOf(strStatus) : Status.OnFail);
    }
}
