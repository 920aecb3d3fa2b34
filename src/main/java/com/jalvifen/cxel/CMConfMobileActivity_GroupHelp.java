/*
 * Sends a help request from a group room: onCreate shows the help layout bound to this activity,
 * and SendHelp (called from that layout) sends the typed text through the bridge, shows a
 * confirmation toast and closes the screen.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.jalvifen.cxel.databinding.CmconfmobileActivityHelpBinding;
import com.jalvifen.cxl.CXLBridgeAPI;

public class CMConfMobileActivity_GroupHelp extends CMConfMobileBase2Activity
{

    public CmconfmobileActivityHelpBinding binding;
    public void SendHelp()
    {
        // Sends whatever is in the text field, even if it is empty.
        CXLBridgeAPI.sendGroupHelpMessage( binding.textbug.getText().toString());
        CMConfCommand.getCommand().OnShowToastMessage(getString(R.string.Group_Help_Asked), 0);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CmconfmobileActivityHelpBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        keepScreen(true);
    }

    /**
     * File events are ignored on this screen.
     */
    public void onUpdateState(int state_code, Object obj)
    {

    }
}
