/*
 * Applies window styling only: full screen, black status-bar text on a white tint, and the screen
 * kept on; it sets no content view.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;

import com.jalvifen.cxel.databinding.CmconfmobileActivityConflockBinding;

public class CMConfMobileActivity_ConfLock extends CMConfMobileBase2Activity{
    CmconfmobileActivityConflockBinding binding;
    /**
     * State events cause no change on this screen.
     */
    public void onUpdateState(int nEventCode, Object userData) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        keepScreen(true);
    }
}
