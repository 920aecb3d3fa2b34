package com.jalvifen.cxel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvifen.cxl.CXLBridgeAPI;
import com.jalvifen.cxl.CXLEventManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The waiting room as the gateway's events reach it (CXLEventManager, as CXLAppManager dispatches them).
 */
@RunWith(RobolectricTestRunner.class)
public class CMConfMobileActivity_WaitingRoomTest {
    private ActivityController<CMConfMobileActivity_WaitingRoom> controller;

    private CMConfMobileActivity_WaitingRoom open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMConfMobileActivity_WaitingRoom.class);
        intent.putExtra("ROOMNO", "1234");
        controller = Robolectric.buildActivity(CMConfMobileActivity_WaitingRoom.class, intent).setup();
        return controller.get();
    }

    @After
    public void close() {
        controller.destroy();
    }

    /** Admitted: the move request joins, and on CONF_JOINED ConfMain opens from here, so its 201 comes back here. */
    @Test
    public void admittedVisitorOpensTheConferenceFromTheWaitingRoom() {
        CMConfMobileActivity_WaitingRoom activity = open();
        CXLBridgeAPI.initialize(activity, new HashMap<>());

        CXLEventManager.onUpdateState(7001, null);
        assertSame(activity, CXELApp.getInstance().m_targetActivity);

        CXLEventManager.onUpdateState(1000, null);
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CMConfMobileActivity_ConfMain.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(500, started.requestCode);
    }

    /** Sent away: the visitor leaves the waiting room, and a new start is possible. */
    @Test
    public void sentAwayVisitorLeaves() {
        CMConfMobileActivity_WaitingRoom activity = open();
        CXELApp.getInstance().m_bStartApplication = true;

        CXLEventManager.onUpdateState(7003, new IXGMsgData_WaitingRoomSettings());
        shadowOf(getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertFalse(CXELApp.getInstance().m_bStartApplication);
    }
}
