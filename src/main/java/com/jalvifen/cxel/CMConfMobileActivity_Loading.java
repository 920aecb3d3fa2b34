/*
 * Splash screen that sets the conference title in the view model, shows a custom logo when one is
 * supplied, and closes itself after about a second.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData.CXL_GROUP_ROOM_INDEX;

public class CMConfMobileActivity_Loading extends CMConfMobileBase2Activity
{

    public LoadingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = LoadingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        keepScreen(true);
        // Inside a group room, the title is the room's, and the screen also shows the
        // returning-to-group-room message with that title; in the main room it is the conference
        // title.
        if(CXLBridgeAPI.getMyGroupRoomIndex() != CXL_GROUP_ROOM_INDEX.MAIN) {
            CMConfViewModel.getViewModel().m_ConfTitle.set(CXLBridgeAPI.getMyGroupRoomInfo().strTitle);
            binding.tbTitle.setText(getString(R.string.Group_Msg_Returning_GroupRoom, CXLBridgeAPI.getMyGroupRoomInfo().strTitle));
        }else
            CMConfViewModel.getViewModel().m_ConfTitle.set(CXLBridgeAPI.getConfInfo().strTitle);
        // Without a logo bitmap in the init data, the layout's default image stays.
        if(CXELApp.getInstance().getInitData().bitmapLogo != null)
            binding.imageView5.setImageBitmap(CXELApp.getInstance().getInitData().bitmapLogo);
        // Runs for 1000 ms with 100 ms ticks; the ticks do nothing and onFinish closes the screen.
        new CountDownTimer(1000, 100) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                finish();
            }
        }.start();
    }

    public void onUpdateState(int state_code, Object obj)
    {

    }
}
