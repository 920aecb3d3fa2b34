/*
 * Shows the password input layout full screen with a white status bar and the screen kept on; onOK
 * and onUpdateState have empty bodies, and no activity is set on the binding.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class CMConfMobileActivity_InputPassword extends CMConfMobileBase2Activity {

    public InputPasswordBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = InputPasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        keepScreen(true);
    }
    public void onUpdateState(int state_code, Object obj)
    {

    }

    public void onOK()
    {

    }
}
