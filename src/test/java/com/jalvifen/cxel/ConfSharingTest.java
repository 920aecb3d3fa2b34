/*
 * Drives ConfMain's sharing features in a joined conference: the layout screen, the whiteboard
 * with its drawing tools, and web sharing. Each test opens the conference through a
 * ConfMainSession, brings in the other participant, then clicks through real activities, popups
 * and views. Results are checked in two ways: by the event the other participant receives, read
 * with OtherSees, and by the local view model or bridge state, polled with Await. PickMode is the
 * shared step that moves the conference into whiteboard or web mode. Find locates a view by class
 * under a root, and Stroke feeds a synthetic finger stroke to the drawing surface.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvifen.cxel.databinding.CmconfmobileMenuConfmodeBinding;
import com.jalvifen.cxl.CMConfMobileDrawView;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_SERVICE_VIEW_MODE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfServiceModeChanged;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfWebURLChanged;
import com.jalvifen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sharing in a joined conference through ConfMain's menus and tools: the video layout screen, the whiteboard with the
 * drawing tool, and web sharing, with a GatewayClient as the other participant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class ConfSharingTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    // A fresh session for each test, closed in tearDown.
    private final ConfMainSession m_session = new ConfMainSession();

    @After
    public void tearDown() throws Exception {
        m_session.Close();
    }

    /** The presenter picks a view mode from ConfMain's mode menu. */
    private void PickMode(CMConfMobileActivity_ConfMain conf, boolean bWeb) throws Exception {
        // outside the video mode the button first brings the conference back to video
        IXGMsgData_eventConfServiceModeChanged mode = new IXGMsgData_eventConfServiceModeChanged();
        // 1 is the value the view model holds once the VIDEO change has arrived, as the Await
        // below shows. The same event object is reused for both mode changes.
        if (CMConfViewModel.getViewModel().m_CurrentConfMode.get() != 1) {
            conf.onConfModeClicked();
            assertTrue(m_session.OtherSees("eventConfServiceModeChanged", mode));
            assertEquals(CMXG_SERVICE_VIEW_MODE.VIDEO, mode.m_serviceMode.m_nViewMode);
            // Waiting here matters: the click below is meant to open the menu, which needs the
            // view model to report mode 1 first.
            ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_CurrentConfMode.get() == 1);
        }
        conf.onConfModeClicked();
        // Runs pending UI work so the popup is showing before it is looked up.
        ConfMainSession.Idle();
        CmconfmobileMenuConfmodeBinding menu = ConfMainSession.Popup(CmconfmobileMenuConfmodeBinding.class);
        assertNotNull(menu);
        (bWeb ? menu.weburl : menu.whiteboard).performClick();
        assertTrue(m_session.OtherSees("eventConfServiceModeChanged", mode));
        assertEquals(bWeb ? CMXG_SERVICE_VIEW_MODE.WEB : CMXG_SERVICE_VIEW_MODE.WHITEBOARD, mode.m_serviceMode.m_nViewMode);
        // In the view model, web mode ends as 2 and whiteboard mode as 5.
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_CurrentConfMode.get() == (bWeb ? 2 : 5));
    }

    // Depth-first search with children in index order. Returns v itself if it matches, otherwise
    // the first match below it, or null when nothing under v matches.
    private static <T extends View> T Find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = Find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** One finger stroke across the drawing surface. */
    private static void Stroke(View surface) {
        // All events share down time t, and event times step 20 ms apart. The finger goes down at
        // (40,40) and moves through (55,50) … (130,100), the sixth move at 40+15*6 = 130 and
        // 40+10*6 = 100. It lifts at (130,100), so the stroke runs right and down, which the
        // whiteboard test relies on.
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int i = 1; i <= 6; i++) {
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 40 + 15 * i, 40 + 10 * i, 0));
        }
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 130, 100, 0));
        // Runs pending work so the stroke's results are posted before the caller checks them.
        ConfMainSession.Idle();
    }

    @Test
    public void videoLayoutPickedOnTheLayoutScreenReachesEveryone() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();

        conf.onClickLayout();
        CMConfMobileActivity_ChangeLayout layouts = ConfMainSession.Started(conf, CMConfMobileActivity_ChangeLayout.class);
        // The layout screen's binding class is named Test, so it is written out in full to keep it
        // apart from JUnit's Test annotation.
        com.jalvifen.cxel.Test binding = (com.jalvifen.cxel.Test) androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) layouts.findViewById(android.R.id.content)).getChildAt(0));
        ((RadioButton) binding.radioGroup1.findViewById(R.id.btnLayoutGroup4)).performClick();
        // Lets the grid refill for the chosen layout group before its cells are read.
        ConfMainSession.Idle();
        // Choosing the fourth group, then the grid's second cell, then OK is expected to give
        // layout id 8.
        LayoutViewer second = (LayoutViewer) binding.gridView.getChildAt(1);
        second.cbView.performClick();
        binding.buttonok.performClick();
        // OK must close the layout screen.
        assertTrue(layouts.isFinishing());

        IXGMsgData_ConfVideoLayout layout = new IXGMsgData_ConfVideoLayout();
        assertTrue(m_session.OtherSees("eventConfVideoLayoutChanged", layout));
        // The id 8 is checked in three places: at the other participant, in the view model right
        // away, and in the bridge, which is polled because it may update later.
        assertEquals(8, layout.m_nVideoLayoutID);
        assertEquals(8, CMConfViewModel.getViewModel().m_CurrentLayoutID);
        ConfMainSession.Await(() -> com.jalvifen.cxl.CXLBridgeAPI.getConfVideoLayoutID() == 8);
    }

    /** On the whiteboard the presenter draws a stroke, takes it back, and clears the page for everyone. */
    @Test
    public void whiteboardStrokeReachesTheOthersAndIsUndoneAndCleared() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        PickMode(conf, false);

        conf.OnClickDrawtool();
        // the drawer slides open as frames are drawn, which Robolectric does not do by itself
        DrawerLayout drawer = conf.binding.Drawtool.drawerLayout;
        // Each poll calls computeScroll once, moving the slide one step until the drawer counts as
        // open.
        ConfMainSession.Await(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT);
        });
        // The drawing surface sits somewhere inside the video frame, so it is found by class.
        CMConfMobileDrawView surface = Find(conf.binding.viewVideoFrame, CMConfMobileDrawView.class);
        Stroke(surface);
        IXGMsgData_cmdAddDrawShape shape = new IXGMsgData_cmdAddDrawShape();
        assertTrue(m_session.OtherSees("eventAddDrawShape", shape));
        // the stroke's points lie on the whiteboard page, 720 high around its centre, in the order drawn
        com.jalvifen.cxl.cptoolkit.cpsupport.CPPointArray points =
                ((com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeFreeLine) shape.m_shape.GetObject()).m_arrPoint;
        // At least two points are needed for the first-to-last x comparison below to mean
        // anything.
        assertTrue(points.GetSize() >= 2);
        for (int i = 0; i < points.GetSize(); i++) assertTrue(Math.abs(points.GetAt(i).y) <= 360);
        // On screen the stroke moves from x 40 to 130, so on the page the last point must also lie
        // to the right of the first.
        assertTrue(points.GetAt(points.GetSize() - 1).x > points.GetAt(0).x);

        CMConfCommand.getCommand().OnUndo();
        IXGMsgData_cmdDeleteDrawShape undone = new IXGMsgData_cmdDeleteDrawShape();
        assertTrue(m_session.OtherSees("eventDeleteDrawShape", undone));
        // Undo must delete exactly the shape just added, matched by its index.
        assertEquals(shape.m_shape.GetObject().m_strIndex, undone.m_strShape);

        // A second stroke gives the page something to clear; shape is reused and now holds this
        // stroke's event.
        Stroke(surface);
        assertTrue(m_session.OtherSees("eventAddDrawShape", shape));
        CMConfCommand.getCommand().OnRemove(conf, conf.binding.Drawtool.toolbar);
        CMConfMobileView_Menu menu = ConfMainSession.Started(conf, CMConfMobileView_Menu.class);
        // Remove all is clicked in the menu activity that OnRemove started.
        menu.binding.RemoveAll.performClick();
        IXGMsgData_cmdDeleteDrawShapeAll cleared = new IXGMsgData_cmdDeleteDrawShapeAll();
        assertTrue(m_session.OtherSees("eventDeleteDrawShapeAll", cleared));
        // The clear applies to the page on which the last stroke was drawn.
        assertEquals(shape.m_strPage, cleared.m_strPage);
    }

    /**
     * The shape tool popup: a grid cell that is handed back for another position, as a scrolling grid reuses its
     * cells, shows that position's tool, and tapping it picks that tool.
     */
    @Test
    public void aReusedToolCellShowsAndPicksItsOwnTool() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        PickMode(conf, false);
        conf.OnClickDrawtool();
        // Lets the drawing tool open before the shape popup is requested.
        ConfMainSession.Idle();

        CMConfCommand.getCommand().ShowDrawTool(conf, conf.binding.Drawtool.toolbar, 0);
        CMConfMobileView_DrawToolContent tools = ConfMainSession.Started(conf, CMConfMobileView_DrawToolContent.class);
        android.widget.GridView grid = tools.binding.gridView;
        // A cell is built fresh for position 0, then handed back as the convertView for position
        // 5, as a scrolling grid does.
        View cell = grid.getAdapter().getView(0, null, grid);
        View reused = grid.getAdapter().getView(5, cell, grid);
        DrawbtnBinding btn = androidx.databinding.DataBindingUtil.getBinding(reused);
        // The reused cell must show position 5's image, the pointer arrow, not position 0's.
        assertEquals(R.drawable.btn_ant_obj_pointer_arrow, shadowOf(btn.imageView.getDrawable()).getCreatedFromResId());
        btn.selectionCheckbox.performClick();
        // Picking sets both the static pen position, 5, and the view model's selected pen, which
        // holds the drawable id.
        assertEquals(5, CMConfMobileView_DrawToolContent.nInitPenID);
        assertEquals(R.drawable.btn_ant_obj_pointer_arrow, CMConfViewModel.getViewModel().m_SeletedPenID.get());
    }

    /** In web mode the presenter's page goes to the others, and the others follow the presenter's page. */
    @Test
    public void webPageOfThePresenterIsSharedWithTheOthers() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        PickMode(conf, true);

        WebInitPopupBinding ask = ConfMainSession.Popup(WebInitPopupBinding.class);
        assertNotNull(ask);
        ask.url.setText("www.example.org/plan");
        ask.buttonok.performClick();
        android.webkit.WebView web = conf.binding.WebTool.WebView;
        assertEquals("http://www.example.org/plan", shadowOf(web).getLastLoadedUrl());
        // the page has loaded: what the web view reports when it finishes
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://www.example.org/plan");
        IXGMsgData_eventConfWebURLChanged shared = new IXGMsgData_eventConfWebURLChanged();
        // The shared URL is checked only after the finish callback above has run.
        assertTrue(m_session.OtherSees("eventConfWebURLChanged", shared));
        assertEquals("http://www.example.org/plan", shared.m_strURL);

        // the presenter right goes to the other participant, whose page the web view then follows
        CMConfCommand.getCommand().OnPresenter(CMConfViewModel.getViewModel().m_MapConfUserList.get(ConfMainSession.GUEST));
        // Waits until this side no longer holds the presenter right before the other participant
        // sends its page.
        ConfMainSession.Await(() -> !com.jalvifen.cxl.CXLBridgeAPI.isPresenterRight());
        com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WebURLInfo url = new com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WebURLInfo();
        url.m_strWebURL = "http://www.example.org/budget";
        assertEquals(0, m_session.other.Invoke("sendWebURL", url, null));
        // Polled because the other participant's URL reaches the web view asynchronously.
        ConfMainSession.Await(() -> "http://www.example.org/budget".equals(shadowOf(web).getLastLoadedUrl()));
    }
}
