/*
 * Loading dialog built from LoadingPopupBinding that cannot be cancelled by the user, shown
 * centered on a transparent background with a capped width.
 */
package com.jalvifen.cxel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

public class CMConfMobileDialog_Loading extends Dialog {
    public LoadingPopupBinding binding;

    public CMConfMobileDialog_Loading(Context context) {
        super(context);
    }

    private int GetDPToPixel(int nDP)
    {
        // Converts dp to pixels using densityDpi over the 160 dpi baseline; for example, 480 dpi
        // gives a factor of 3.0, so 400 dp becomes 1200 px.
        return (int)(nDP * (getContext().getResources().getDisplayMetrics().densityDpi / 160.0));
    }

	@Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = LoadingPopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);
        // Neither the back key nor a tap outside dismisses it, so the caller must call dismiss
        // itself.
        setCancelable(false);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        int nWidth = displayMetrics.widthPixels;
        int nHeight = displayMetrics.heightPixels;

        // The compound assignment truncates to int: a 1080 px wide screen gives 972, which stays
        // under the 1200 px cap at 480 dpi. On wide tablets the 400 dp cap wins.
        nWidth *= 0.9;

        int maxWidth = GetDPToPixel(400);

        if( nWidth > maxWidth )
            nWidth = maxWidth;

        getWindow().setLayout(nWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
    }
}
