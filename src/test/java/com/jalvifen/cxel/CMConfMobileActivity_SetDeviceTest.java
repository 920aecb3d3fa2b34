/*
 * Robolectric test of the device-settings screen. It presets the bridge's values, checks the
 * screen opens showing them, changes every control and presses OK. It then checks that the new
 * values reached CXLBridgeAPI and that the screen is closing.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvifen.cxl.CXLBridgeAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CMConfMobileActivity_SetDeviceTest {
    /** The screen opens on the current settings, and OK hands the chosen ones to CXLBridgeAPI. */
    @Test
    public void chosenQualityAndNoiseSuppressionReachTheBridge() {
        // These are set before setup(), so onCreate reads these values.
        CXLBridgeAPI.setSendVideoQuality(2);
        CXLBridgeAPI.setReceiveVideoQuality(0);
        CXLBridgeAPI.setEnableNoiseSuppressor(false);

        ActivityController<CMConfMobileActivity_SetDevice> controller =
                Robolectric.buildActivity(CMConfMobileActivity_SetDevice.class).setup();
        CMConfMobileActivity_SetDevice activity = controller.get();
        // The test fixes the mapping on the way in: send quality 2 shows as the middle option and
        // receive quality 0 as auto.
        assertTrue(activity.binding.btnSendMid.isChecked());
        assertTrue(activity.binding.btnRecvAuto.isChecked());

        activity.binding.btnSendHD.performClick();
        activity.binding.btnRecvLow.performClick();
        activity.binding.switchNoise.performClick();
        activity.binding.buttonok.performClick();

        // And on the way out: HD reads back as 5 and Low as 1. The noise switch flips from false
        // to true.
        assertEquals(5, CXLBridgeAPI.getSendVideoQuality());
        assertEquals(1, CXLBridgeAPI.getReceiveVideoQuality());
        assertTrue(CXLBridgeAPI.getEnableNoiseSuppressor());
        assertTrue(activity.isFinishing());
    }
}
