/*
 * Collects a bug description and phone number through a data-bound layout and, on SendBugReport,
 * passes both strings to CXLBridgeAPI.sendReport and closes the screen; setActivity gives the
 * layout a handle to this activity.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;

import com.jalvifen.cxel.databinding.CmconfmobileActivityBugreport2Binding;
import com.jalvifen.cxl.CXLBridgeAPI;

public class CMConfMobileActivity_BugReport2 extends CMConfMobileBase2Activity {
    public CmconfmobileActivityBugreport2Binding binding;
    boolean bSend = false;

    public void onUpdateState(int nEventCode, Object userData) {

    }

    public void SendBugReport() {
        // bSend makes the report go out at most once per screen, since repeated calls can arrive
        // before finish() takes effect.
        if(bSend)
            return ;
        bSend = true;
        CXLBridgeAPI.sendReport(binding.textbug.getText().toString(), binding.textPhone.getText().toString());
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = com.jalvifen.cxel.databinding.CmconfmobileActivityBugreport2Binding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        keepScreen(true);
    }
}
