/*
 * Shows the bridge's current send and receive video quality as checked radio buttons, and the
 * noise-suppression setting as the switch state. On OK it writes back whatever is checked and
 * closes. QUALITY and the two button arrays are parallel: index i links one quality constant to
 * the i-th send button and the i-th receive button. Both onCreate and onClickOk walk them with
 * that same index, in either direction.
 */
package com.jalvifen.cxel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.jalvifen.cxel.databinding.CmconfmobileActivitySetdeviceBinding;
import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLBridgeData.CXL_VIDEO_QUALITY;

/**
 * Device settings from the conference menu: send and receive video quality and noise
 * suppression, applied when OK is pressed.
 */
public class CMConfMobileActivity_SetDevice extends CMConfMobileBase2Activity
{
    /**
     * The quality each button stands for, in the order of the button arrays below; the six steps
     * leave out step 3, as the device info the manager reports does (the default is step 4).
     */
    private static final int[] QUALITY = { CXL_VIDEO_QUALITY.AUTO, CXL_VIDEO_QUALITY.LOW, CXL_VIDEO_QUALITY.MEDIUM,
            CXL_VIDEO_QUALITY.VERY_HIGH, CXL_VIDEO_QUALITY.HD, CXL_VIDEO_QUALITY.FULLHD };

    public CmconfmobileActivitySetdeviceBinding binding;
    private RadioButton[] m_arrSendButton;
    private RadioButton[] m_arrRecvButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CmconfmobileActivitySetdeviceBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setFullScreen(true);
        setStatusBarFontStyle(StatusBarFontStyle.BLACK);
        setStatusBarTintColor(Color.WHITE);
        binding.setActivity(this);
        binding.setViewmodel(CMConfViewModel.getViewModel());
        keepScreen(true);

        // The button order must match QUALITY. Swapping two entries would link buttons to the
        // wrong quality both when reading the settings and when writing them.
        m_arrSendButton = new RadioButton[] { binding.btnSendAuto, binding.btnSendLow, binding.btnSendMid,
                binding.btnSendHigh, binding.btnSendHD, binding.btnSendFullHD };
        m_arrRecvButton = new RadioButton[] { binding.btnRecvAuto, binding.btnRecvLow, binding.btnRecvMid,
                binding.btnRecvHigh, binding.btnRecvHD, binding.btnRecvFullHD };

        // If the bridge reports a quality that is not in QUALITY, no button in that group is
        // checked here.
        for (int i = 0; i < QUALITY.length; i++) {
            if (QUALITY[i] == CXLBridgeAPI.getSendVideoQuality())
                binding.radioGroup1.check(m_arrSendButton[i].getId());
            if (QUALITY[i] == CXLBridgeAPI.getReceiveVideoQuality())
                binding.radioGroup2.check(m_arrRecvButton[i].getId());
        }
        binding.switchNoise.setChecked(CXLBridgeAPI.getEnableNoiseSuppressor());
    }

    public void onClickOk()
    {
        // The checked button in each group sets that direction's quality. If a group has no button
        // checked, its quality is left unchanged. The noise flag is written on every OK.
        for (int i = 0; i < QUALITY.length; i++) {
            if (m_arrSendButton[i].isChecked())
                CXLBridgeAPI.setSendVideoQuality(QUALITY[i]);
            if (m_arrRecvButton[i].isChecked())
                CXLBridgeAPI.setReceiveVideoQuality(QUALITY[i]);
        }
        CXLBridgeAPI.setEnableNoiseSuppressor(binding.switchNoise.isChecked());
        finish();
    }
}
