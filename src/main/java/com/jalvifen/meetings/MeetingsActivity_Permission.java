/*
 * Shows a screen whose confirm button asks for camera, microphone and external-storage access in
 * one request. Once that request's result arrives, the activity finishes.
 */
package com.jalvifen.meetings;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Asks for the permissions the intro checks, then closes, so the intro's onResume runs again.
 */
public class MeetingsActivity_Permission extends MeetingsBaseActivity
{
    /**
     * Only this code is matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 100;

    public PermissionBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PermissionBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        setContentView(binding.getRoot());
    }

    public void onConfirmButtonClicked() {
        // All three permissions go in one call, so the system answers them together in a single
        // callback.
        requestPermissions(new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not inspected, so the activity finishes whether the user allows or
        // denies.
        if (requestCode == REQUEST_PERMISSIONS) {
            finish();
        }
    }
}
