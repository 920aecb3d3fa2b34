package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.standin.GatewayClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Test helper for the conference screens: joins a room through CXEL.initApplication / CXEL.startApplication as the
 * front app does (against the stand-ins), opens ConfMain from the Intent CXELApp starts on event 1000, and lets a
 * GatewayClient join the same room as the other participant.
 */
final class ConfMainSession {

    static final String ROOM = "1001";   // seed.json: "Weekly team meeting", created by the host
    static final String HOST = "host@meetings.example";
    static final String GUEST = "guest@meetings.example";

    /**
     * Held between Open and Close so Close can tear down whatever a test opened; null if that step
     * never ran.
     */
    ActivityController<CMConfMobileActivity_ConfMain> controller;
    GatewayClient other;

    /** Joins ROOM as the host (the room's creator) and returns the conference screen. */
    CMConfMobileActivity_ConfMain Open() throws Exception {
        return Open(HOST, "Meet1234!", ROOM, true);
    }

    CMConfMobileActivity_ConfMain Open(String strUser, String strPassword, String strRoom, boolean bAdmin) throws Exception {
        // A bare host activity for startApplication to start from, so the started Intent can be
        // read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> map = new HashMap<>();
        map.put("productcode", "cloud");
        map.put("action", "joinconf");
        map.put("userid", strUser);
        map.put("password", strPassword);
        if (bAdmin) map.put("admin", "true");
        map.put("roomno", strRoom);
        map.put("webapiurl", "https://conference.example");
        CXEL.initApplication(map);
        // A one-element array because the lambda cannot assign a local; -1 means the callback has
        // not run yet.
        int[] result = { -1 };
        CXEL.startApplication(home, n -> result[0] = n);
        // The start happens through the main looper, so this returns null until Await has idled it
        // far enough.
        ShadowActivity.IntentForResult started = Await(() -> shadowOf(home).getNextStartedActivityForResult());
        // By the time the activity is started the callback must already have reported 0.
        assertEquals(0, result[0]);
        // Built from the started Intent so ConfMain gets exactly the extras CXELApp put in it.
        controller = Robolectric.buildActivity(CMConfMobileActivity_ConfMain.class, started.intent).setup();
        Idle();
        return controller.get();
    }

    /** The guest joins ROOM through its own gateway connection. */
    GatewayClient OtherJoins() throws Exception {
        return OtherJoins(GUEST, "Guest1234!", ROOM);
    }

    GatewayClient OtherJoins(String strUser, String strPassword, String strRoom) throws Exception {
        other = new GatewayClient("127.0.0.1", CMConfMobileEnv.SERVER_PORT, CMConfMobileEnv.SITE_CODE);
        // Login and joinConf must each return 0, or the test fails here before any event is
        // awaited.
        assertEquals(0, other.Login(strUser, strPassword, "", new IXGMsgData_response_login()));
        IXGMsgData_joinConf join = new IXGMsgData_joinConf();
        join.m_strRoomNo = strRoom;
        assertEquals(0, other.Invoke("joinConf", join, new IXGMsgData_response_joinConf()));
        return other;
    }

    /** The other participant's next event of this name, while the app's main looper runs on. */
    boolean OtherSees(String callee, IXGMsgData data) throws Exception {
        // NextEvent is polled on every pass of Await, between looper runs, so the app's replies
        // keep being processed while waiting.
        return Await(() -> other.NextEvent(callee, data, 20));
    }

    /**
     * Leaving the screen exits the conference and logs out (ConfMain.onDestroy). The chat popup is a window of the
     * screen, which Android removes with it and Robolectric does not.
     */
    void Close() throws Exception {
        // Dismissed by hand because Robolectric keeps the popup's window after the activity is
        // destroyed, where Popup would find it in the next test.
        CMConfMobilePopup_Chatting chat = CMConfViewModel.getViewModel().m_ChatFactory;
        if (chat != null) chat.m_ChatPopup.dismiss();
        // Destroying runs ConfMain.onDestroy, which leaves the conference and logs out.
        if (controller != null) controller.pause().stop().destroy();
        if (other != null) other.close();
        // Runs the work posted by onDestroy before the next test opens a session.
        Idle();
    }

    /** Runs the main looper (events, posted UI work, delayed starts) until the condition gives a value. */
    static <T> T Await(Callable<T> condition) throws Exception {
        // Deadline is 15 s of wall time, polled every 20 ms; each pass also advances the looper
        // clock by 1.1 s through Idle.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Idle();
            T value = condition.call();
            // Only null and Boolean.FALSE mean "not yet"; any other value, including a
            // non-Boolean, ends the wait.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
        }
        // One last check after the deadline, so a condition that turned true on the final sleep
        // still passes.
        T value = condition.call();
        assertTrue("timed out", value != null && !Boolean.FALSE.equals(value));
        return value;
    }

    /** The chat popup, opened from ConfMain's chat button. */
    static ChatDialog OpenChat(CMConfMobileActivity_ConfMain conf) {
        conf.onClickchat();
        Idle();
        // m_ChatFactory is set by onClickchat; if it stays null this throws instead of asserting.
        ChatDialog chat = CMConfViewModel.getViewModel().m_ChatFactory.m_ChatPopup;
        assertTrue(chat.isShowing());
        return chat;
    }

    static void Send(ChatDialog chat, String strText) {
        chat.binding.tbMessage.setText(strText);
        chat.binding.btnSend.performClick();
        Idle();
    }

    static Chatinfo LastChat() {
        // Throws if no chat message has been received.
        return CMConfViewModel.getViewModel().m_ChatList.get(CMConfViewModel.getViewModel().m_ChatList.size() - 1);
    }

    /** The binding of the newest shown popup (a window that is no activity's) of this type, or null. */
    static <T extends ViewDataBinding> T Popup(Class<T> cls) {
        T found = null;
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Dismissed windows that are still registered are skipped.
            if (!window.isShown()) continue;
            // The binding may sit on the window view itself or on its first child, so both are
            // checked.
            View content = window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0 ? ((ViewGroup) window).getChildAt(0) : window;
            for (View v : new View[] { window, content }) {
                ViewDataBinding b = DataBindingUtil.getBinding(v);
                // Later windows overwrite earlier matches, so the last one in the window list
                // wins.
                if (cls.isInstance(b)) found = cls.cast(b);
            }
        }
        return found;
    }

    /** The activity the given screen started last, created as Android would. */
    static <T extends Activity> T Started(Activity from, Class<T> cls) {
        // This consumes the recorded Intent; if nothing was started it is null and the next line
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T started = Robolectric.buildActivity(cls, intent).setup().get();
        Idle();
        return started;
    }

    static void Idle() {
        // 1100 ms of looper time per call, enough to run delayed posts of up to that length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
