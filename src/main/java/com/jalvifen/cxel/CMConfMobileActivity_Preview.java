/*
 * Shows the preview-list layout full screen and closes when a child screen returns result code
 * 200; other results and all file events are ignored.
 */
package com.jalvifen.cxel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class CMConfMobileActivity_Preview extends CMConfMobileBase2Activity
{

    public PreviewlistBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreviewlistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        keepScreen(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Code 200 here follows the same close-on-200 convention as the file list screen.
        if(resultCode == 200)
        {
            finish();
        }
    }

    public void onUpdateState(int state_code, Object obj)
    {

    }
}
