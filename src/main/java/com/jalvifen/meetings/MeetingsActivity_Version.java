/*
 * Sets the installed versionName on the shared view model, then inflates the layout bound to it.
 * onNewVersion opens the configured update URL in whatever app handles it.
 */
package com.jalvifen.meetings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.jalviFen.curix.CMConfCloudMobile.BuildConfig;

/**
 * Shows the installed version; m_IsNewVersion is what the intro's store check found.
 */
public class MeetingsActivity_Version extends MeetingsBaseActivity
{
    public VersionBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // This is set before inflation, so the first bind already shows the version.
            MeetingsViewModel.getViewModel().m_strCurrentVersion.set(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        binding = VersionBinding.inflate(getLayoutInflater());
        binding.setActivity(this);
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        binding.setCommand(MeetingsCommand.getCommand());
        setContentView(binding.getRoot());
    }

    public void onNewVersion() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW on the URL lets the system choose the handling app.
        intent.setData(Uri.parse(BuildConfig.WEB_UPDATE_URL));
        startActivity(intent);
    }
}
