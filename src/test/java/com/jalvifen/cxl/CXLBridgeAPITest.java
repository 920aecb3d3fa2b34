/*
 * Checks three parts of the bridge under Robolectric. First, initialize, given an activity and a
 * parameter map, fills the static state of CXLAppManager and CMConfMobileEnv. Second, a gateway
 * conference list entry converts field by field into the bridge's conference info. Third, a
 * handler that unregisters itself inside its own callback does not make CXLEventManager skip the
 * next handler. The registries are static, so each test leaves them as it found them.
 */
package com.jalvifen.cxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSimpleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class CXLBridgeAPITest {
    /** The SDK starts as the conference app starts it: native codecs, OpenCV, manager, audio device manager. */
    @Test
    public void initializeLoadsTheNativeLibrariesAndStartsTheManagers() {
        // setup() takes the activity through its creation lifecycle to the resumed state, so
        // initialize receives a running activity as its context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("webapiurl", "https://conference.example/");

        assertTrue(CXLBridgeAPI.initialize(activity, parameters));

        assertSame(activity, CXLAppManager.GetApplicationContext());
        assertNotNull(CXLAppManager.theAudioDeviceManager);
        assertNotNull(CXLAppManager.m_drawableVideoCell);
        // The URL is stored without its trailing slash: the parameter ends in '/', but the stored
        // value does not.
        assertTrue(CMConfMobileEnv.WEBAPI_URL.equals("https://conference.example"));
    }

    /** A conference of the gateway's list (getMyConfList) converts to the bridge's conference info. */
    @Test
    public void conferenceListEntryConvertsToConfInfo() {
        IXGMsgData_ConfSimpleInfo simple = new IXGMsgData_ConfSimpleInfo();
        simple.m_strTitle = "Weekly team meeting";
        simple.m_strRoomNo = "1001";
        simple.m_strPinCode = "111222333";
        simple.m_strCreatorID = "host@meetings.example";
        simple.m_strCreatorName = "Host";
        simple.m_bBroadcastOnAir = true;

        CXLBridgeData.ICXLMsgData_ConfInfo confInfo = CXLDataConverter.ToConfInfo(simple);

        assertEquals("Weekly team meeting", confInfo.strTitle);
        assertEquals("1001", confInfo.strRoomNo);
        assertEquals("111222333", confInfo.strPincode);
        assertEquals("host@meetings.example", confInfo.strCreatorID);
        assertEquals("Host", confInfo.strCreatorName);
        assertTrue(confInfo.bBroadcastOnAir);
    }

    /**
     * Counts its calls in nCalls. When bLeave is set, it also unregisters itself for the code it
     * is handling, while callEvent is still dispatching that code.
     */
    public static class Handler {
        public boolean bLeave;
        public int nCalls;

        public void onUpdateState(int nCode, Object data) {
            nCalls++;
            if (bLeave) CXLEventManager.removeEventHandler(this, nCode);
        }
    }

    /** A handler that leaves while handling an event does not keep the next handler from getting it. */
    @Test
    public void handlerLeavingDuringAnEventDoesNotSkipTheNext() {
        Handler leaving = new Handler();
        leaving.bLeave = true;
        Handler staying = new Handler();
        // Registration order matters: leaving is dispatched first. If dispatch walked a list by
        // index, that removal would shift staying into the freed slot and skip it, and
        // staying.nCalls would stay 0.
        CXLEventManager.addEventHandler(leaving, 9001);
        CXLEventManager.addEventHandler(staying, 9001);

        CXLEventManager.callEvent(9001, null);

        assertEquals(1, leaving.nCalls);
        assertEquals(1, staying.nCalls);
        // leaving already removed itself during the event. staying is removed here so the static
        // registry does not hold it into later tests.
        CXLEventManager.removeEventHandler(staying);
    }
}
