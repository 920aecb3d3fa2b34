/*
 * Picks which attendee index feeds the main and second video surfaces, and routes each decoded YUV
 * frame to every surface whose current index matches it. A worker thread runs two events. One
 * recomputes the visible index set and diffs it against the last pass to unselect, destroy, create
 * and select remote streams. The other repaints the info-and-drawing overlay into rotating
 * off-screen bitmaps. onUpdateState signals these events and refreshes document, web and
 * whiteboard images. Inner gesture classes turn touches into scrolling, pinch scaling, page swipes
 * and cell dragging through shared mode and target fields; most methods dereference the views
 * Create builds.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSize;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_SERVICE_VIEW_MODE;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserVideoRequestInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfFilePage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveConfVideoLayoutCell;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_selectConfUserVideo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_unselectConfUserVideo;
import com.jalvifen.cxl.src.CMXGConfUserInfo;

/**
 * Extends CPThreadObject so both update passes can run on its worker through OnThreadEvent. It
 * also implements the swipe callbacks, mapping left and right swipes to file page moves.
 */
public class CMConfMobileVideoController extends CPThreadObject
        implements CMConfMobileMainVideoView.SwipeEventListener
{
    /**
     * Guards Create and Destroy so each body runs once per pairing; a second Create without an
     * intervening Destroy returns early.
     */
    private boolean m_bCreated = false;

    /**
     * Inflated container layouts handed out by getMainVideoLayout and getSecondVideoLayout; Create
     * adds the views below into them.
     */
    private CXLMainVideoView m_mainVideoLayout = null;
    private CXLSecondVideoView m_secondVideoLayout = null;
    /**
     * Main surface holding both a video display and a document display; most getters and gesture
     * callbacks delegate to it without a null check.
     */
    private CMConfMobileMainVideoView m_mainVideoView = null;
    private CMConfMobileSecondVideoView m_secondVideoView = null;
    /**
     * Overlay views that ProcessVideoInfoAndDrawUpdating renders into off-screen bitmaps; both
     * share the main view and the gesture detector.
     */
    private CMConfMobileVideoInfoView m_videoInfoView = null;
    private CMConfMobileDrawView m_drawView = null;
    private CMConfMobileGestureDetector m_gestureDetector = null;

    /**
     * Only allocates the close-video cache and registers the worker events; the views are built
     * later in Create.
     */
    public CMConfMobileVideoController() {
        super("CMConfMobileVideoController");

        m_poolCloseVideo = new CPPool();
        m_sizeCloseVideo = new CPSize();

        // OnThreadEvent compares incoming ids against the values returned here, so both
        // registrations happen before the thread exists.
        m_nEventVisibleUpdating = AddEvent();
        m_nEventVideoInfoAndDrawUpdating = AddEvent();
    }

    /**
     * Builds the view stack, seeds the surface types and starts the worker; returns at once when
     * already created.
     */
    public void Create() {
        if (m_bCreated) return;
        m_bCreated = true;

        Context context = CXLAppManager.GetApplicationContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        m_mainVideoLayout = (CXLMainVideoView) inflater.inflate(R.layout.cxlmainvideoview, null, false);
        m_secondVideoLayout = (CXLSecondVideoView) inflater.inflate(R.layout.cxlsecondvideoview, null, false);

        // The second surface is given its display before it is added to its layout, as the main
        // surface is below.
        m_secondVideoView = new CMConfMobileSecondVideoView(context);
        m_secondVideoView.createVideoDisplay(0, 0, 0, 0, true);
        m_secondVideoView.setFullScreenDisplay(0, true);
        m_secondVideoLayout.addView(m_secondVideoView);

        // Built before the main view because the main, info and draw views all take it; its
        // listeners are inner classes that read and write this controller's mode and target
        // fields.
        m_gestureDetector = new MyGestureDetector(context, new MyGestureListener(), new MyScaleGestureListener());

        m_mainVideoView = new CMConfMobileMainVideoView(context, m_gestureDetector);
        m_mainVideoView.createUnifiedDisplay(0, 0, 0, 0, true);
        m_mainVideoView.setFullScreenVideoDisplay(true);
        // Integer arithmetic gives a 1280 by 720 default whiteboard content size: 1280 / 16 = 80,
        // and 80 * 9 = 720.
        m_mainVideoView.setWhiteboardDefaultContentSize(1280, 1280 / 16 * 9);
        m_mainVideoLayout.addView(m_mainVideoView);

        m_videoInfoView = new CMConfMobileVideoInfoView(context, m_mainVideoView, m_gestureDetector);
        // Alpha 0 in the ARGB value makes the overlay fully transparent, so the main view beneath
        // stays visible; the draw view added next stacks above this one.
        m_videoInfoView.setBackgroundColor(0x00FFFFFF);
        m_mainVideoLayout.addView(m_videoInfoView);

        m_drawView = new CMConfMobileDrawView(context, m_mainVideoView, m_gestureDetector);
        m_drawView.setBackgroundColor(0x00FFFFFF);
        m_mainVideoLayout.addView(m_drawView);

        // Initial surface types come from the private conference options; later changes go through
        // selectVideoMainType and selectVideoSecondType.
        m_nSelectVideoMainType = CXLAppManager.m_privateConfOption.nMainVideoType;
        m_nSelectVideoSecondType = CXLAppManager.m_privateConfOption.nSecondVideoType;

        // The thread starts only after the event ids and all views exist, because both event
        // handlers work with the views.
        CreateThread(null);

        // Requests a first visibility pass so streams are selected without waiting for a state
        // update.
        SignalVisibleUpdating();

        int nVideoDisplay = m_mainVideoView.getVideoDisplay();
        int nFileDisplay = m_mainVideoView.getDocumentDisplay();

        // Sizes the overlay bitmap rotation: 2 when only one display exists or both displays share
        // an index, 3 when they differ, 0 when neither exists. Example: video display 0 and
        // document display 1 give 3, so the two repaints of each pass rotate through three
        // bitmaps.
        m_nBitmapNum = 0;
        if (nVideoDisplay >= 0 && nFileDisplay >= 0) {
            m_nBitmapNum = (nVideoDisplay == nFileDisplay) ? 2 : 3;
        } else if (nVideoDisplay >= 0 || nFileDisplay >= 0) {
            m_nBitmapNum = 2;
        }
        for (int nIndex = 0; nIndex < m_nBitmapNum; nIndex++) {
            // Only empty slots are allocated; Destroy frees and nulls every slot, so each Create
            // after it allocates fresh 1280 by 1280 ARGB bitmaps.
            if (m_bitmapVideoInfoAndDraw[nIndex] == null) {
                m_bitmapVideoInfoAndDraw[nIndex] = Bitmap.createBitmap(BITMAP_WIDTH, BITMAP_HEIGHT, Bitmap.Config.ARGB_8888);
            }
        }
    }

    /**
     * Stops the worker first so neither update pass touches the maps, bitmaps or views released
     * below.
     */
    public void Destroy() {
        if (!m_bCreated) return;
        m_bCreated = false;

        DestroyThread();

        // With the last-pass map empty, the first visibility pass after a later Create treats
        // every index as newly added.
        m_mapVisibleUser.RemoveAll();
        m_mapVisibleUserLast.RemoveAll();

        CXLAppManager.theVideoManager.m_videoDecoder.DestroyVideoUserInfoAll();

        // Walks all three slots rather than m_nBitmapNum, so any slot allocated by Create is
        // freed.
        for (int nIndex = 0; nIndex < m_bitmapVideoInfoAndDraw.length; nIndex++) {
            CPUtil.FreeBitmap(m_bitmapVideoInfoAndDraw[nIndex]);
            m_bitmapVideoInfoAndDraw[nIndex] = null;
        }

        // The info and draw views are only dropped here, not destroyed; they are children of the
        // main layout, which is emptied below.
        m_mainVideoView.Destroy();
        m_mainVideoView = null;
        m_videoInfoView = null;
        m_drawView = null;
        m_gestureDetector = null;

        m_secondVideoView.Destroy();
        m_secondVideoView = null;

        // After this, getMainVideoLayout and getSecondVideoLayout return null.
        m_mainVideoLayout.removeAllViews();
        m_mainVideoLayout = null;
        m_secondVideoLayout.removeAllViews();
        m_secondVideoLayout = null;
    }

    /**
     * Every update code goes through both handlers, in this order. The render side signals worker
     * passes and sets layer visibility; the view side then refreshes images and the editing state.
     */
    public void onUpdateState(int nUpdateCode, Object objValue) {
        updateStateVideoRender(nUpdateCode, objValue);
        updateStateVideoView(nUpdateCode, objValue);
    }

    /**
     * Runs the visibility pass synchronously on the caller's thread. SignalVisibleUpdating instead
     * raises the worker event, and OnThreadEvent runs the same method there.
     */
    public void CallProcessVisibleUpdating() {
        ProcessVisibleUpdating();
    }

    public void SignalVisibleUpdating() {
        SignalEvent(m_nEventVisibleUpdating);
    }

    public void SignalVideoInfoAndDrawUpdating() {
        SignalEvent(m_nEventVideoInfoAndDrawUpdating);
    }

    /**
     * Recomputes which attendee index each surface shows, then diffs the resulting
     * index-to-priority map against the last pass to drive stream selection and decoder state.
     * Does nothing when not joined.
     */
    private void ProcessVisibleUpdating() {
        if (!CXLAppManager.theManager.IsJoined())
            return;

        int nViewMode = CXLAppManager.theManager.GetCurrentViewMode();
        // Snapshots the current indices before recomputing, so an index that loses its surface can
        // have its gesture or video info reset.
        int nCurrentMainVideoAttdIndex = m_nCurrentVideoMainAttdIndex;
        int nCurrentMainDocumentAttdIndex = m_nCurrentDocumentMainAttdIndex;
        int nCurrentPIPVideoAttdIndex = m_nCurrentVideoPIPAttdIndex;
        int nCurrentSecondVideoAttdIndex = m_nCurrentVideoSecondAttdIndex;

        int nNavigationUser = CXLAppManager.theManager.GetNavigationSingleVideoUser();
        // Work arrays: last-pass keys and priorities, current keys and priorities, the add set (it
        // starts as the current set and shrinks), and the removal set.
        CPDWordArray arrLastIndex = new CPDWordArray();
        CPDWordArray arrLastPriority = new CPDWordArray();
        CPDWordArray arrIndex = new CPDWordArray();
        CPDWordArray arrPriority = new CPDWordArray();
        CPDWordArray arrIndexAdd = new CPDWordArray();
        CPDWordArray arrPriorityAdd = new CPDWordArray();
        CPDWordArray arrIndexRemove = new CPDWordArray();

        // Selection runs under the manager's lock, the same lock the type setters take; the diff
        // and the server calls after this block run outside it.
        synchronized (CXLAppManager.theManager) {
            CPMap<Integer, Integer> mapVisibleUser = new CPMap<Integer, Integer>();

            /* Main Video */
            Integer HIGH_PRIORITY = 2;
            // Main-surface entries get LOW_PRIORITY and second-surface entries HIGH_PRIORITY. The
            // later comparisons treat -1 as covering any other priority, and the QoS step turns
            // any value other than -1 into a fixed resolution request.
            Integer LOW_PRIORITY = -1;

            // -1 means the display gets no index.
            int nAttdIndexMainVideo = -1;
            int nAttdIndexMainDocument = -1;
            switch (m_nSelectVideoMainType) {
                case SELECT_VIDEO_TYPE.SELF:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        nAttdIndexMainVideo = CXLAppManager.theManager.GetMyAttdIndex();
                    }
                    break;
                // Applies only in VIDEO view mode with video active. With the presenter-only
                // layout option, the presenter is shown unless that is this attendee. With layout
                // ID -1, the chain is the presenter (when this attendee lacks presenter right),
                // then a peer, then self. Every other outcome falls back to index 1. Example:
                // layout ID 3 without the option leaves -1, so index 1 is used.
                case SELECT_VIDEO_TYPE.AUTO:
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.VIDEO) {
                        if (CXLAppManager.theManager.IsVideoActived()) {
                            nAttdIndexMainVideo = -1;
                            String strVideoLayoutOptions = CXLAppManager.theManager.GetCurrentVideoLayoutOptions();
                            if (strVideoLayoutOptions != null && strVideoLayoutOptions.equals("View presenter only")) {
                                CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                                if (ui != null && ui.m_nAttdIndex != CXLAppManager.theManager.GetMyAttdIndex()) {
                                    nAttdIndexMainVideo = ui.m_nAttdIndex;
                                }
                            } else if (CXLAppManager.theManager.GetCurrentVideoLayoutID() == -1) {
                                if (!CXLAppManager.theManager.IsPresenterRight()) {
                                    CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                                    if (ui != null) nAttdIndexMainVideo = ui.m_nAttdIndex;
                                }
                                if (nAttdIndexMainVideo == -1) {
                                    CMXGConfUserInfo ui = CXLAppManager.theManager.FindPeerConfUserInfo();
                                    if (ui != null) nAttdIndexMainVideo = ui.m_nAttdIndex;
                                }
                                if (nAttdIndexMainVideo == -1) {
                                    nAttdIndexMainVideo = CXLAppManager.theManager.GetMyAttdIndex();
                                }
                            }
                            if (nAttdIndexMainVideo == -1)
                                nAttdIndexMainVideo = 1;
                        }
                    }
                    // AUTO also fills the document display: index 2 in COWORK mode, 3 in MEDIA
                    // mode, otherwise none.
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.COWORK) {
                        nAttdIndexMainDocument = 2;
                    } else if (nViewMode == CMXG_SERVICE_VIEW_MODE.MEDIA) {
                        nAttdIndexMainDocument = 3;
                    }
                    break;
                // Same chain as the AUTO video branch, without the view-mode check; it never sets
                // a document index.
                case SELECT_VIDEO_TYPE.VIDEO:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        nAttdIndexMainVideo = -1;
                        String strVideoLayoutOptions = CXLAppManager.theManager.GetCurrentVideoLayoutOptions();
                        if (strVideoLayoutOptions != null && strVideoLayoutOptions.equals("View presenter only")) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                            if (ui != null && ui.m_nAttdIndex != CXLAppManager.theManager.GetMyAttdIndex()) {
                                nAttdIndexMainVideo = ui.m_nAttdIndex;
                            }
                        } else if (CXLAppManager.theManager.GetCurrentVideoLayoutID() == -1) {
                            if (!CXLAppManager.theManager.IsPresenterRight()) {
                                CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                                if (ui != null) nAttdIndexMainVideo = ui.m_nAttdIndex;
                            }
                            if (nAttdIndexMainVideo == -1) {
                                CMXGConfUserInfo ui = CXLAppManager.theManager.FindPeerConfUserInfo();
                                if (ui != null) nAttdIndexMainVideo = ui.m_nAttdIndex;
                            }
                            if (nAttdIndexMainVideo == -1) {
                                nAttdIndexMainVideo = CXLAppManager.theManager.GetMyAttdIndex();
                            }
                        }
                        if (nAttdIndexMainVideo == -1)
                            nAttdIndexMainVideo = 1;
                    }
                    break;
                // Tries the presenter, then a peer, then self, with no fallback to index 1; with
                // video inactive the index stays -1.
                case SELECT_VIDEO_TYPE.PEER:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        if (!CXLAppManager.theManager.IsPresenterRight()) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                            if (ui != null) nAttdIndexMainVideo = ui.m_nAttdIndex;
                        }
                        if (nAttdIndexMainVideo == -1) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindPeerConfUserInfo();
                            if (ui != null) nAttdIndexMainVideo = ui.m_nAttdIndex;
                        }
                        if (nAttdIndexMainVideo == -1) {
                            nAttdIndexMainVideo = CXLAppManager.theManager.GetMyAttdIndex();
                        }
                    }
                    break;
                // Stays -1 when no presenter is found or video is inactive.
                case SELECT_VIDEO_TYPE.PRESENTER:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                        if (ui != null) {
                            nAttdIndexMainVideo = ui.m_nAttdIndex;
                        }
                    }
                    break;
                // The document index depends only on view mode; in any other mode both displays
                // get nothing.
                case SELECT_VIDEO_TYPE.DOCUMENT:
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.MEDIA) {
                        nAttdIndexMainDocument = 3;
                    }
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.COWORK) {
                        nAttdIndexMainDocument = 2;
                    }
                    break;
                // Fixed index 5, whether or not video is active.
                case SELECT_VIDEO_TYPE.BROADCAST:
                    nAttdIndexMainVideo = 5;
                    break;
            }
            // A navigation user overrides every type's choice, but a hidden display cancels its
            // index afterwards, so hiding wins over navigation.
            if (nNavigationUser != -1) nAttdIndexMainVideo = nNavigationUser;
            if (m_mainVideoView == null || m_mainVideoView.isShowVideoDisplay() == false) nAttdIndexMainVideo = -1;
            if (m_mainVideoView == null || m_mainVideoView.isShowDocumentDisplay() == false) nAttdIndexMainDocument = -1;
            // Indices are map keys, so when video and document resolve to the same index only one
            // entry remains.
            if (nAttdIndexMainVideo != -1) mapVisibleUser.SetAt(nAttdIndexMainVideo, LOW_PRIORITY);
            if (nAttdIndexMainDocument != -1) mapVisibleUser.SetAt(nAttdIndexMainDocument, LOW_PRIORITY);
            m_nCurrentVideoMainAttdIndex = nAttdIndexMainVideo;
            m_nCurrentDocumentMainAttdIndex = nAttdIndexMainDocument;

            // reset view point when user unselected
            if (nAttdIndexMainVideo == -1 && nCurrentMainVideoAttdIndex != -1) {
                if (m_mainVideoView != null) m_mainVideoView.resetGestureVideoInfo(nCurrentMainVideoAttdIndex);
            }
            if (nAttdIndexMainDocument == -1 && nCurrentMainDocumentAttdIndex != -1) {
                if (m_mainVideoView != null) m_mainVideoView.resetGestureVideoInfo(nCurrentMainDocumentAttdIndex);
            }

            /* Video PIP */
            m_nCurrentVideoPIPAttdIndex = -1;
            int nAttdIndexPIPVideo = -1;
            if (m_mainVideoView != null && m_mainVideoView.isShowVideoDisplay() == true)
            {
                if (nAttdIndexPIPVideo != -1) mapVisibleUser.SetAt(nAttdIndexPIPVideo, HIGH_PRIORITY);
                m_nCurrentVideoPIPAttdIndex = nAttdIndexPIPVideo;
            }
            if (nCurrentPIPVideoAttdIndex != -1) {
                if (m_mainVideoView != null) m_mainVideoView.resetGestureVideoInfo(nCurrentPIPVideoAttdIndex);
            }

            /* Second Video */
            int nAttdIndexSecond = -1;
            switch (m_nSelectVideoSecondType) {
                case SELECT_VIDEO_TYPE.SELF:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        nAttdIndexSecond = CXLAppManager.theManager.GetMyAttdIndex();
                    }
                    break;
                // Second-surface AUTO ignores view mode and layout options and uses only the
                // presenter, peer, self chain.
                case SELECT_VIDEO_TYPE.AUTO:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        if (!CXLAppManager.theManager.IsPresenterRight()) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                            if (ui != null) nAttdIndexSecond = ui.m_nAttdIndex;
                        }
                        if (nAttdIndexSecond == -1) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindPeerConfUserInfo();
                            if (ui != null) nAttdIndexSecond = ui.m_nAttdIndex;
                        }
                        if (nAttdIndexSecond == -1) {
                            nAttdIndexSecond = CXLAppManager.theManager.GetMyAttdIndex();
                        }
                    }
                    break;
                // Fixed index 1 while video is active.
                case SELECT_VIDEO_TYPE.VIDEO:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        nAttdIndexSecond = 1;
                    }
                    break;
                // Unlike the main PEER case there is no self fallback, so with no presenter and no
                // peer the second surface stays empty.
                case SELECT_VIDEO_TYPE.PEER:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        if (!CXLAppManager.theManager.IsPresenterRight()) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                            if (ui != null) nAttdIndexSecond = ui.m_nAttdIndex;
                        }
                        if (nAttdIndexSecond == -1) {
                            CMXGConfUserInfo ui = CXLAppManager.theManager.FindPeerConfUserInfo();
                            if (ui != null) nAttdIndexSecond = ui.m_nAttdIndex;
                        }
                    }
                    break;
                case SELECT_VIDEO_TYPE.PRESENTER:
                    if (CXLAppManager.theManager.IsVideoActived()) {
                        CMXGConfUserInfo ui = CXLAppManager.theManager.FindConfPresenterUserInfo();
                        if (ui != null) {
                            nAttdIndexSecond = ui.m_nAttdIndex;
                        }
                    }
                    break;
                // Fixed index 4 even when video is inactive; BROADCAST below likewise uses 5.
                case SELECT_VIDEO_TYPE.DOCUMENT:
                    nAttdIndexSecond = 4;
                    break;
                case SELECT_VIDEO_TYPE.BROADCAST:
                    nAttdIndexSecond = 5;
                    break;
            }
            // A hidden second display cancels whatever the type chose.
            if (m_secondVideoView == null || m_secondVideoView.isShowVideoDisplay() == false) nAttdIndexSecond = -1;
            if (nAttdIndexSecond != -1) {
                // keep an existing entry whose priority already covers the new one
                Integer nExistPriority = mapVisibleUser.Lookup(nAttdIndexSecond);
                // With HIGH_PRIORITY at 2, an existing entry is kept when it is 2, -1 or above 2.
                // Only a missing key or a value such as 0 or 1 is overwritten. Example: main and
                // second both select index 7, so the map already holds 7 → -1 from the main
                // surface, and that -1 stays.
                if (nExistPriority == null || !(HIGH_PRIORITY.equals(nExistPriority) || HIGH_PRIORITY != -1
                        && (nExistPriority == -1 || HIGH_PRIORITY <= nExistPriority))) {
                    mapVisibleUser.SetAt(nAttdIndexSecond, HIGH_PRIORITY);
                }
            }
            // A second surface that just lost its index has the old index's video info reset.
            m_nCurrentVideoSecondAttdIndex = nAttdIndexSecond;
            if (m_nCurrentVideoSecondAttdIndex == -1 && nCurrentSecondVideoAttdIndex != -1) {
                if (m_secondVideoView != null) m_secondVideoView.resetVideoInfo(nCurrentSecondVideoAttdIndex);
            }

            // Both maps are flattened into parallel key and priority arrays inside the lock, then
            // the current map becomes the last-pass map for the next call.
            m_mapVisibleUserLast.ToKeyValueArray(arrLastIndex, arrLastPriority);
            mapVisibleUser.ToKeyValueArray(arrIndex, arrPriority);
            m_mapVisibleUserLast.Copy(mapVisibleUser);
        }

        // Every current index starts as a candidate add. Each last-pass index is then either
        // dropped from the add set, when its priority is unchanged or covered, or scheduled for
        // removal. An index only in the last pass is removed; one only in the current pass stays
        // added.
        arrIndexAdd.Copy(arrIndex);
        arrPriorityAdd.Copy(arrPriority);
        for (int i = 0; i < arrLastIndex.GetSize(); i++) {
            int nLastIndex = arrLastIndex.GetAt(i);
            Integer nLastPriority = arrLastPriority.GetAt(i);
            int idx = arrIndexAdd.Find(nLastIndex);
            if (idx >= 0) {
                Integer nPriority = arrPriorityAdd.GetAt(idx);
                // Same coverage test as above, new priority against old. Example: old 2, new -1
                // fails the test, so the index is both removed and re-added with -1. Old -1, new 2
                // passes, so nothing is sent for that index.
                if (!(nPriority.equals(nLastPriority) || nPriority != -1
                        && (nLastPriority == -1 || nPriority <= nLastPriority))) {
                    arrIndexRemove.Add(nLastIndex);
                } else {
                    arrIndexAdd.RemoveAt(idx);
                    arrPriorityAdd.RemoveAt(idx);
                }
            } else {
                arrIndexRemove.Add(nLastIndex);
            }
        }
        // Removed indices first lose gesture and video info on both surfaces, then are unselected
        // on the server, then lose decoder state. The own index is skipped in the last two steps,
        // since the add step below never selects it.
        if (arrIndexRemove.GetSize() > 0) {
            for (int i = 0; i < arrIndexRemove.GetSize(); i++) {
                int nRemoveIndex = arrIndexRemove.GetAt(i);
                if (m_mainVideoView != null) m_mainVideoView.resetGestureVideoInfo(nRemoveIndex);
                if (m_secondVideoView != null) m_secondVideoView.resetVideoInfo(nRemoveIndex);
            }

            /* Unselect RTP Video */
            IXGMsgData_unselectConfUserVideo xgData = new IXGMsgData_unselectConfUserVideo();
            // The unselect message is sent only when at least one remote index is in it.
            for (int i = 0; i < arrIndexRemove.GetSize(); i++) {
                int nRemoveIndex = arrIndexRemove.GetAt(i);
                if (nRemoveIndex == CXLAppManager.theManager.GetMyAttdIndex()) continue;

                IXGMsgData_UserVideoRequestInfo xgInfoVideo = new IXGMsgData_UserVideoRequestInfo();
                xgInfoVideo.m_nAttdIndex = nRemoveIndex;
                xgData.m_arrUnselectedVideoRequest.Add(xgInfoVideo);
            }
            if (xgData.m_arrUnselectedVideoRequest.GetSize() > 0) {
                CXLAppManager.theManager.UnselectConfUserVideo(xgData);
            }

            /* Decoder */
            for (int i = 0; i < arrIndexRemove.GetSize(); i++) {
                int nRemoveIndex = arrIndexRemove.GetAt(i);
                if (nRemoveIndex == CXLAppManager.theManager.GetMyAttdIndex()) continue;

                CXLAppManager.theVideoManager.m_videoDecoder.DestroyVideoUserInfo(nRemoveIndex);
                // Indices of 10000 or more also drop their video channel registration, the
                // counterpart of RegisterVideoChannel in the add step.
                if (nRemoveIndex >= 10000)
                    CXLAppManager.theManager.UnregisterVideoChannel(nRemoveIndex);
            }
        }
        if (arrIndexAdd.GetSize() > 0) {
            for (int i = 0; i < arrIndexAdd.GetSize(); i++) {
                int nAddIndex = arrIndexAdd.GetAt(i);
                // The own index is removed from both add arrays in place. i-- makes the loop
                // revisit the element that shifted into slot i, and keeping the arrays aligned
                // matters because the QoS loop reads priorities by position.
                if (nAddIndex == CXLAppManager.theManager.GetMyAttdIndex()) {
                    arrIndexAdd.RemoveAt(i);
                    arrPriorityAdd.RemoveAt(i);
                    i--;
                    continue;
                }

                // Decoder state is created for each remote index before the select request below
                // is sent.
                CXLAppManager.theVideoManager.m_videoDecoder.CreateVideoUserInfo(nAddIndex);
                if (nAddIndex >= 10000)
                    CXLAppManager.theManager.RegisterVideoChannel(nAddIndex);
            }

            /* Change RTP Video QoS */
            IXGMsgData_selectConfUserVideo xgData = new IXGMsgData_selectConfUserVideo();
            for (int i = 0; i < arrIndexAdd.GetSize(); i++) {
                // Indices of 10000 or more take the plain reception bandwidth; others take the
                // mixing bandwidth from the same table row.
                boolean bVideo = (arrIndexAdd.GetAt(i) >= 10000) ? true : false;

                // Codec id 0 when the H.264 encoder flag is set, otherwise 1.
                int nVideoCodec = (CMConfMobileEnv.USE_VIDEO_ENCODER_H264) ? 0 : 1;
                int nVideoRes;

                IXGMsgData_UserVideoRequestInfo xgInfoVideo = new IXGMsgData_UserVideoRequestInfo();
                xgInfoVideo.m_nAttdIndex = arrIndexAdd.GetAt(i);
                xgInfoVideo.m_nVideoCodec = nVideoCodec;

                // A priority other than -1 (an index only the second surface shows) requests
                // resolution 2 with table row 1. A -1 priority (any main-surface index) follows
                // the receive quality: quality 1 → res 2, row 1; 6 → 20, row 6; 2 → 4, row 2; 5 →
                // 18, row 5; anything else → 11, row 3.
                if (arrPriorityAdd.GetSize() >= i && (arrPriorityAdd.GetAt(i) != -1)) {
                    nVideoRes = 2;
                    xgInfoVideo.m_nVideoRes = nVideoRes;
                    xgInfoVideo.m_fVideoFrame = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[1].nReceptionVideoFrame;
                    if (bVideo) {
                        xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[1].nReceptionVideoBandwidth;
                    } else {
                        xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[1].nReceptionMixingVideoBandwidth;
                    }
                } else {
                    int quality = CXLAppManager.theVideoManager.GetReceiveVideoQuality();
                    switch (quality) {
                        case 1:
                            nVideoRes = 2;
                            xgInfoVideo.m_nVideoRes = nVideoRes;
                            xgInfoVideo.m_fVideoFrame = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[1].nReceptionVideoFrame;
                            if (bVideo) {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[1].nReceptionVideoBandwidth;
                            } else {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[1].nReceptionMixingVideoBandwidth;
                            }
                            break;
                        case 6:
                            nVideoRes = 20;
                            xgInfoVideo.m_nVideoRes = nVideoRes;
                            xgInfoVideo.m_fVideoFrame = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[6].nReceptionVideoFrame;
                            if (bVideo) {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[6].nReceptionVideoBandwidth;
                            } else {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[6].nReceptionMixingVideoBandwidth;
                            }
                            break;
                        case 2:
                            nVideoRes = 4;
                            xgInfoVideo.m_nVideoRes = nVideoRes;
                            xgInfoVideo.m_fVideoFrame = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[2].nReceptionVideoFrame;
                            if (bVideo) {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[2].nReceptionVideoBandwidth;
                            } else {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[2].nReceptionMixingVideoBandwidth;
                            }
                            break;
                        case 5:
                            nVideoRes = 18;
                            xgInfoVideo.m_nVideoRes = nVideoRes;
                            xgInfoVideo.m_fVideoFrame = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[5].nReceptionVideoFrame;
                            if (bVideo) {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[5].nReceptionVideoBandwidth;
                            } else {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[5].nReceptionMixingVideoBandwidth;
                            }
                            break;
                        default:
                            nVideoRes = 11;
                            xgInfoVideo.m_nVideoRes = nVideoRes;
                            xgInfoVideo.m_fVideoFrame = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[3].nReceptionVideoFrame;
                            if (bVideo) {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[3].nReceptionVideoBandwidth;
                            } else {
                                xgInfoVideo.m_nVideoBandwidth = CXLAppManager.theManager.m_meetingsOptionInfo.m_tableVideoInfo[3].nReceptionMixingVideoBandwidth;
                            }
                    }
                }
                xgData.m_arrSelectedVideoRequest.Add(xgInfoVideo);
            }
            if (xgData.m_arrSelectedVideoRequest.GetSize() > 0) {
                CXLAppManager.theManager.SelectConfUserVideo(xgData);
            }
        }

        // Posts update code 12; updateStateVideoRender and updateStateVideoView treat code 12 as
        // the cue to recompute which layers show and to refresh the document image.
        CXLAppManager.PostCallUpdateState(12, null);
    }

    /**
     * Repaints the info and drawing overlay for one display into the next rotating bitmap and
     * hands it to the main view, or hands null when nothing was drawn. While a swipe animation
     * runs, the overlay is cleared and nothing is drawn.
     */
    public void ProcessVideoInfoAndDrawUpdating(int nTargetDisplay) {
        if (m_mainVideoView.isSwipeAnimating()) {
            m_mainVideoView.setVideoInfoAndDrawImage(nTargetDisplay, null);
            return;
        }

        int nDisplayX = m_mainVideoView.getScreenX(nTargetDisplay);
        int nDisplayY = m_mainVideoView.getScreenY(nTargetDisplay);
        int nDisplayWidth = m_mainVideoView.getScreenWidth(nTargetDisplay);
        int nDisplayHeight = m_mainVideoView.getScreenHeight(nTargetDisplay);
        // Takes the current slot, then advances; the modulo below wraps it. Example with three
        // bitmaps: calls use slots 0, 1, 2, 0, and so on, so the bitmap just passed to the view is
        // not the next one erased.
        Bitmap bitmap = m_bitmapVideoInfoAndDraw[m_nCurrentBitmapIndex++];
        CPRect rectOutputRect = m_mainVideoView.getDisplayOutputRect(nTargetDisplay);
        boolean bIsDrawingMode = CXLAppManager.theManager.IsCurrentDrawMode();
        boolean bHasImage = false;

        // Moves the output rectangle into display-local coordinates. Example: a display at (100,
        // 50) and an output rect whose left-top is (120, 60) give (20, 10).
        rectOutputRect.OffsetRect(-nDisplayX, -nDisplayY);
        m_nCurrentBitmapIndex %= m_nBitmapNum;
        try {
            Canvas canvas = new Canvas(bitmap);
            // Scales display-sized drawing onto the fixed bitmap, stretching each axis separately.
            // Example: a 640 by 360 display gives factors 2.0 and about 3.56 for the 1280 by 1280
            // bitmap.
            canvas.scale(((float) BITMAP_WIDTH) / nDisplayWidth,
                    ((float) BITMAP_HEIGHT) / nDisplayHeight);
            // The bitmap is reused across passes, so it is cleared to transparent before drawing.
            bitmap.eraseColor(Color.TRANSPARENT);
            // bHasImage becomes true only if a renderer reports drawing something; the drawing
            // layer renders only in draw mode.
            bHasImage |= CXLAppManager.theVideoManager.m_videoController.m_videoInfoView.renderCurrentVideoInfo(canvas, nTargetDisplay, rectOutputRect, nDisplayWidth, nDisplayHeight);
            if (bIsDrawingMode) {
                bHasImage |= CXLAppManager.theVideoManager.m_videoController.m_drawView.renderCurrentDrawInfo(canvas, nTargetDisplay, rectOutputRect, nDisplayWidth, nDisplayHeight);
            }
        } catch (Exception e) {
            // An exception is printed and leaves bHasImage as far as it got, so a failure before
            // any render sends null.
            e.printStackTrace();
        }

        if (bHasImage) {
            m_mainVideoView.setVideoInfoAndDrawImage(nTargetDisplay, bitmap);
        } else {
            m_mainVideoView.setVideoInfoAndDrawImage(nTargetDisplay, null);
        }
    }

    /**
     * Repaints each existing display once: nothing when both are -1, one call when both share an
     * index, otherwise one call per non-negative display.
     */
    public void ProcessVideoInfoAndDrawUpdating() {
        int nVideoDisplay = m_mainVideoView.getVideoDisplay();
        int nFileDisplay = m_mainVideoView.getDocumentDisplay();

        if (nVideoDisplay <= -1 && nFileDisplay <= -1) return;
        if (nVideoDisplay == nFileDisplay) {
            ProcessVideoInfoAndDrawUpdating(nVideoDisplay);
        } else {
            if (nVideoDisplay >= 0) {
                ProcessVideoInfoAndDrawUpdating(nVideoDisplay);
            }
            if (nFileDisplay >= 0) {
                ProcessVideoInfoAndDrawUpdating(nFileDisplay);
            }
        }
    }

    /**
     * Two independent checks, so each event id runs only its own pass.
     */
    @Override
    protected void OnThreadEvent(int nEventID) {
        if (nEventID == m_nEventVisibleUpdating) {
            ProcessVisibleUpdating();
        }
        if (nEventID == m_nEventVideoInfoAndDrawUpdating) {
            ProcessVideoInfoAndDrawUpdating();
        }
    }

    /**
     * True when rhs is strictly larger. Equal sizes give false, an empty lhs gives false, an empty
     * rhs gives true, and otherwise the areas decide. Example: 640 by 360 against 1280 by 720
     * compares 230400 with 921600 and returns true.
     */
    private boolean isRightVideoResBigger(CPSize lhsSize, CPSize rhsSize)
    {
        if (lhsSize.equals(rhsSize)) return false;
        if (lhsSize.IsEmpty()) return false;
        if (rhsSize.IsEmpty()) return true;
        return lhsSize.area() < rhsSize.area();
    }

    /**
     * Same as isRightVideoResBigger, except that equal sizes return true.
     */
    private boolean isRightVideoResBiggerOrEqual(CPSize lhsSize, CPSize rhsSize)
    {
        if (lhsSize.equals(rhsSize)) return true;
        if (lhsSize.IsEmpty()) return false;
        if (rhsSize.IsEmpty()) return true;
        return lhsSize.area() < rhsSize.area();
    }

    public int getSelectedVideoMainType() {
        return m_nSelectVideoMainType;
    }

    /**
     * Writes the type under the manager lock that ProcessVisibleUpdating reads it under, then runs
     * the pass at once on the caller's thread.
     */
    public void selectVideoMainType(int nVideoLayoutType) {
        synchronized (CXLAppManager.theManager) {
            m_nSelectVideoMainType = nVideoLayoutType;
        }
        CallProcessVisibleUpdating();
    }

    public int getSelectedVideoPIPType() {
        return m_nSelectVideoPIPType;
    }

    /**
     * Sets the PIP type without taking the lock and without a visibility pass, unlike
     * selectVideoPIPType.
     */
    public void setSelectedVideoPIPType(int type) {
        m_nSelectVideoPIPType = type;
    }

    public void selectVideoPIPType(int nVideoLayoutType) {
        synchronized (CXLAppManager.theManager) {
            m_nSelectVideoPIPType = nVideoLayoutType;
        }
        CallProcessVisibleUpdating();
    }

    public int getSelectedVideoSecondType() {
        return m_nSelectVideoSecondType;
    }

    /**
     * Same pattern as selectVideoMainType, for the second surface.
     */
    public void selectVideoSecondType(int nSecondVideoLayoutType) {
        synchronized (CXLAppManager.theManager) {
            m_nSelectVideoSecondType = nSecondVideoLayoutType;
        }
        CallProcessVisibleUpdating();
    }

    /**
     * Clears both maps so the next pass sees every index as new, then drops all decoder entries;
     * no unselect message is sent here.
     */
    public void unselectUserVideoAll() {
        synchronized (CXLAppManager.theManager) {
            m_mapVisibleUser.RemoveAll();
            m_mapVisibleUserLast.RemoveAll();
        }

        CXLAppManager.theVideoManager.m_videoDecoder.DestroyVideoUserInfoAll();
    }

    /**
     * Routes this attendee's captured frame to each surface whose current index is this attendee.
     * Returns false for non-positive sizes or an unknown own index. When the main surface shows
     * someone else, the frame goes to updateVideoSelfYUV instead of being drawn as the main
     * picture.
     */
    public final boolean RenderSelfVideoDataYUV(int width, int height, byte[] chYUV) {
        if (width <= 0 || height <= 0) return false;

        int nAttdIndex = CXLAppManager.theManager.GetMyAttdIndex();
        if (nAttdIndex <= -1) return false;

        if (m_mainVideoView != null) {
            if (m_nCurrentVideoMainAttdIndex == nAttdIndex) {
                // The current RTP layout is drawn with the frame and also handed to the info view,
                // so both use the same layout for this index.
                IXGRTPVideoHeader_VIDEOLAYOUT videoLayout = CXLAppManager.theManager.GetCurrentRTPVideoLayoutInfo();
                m_mainVideoView.drawVideoSelfYUV(nAttdIndex, width, height, chYUV, videoLayout);
                if (m_videoInfoView != null)
                    m_videoInfoView.setCurrentVideoLayout(nAttdIndex, videoLayout);
            } else {
                m_mainVideoView.updateVideoSelfYUV(nAttdIndex, width, height, chYUV);
            }
        }
        if (m_nCurrentVideoPIPAttdIndex == nAttdIndex) {
            if (m_mainVideoView != null) m_mainVideoView.drawVideoPIPYUV(nAttdIndex, width, height, chYUV);
        }
        if (m_nCurrentVideoSecondAttdIndex == nAttdIndex) {
            if (m_secondVideoView != null) m_secondVideoView.drawVideoSelfYUV(nAttdIndex, width, height, chYUV);
        }

        return true;
    }

    /**
     * Routes a decoded remote frame to every surface whose current index equals nAttdIndex; one
     * index can feed several surfaces in the same call.
     */
    public final boolean RenderConfVideoDataYUV(int nAttdIndex,
                                                int width,
                                                int height,
                                                byte[] chYUV,
                                                IXGRTPVideoHeader_VIDEOLAYOUT videoLayoutInfo) {
        if (width <= 0 || height <= 0) return false;

        // Only index 1 and indices of 10000 or more get the current RTP layout; others get null.
        IXGRTPVideoHeader_VIDEOLAYOUT videoLayout = (nAttdIndex == 1 || nAttdIndex >= 10000) ? CXLAppManager.theManager.GetCurrentRTPVideoLayoutInfo() : null;

        if (nAttdIndex == m_nCurrentVideoMainAttdIndex) {
            if (m_mainVideoView != null) {
                m_mainVideoView.drawVideoMainYUV(nAttdIndex, width, height, chYUV, videoLayout);
                if (m_videoInfoView != null) m_videoInfoView.setCurrentVideoLayout(nAttdIndex, videoLayout);
            }
        }
        if (nAttdIndex == m_nCurrentDocumentMainAttdIndex) {
            if (m_mainVideoView != null) {
                m_mainVideoView.drawVideoDocumentYUV(nAttdIndex, width, height, chYUV, videoLayout);
            }
        }
        if (nAttdIndex == m_nCurrentVideoPIPAttdIndex) {
            if (m_mainVideoView != null) m_mainVideoView.drawVideoPIPYUV(nAttdIndex, width, height, chYUV);
        }
        if (nAttdIndex == m_nCurrentVideoSecondAttdIndex) {
            if (m_secondVideoView != null) m_secondVideoView.drawVideoMainYUV(nAttdIndex, width, height, chYUV);
        }

        return true;
    }

    public int getCurrentMainVideoAttdIndex() {
        return m_nCurrentVideoMainAttdIndex;
    }

    public int getCurrentPIPVideoAttdIndex() {
        return m_nCurrentVideoPIPAttdIndex;
    }

    /**
     * When the main surface is not showing this attendee, resets its self info. When it is,
     * substitutes an 8 by 8 black I420 frame, built once and cached, and draws it only in video
     * mode.
     */
    public void ResetMainVideoSelfInfo() {
        int nAttdIndex = getCurrentMainVideoAttdIndex();
        if (nAttdIndex != CXLAppManager.theManager.GetMyAttdIndex()) {
            m_mainVideoView.resetVideoSelfInfo();
        } else {
            // The pool is filled only once, and m_sizeCloseVideo is set to 8 by 8 in the same
            // branch, so a non-empty pool always matches that size.
            if (m_poolCloseVideo.IsEmpty()) {
                m_sizeCloseVideo = new CPSize(8, 8);
                Bitmap bitmap = Bitmap.createBitmap(m_sizeCloseVideo.cx, m_sizeCloseVideo.cy, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLACK);

                int nWidth = bitmap.getWidth();
                int nHeight = bitmap.getHeight();
                int[] pixels = new int[nWidth * nHeight];
                bitmap.getPixels(pixels, 0, nWidth, 0, 0, nWidth, nHeight);

                // Pixels are read as ARGB ints and converted to I420, the same YUV format the live
                // draw path takes.
                byte[] streamI420 = VP8.RGB322I420(pixels, m_sizeCloseVideo.cx, m_sizeCloseVideo.cy);
                m_poolCloseVideo.AddData(streamI420);
                // Only the converted bytes are kept, so the temporary bitmap is recycled.
                bitmap.recycle();
            }
            if (CXLAppManager.theManager.IsCurrentVideoMode()) {
                m_mainVideoView.drawVideoSelfYUV(CXLAppManager.theManager.GetMyAttdIndex(), m_sizeCloseVideo.cx, m_sizeCloseVideo.cy,
                        m_poolCloseVideo.GetBuffer(), CXLAppManager.theManager.GetCurrentRTPVideoLayoutInfo());
            }
        }
    }

    public void ResetSecondVideoSelfInfo() {
        m_secondVideoView.resetVideoSelfInfo();
    }

    /**
     * Null before Create and after Destroy.
     */
    public CXLMainVideoView getMainVideoLayout() {
        return m_mainVideoLayout;
    }

    public CXLSecondVideoView getSecondVideoLayout() {
        return m_secondVideoLayout;
    }

    public void setMainVideoBackgroundColor(float r, float g, float b, float a) {
        m_mainVideoView.setBackgroundColor(new CPColor(r, g, b, a));
    }

    public void setSecondVideoBackgroundColor(float r, float g, float b, float a) {
        m_secondVideoView.setBackgroundColor(new CPColor(r, g, b, a));
    }

    public void setMainVideoScalingMode(int scaling) {
        m_mainVideoView.setVideoScalingMode(scaling);
    }

    public void setSecondVideoScalingMode(int scaling) {
        m_secondVideoView.setVideoScalingMode(scaling);
    }

    public boolean isTouching() {
        return m_mainVideoView.isTouching();
    }

    public int getTouchingDisplay() {
        return m_mainVideoView.getTouchingDisplay();
    }

    /**
     * Finishes any in-progress shape when the current gesture target is the document display, then
     * marks nDisplay as touched. The check reads m_nTargetDisplay, set by the scroll and scale
     * callbacks, not the nDisplay argument.
     */
    public void setTouching(int nDisplay) {
        if (isTargetDocumentDisplay())
            CXLAppManager.theManager.FinishCurrentDrawShape();
        m_mainVideoView.setTouching(nDisplay);
    }

    public void setVideoTouching() {
        m_mainVideoView.setVideoTouching();
    }

    /**
     * Same shape-finishing rule as setTouching, then marks the document display as touched.
     */
    public void setDocumentTouching() {
        if (isTargetDocumentDisplay())
            CXLAppManager.theManager.FinishCurrentDrawShape();
        m_mainVideoView.setDocumentTouching();
    }

    public void resetTouching() {
        m_mainVideoView.resetTouching();
    }

    public float getScale(int nDisplay) {
        return m_mainVideoView.getScale(nDisplay);
    }

    public float getVideoScale() {
        return m_mainVideoView.getVideoScale();
    }

    public float getDocumentScale() {
        return m_mainVideoView.getDocumentScale();
    }

    public void setScale(int nDisplay, float fScale) {
        m_mainVideoView.setScale(nDisplay, fScale);
    }

    public void setVideoScale(float fScale) {
        m_mainVideoView.setVideoScale(fScale);
    }

    public void setDocumentScale(float fScale) {
        m_mainVideoView.setDocumentScale(fScale);
    }

    /**
     * Compares the gesture target with the document display index. With a target of -1 this is
     * true only when no document display exists either.
     */
    public boolean isTargetDocumentDisplay() {
        return (m_nTargetDisplay == m_mainVideoView.getDocumentDisplay()) ? true : false;
    }

    public int getVideoDisplay() {
        return m_mainVideoView.getVideoDisplay();
    }

    public int getDocumentDisplay() {
        return m_mainVideoView.getDocumentDisplay();
    }

    public boolean isVideoEditing() {
        return m_bVideoEditingMode;
    }

    /**
     * Does nothing when the flag is unchanged; otherwise updates the flag, then the main view,
     * then the layout.
     */
    public void setVideoEditing(boolean flag) {
        if (m_bVideoEditingMode == flag) return;
        m_bVideoEditingMode = flag;
        if (m_mainVideoView != null) m_mainVideoView.setEditing(flag);
        onVideoEditingChanged(m_bVideoEditingMode);
    }

    public void toggleVideoEditing() {
        setVideoEditing(!m_bVideoEditingMode);
    }

    public boolean isDrawingMode() {
        return m_bDrawingMode;
    }

    /**
     * Leaving draw mode first finishes the current shape so none is left open; entering draw mode
     * does not.
     */
    public void setDrawingMode(boolean flag) {
        if (m_bDrawingMode == flag) return;
        if (!flag) CXLAppManager.theManager.FinishCurrentDrawShape();
        m_bDrawingMode = flag;
        onDrawingModeChanged(flag);
    }

    public void toggleDrawingMode() {
        setDrawingMode(!m_bDrawingMode);
    }

    /**
     * Vertical swipes are not handled and report false.
     */
    @Override
    public boolean onSwipeUp() {
        return false;
    }

    @Override
    public boolean onSwipeDown() {
        return false;
    }

    /**
     * A left swipe moves to the previous page and a right swipe to the next; each returns false
     * when the move is not possible.
     */
    @Override
    public boolean onSwipeLeft() {
        if (!isPrevPageMovable()) return false;

        movePrevPage();
        return true;
    }

    @Override
    public boolean onSwipeRight() {
        if (!isNextPageMovable()) return false;

        moveNextPage();
        return true;
    }

    @Override
    public void onZoomFinished(float value) {
    }

    /**
     * Pages count from 1 and both checks need file page mode. Example: page 1 of 4 can move next
     * but not back; page 4 of 4 is the reverse.
     */
    public boolean isPrevPageMovable() {
        return CXLAppManager.theManager.IsFilePageMode()
                && (CXLAppManager.theManager.GetCurrentFilePage() > 1);
    }

    public boolean isNextPageMovable() {
        return CXLAppManager.theManager.IsFilePageMode()
                && (CXLAppManager.theManager.GetCurrentFilePage() <
                CXLAppManager.theManager.GetCurrentFilePageNum());
    }

    /**
     * Requests the page one below the current one, stopping the main view's scroll with the
     * matching swipe animation before sending.
     */
    public boolean movePrevPage() {
        if (!isPrevPageMovable()) return false;

        IXGMsgData_moveConfFilePage xgData = new IXGMsgData_moveConfFilePage();
        xgData.m_nPageNo = CXLAppManager.theManager.GetCurrentFilePage() - 1;

        m_mainVideoView.stopScrollWithLeftSwipeAnimation();
        CXLAppManager.theManager.MoveConfFilePage(xgData);
        return true;
    }

    public boolean moveNextPage() {
        if (!isNextPageMovable()) return false;

        IXGMsgData_moveConfFilePage xgData = new IXGMsgData_moveConfFilePage();
        xgData.m_nPageNo = CXLAppManager.theManager.GetCurrentFilePage() + 1;

        m_mainVideoView.stopScrollWithRightSwipeAnimation();
        CXLAppManager.theManager.MoveConfFilePage(xgData);
        return true;
    }

    /**
     * Tests the layout but calls the main view; Create and Destroy set and clear both together.
     */
    public void setFileImage(String strFile) {
        if (m_mainVideoLayout != null) {
            m_mainVideoView.setFileImage(strFile);
        }
    }

    public void onVideoEditingChanged(boolean bIsVideoEditingMode) {
        if (m_mainVideoLayout != null) {
            m_mainVideoLayout.onVideoEditingChanged(bIsVideoEditingMode);
        }
    }

    public void onDrawingModeChanged(boolean bIsDrawingMode) {
        if (m_mainVideoLayout != null) {
            m_mainVideoLayout.onDrawingModeChanged(bIsDrawingMode);
        }
    }

    public void onDisplayClicked() {
        if (m_mainVideoLayout != null) {
            m_mainVideoLayout.onDisplayClicked();
        }
    }

    /**
     * Mode flags read live by MyGestureDetector and by the tap and press handlers.
     */
    private boolean m_bDrawingMode = false;
    private boolean m_bVideoEditingMode = false;

    /**
     * Drag state: only a video-cell drag exists, set in onIsDragging and cleared on end, cancel
     * and init.
     */
    private final int DRAGGING_TYPE_NONE = 0;
    private final int DRAGGING_TYPE_VIDEO_CELL = 1;
    private int m_nDraggingType = DRAGGING_TYPE_NONE;

    /**
     * Scaling state read by MyGestureDetector.IsScaling; onScaleBegin sets it and onInit clears
     * it.
     */
    private final int SCALING_TYPE_NONE = 0;
    private final int SCALING_TYPE_VIDEO_MAIN = 1;
    private int m_nScalingType = SCALING_TYPE_NONE;

    /**
     * Display index under the current gesture, set by onIsScrolling and onScaleBegin and reset to
     * -1 by onInit; setTouching and isTargetDocumentDisplay read it.
     */
    private int m_nTargetDisplay = -1;
    /**
     * View modes seen by the last updateStateVideoView call; -1 before the first call, so that
     * call counts as a mode change.
     */
    private int m_nViewModeLast = -1;
    private int m_nRealViewModeLast = -1;

    private CPMap<Integer, Integer> m_mapVisibleUser = new CPMap<Integer, Integer>();
    /**
     * Index-to-priority map from the previous visibility pass; ProcessVisibleUpdating diffs
     * against it and replaces it under the manager lock.
     */
    private CPMap<Integer, Integer> m_mapVisibleUserLast = new CPMap<Integer, Integer>();

    /**
     * Surface types chosen from SELECT_VIDEO_TYPE; Create overwrites the main and second types
     * from the conference options.
     */
    private int m_nSelectVideoMainType = 0;
    private int m_nSelectVideoPIPType = 0;
    private int m_nSelectVideoSecondType = 0;

    /**
     * Current attendee index per surface, -1 for none; the render methods compare each incoming
     * frame's index against these.
     */
    private int m_nCurrentVideoMainAttdIndex = -1;
    private int m_nCurrentDocumentMainAttdIndex = -1;
    private int m_nCurrentVideoPIPAttdIndex = -1;
    private int m_nCurrentVideoSecondAttdIndex = -1;

    /**
     * Fixed overlay bitmap size; the canvas scale maps any display aspect onto this square.
     */
    private int BITMAP_WIDTH = 1280;
    private int BITMAP_HEIGHT = 1280;
    private int m_nBitmapNum = 0;
    /**
     * Three slots, the most m_nBitmapNum can reach.
     */
    private Bitmap[] m_bitmapVideoInfoAndDraw = new Bitmap[3];
    private int m_nCurrentBitmapIndex = 0;

    /**
     * Cache for the black close-video frame and its size, filled on first use by
     * ResetMainVideoSelfInfo.
     */
    private CPPool m_poolCloseVideo = null;
    private CPSize m_sizeCloseVideo = null;

    /**
     * Worker event ids, -1 until the constructor registers them.
     */
    private int m_nEventVisibleUpdating = -1;
    private int m_nEventVideoInfoAndDrawUpdating = -1;

    /**
     * Decides from the update code whether to signal a visibility pass, whether to signal an
     * overlay repaint, and, for code 12, which layers the main view shows.
     */
    private void updateStateVideoRender(int nUpdateCode, Object objValue)
    {
        boolean bVisibleUpdating = false;
        // Any user-state code triggers a visibility pass, in addition to the codes listed below.
        if (CMUPDATE_STATE.IsUserStateCode(nUpdateCode)) {
            bVisibleUpdating = true;
        }
        switch (nUpdateCode) {
            // Code 1000 drops every selection and decoder entry before the pass, so the pass
            // re-adds and reselects every visible index.
            case 1000:
                unselectUserVideoAll();
                bVisibleUpdating = true;
                break;
            case 400:
            case 1009:
            case 4000:
            case 1005:
            case 1006:
            case 3000:
            case 3001:
            case 3002:
            case 3003:
            case 3004:
                bVisibleUpdating = true;
                break;
            // Code 1020 matters only in video mode; there the new RTP layout goes to the main view
            // and the info view before the pass.
            case 1020:
                if (CXLAppManager.theManager.IsCurrentVideoMode()) {
                    IXGRTPVideoHeader_VIDEOLAYOUT videoLayout = CXLAppManager.theManager.GetCurrentRTPVideoLayoutInfo();
                    if (m_mainVideoView != null) m_mainVideoView.updateVideoLayout(videoLayout);
                    if (m_videoInfoView != null) m_videoInfoView.setCurrentVideoLayout(m_nCurrentVideoMainAttdIndex, videoLayout);
                    bVisibleUpdating = true;
                }
                break;
        }
        if (bVisibleUpdating) {
            SignalVisibleUpdating();
        }

        boolean bVideoDrawUpdating = false;
        // These codes, and any rendering-draw code, request an overlay repaint on the worker.
        switch (nUpdateCode) {
            case 10:
            case 1000:
            case 1009:
            case 1013:
            case 4000:
            case 4002:
            case 1005:
            case 1006:
            case 3003:
            case 3004:
                bVideoDrawUpdating = true;
                break;
        }
        if (CMUPDATE_STATE.IsRenderingDrawStateCode(nUpdateCode)) {
            bVideoDrawUpdating = true;
        }
        if (bVideoDrawUpdating) {
            SignalVideoInfoAndDrawUpdating();
        }

        // Code 12 recomputes layer visibility from the main type and view mode; types not listed
        // keep the defaults of main video shown, overlay shown, file image and whiteboard hidden.
        if (nUpdateCode == 12) {
            int nViewMode = CXLAppManager.theManager.GetCurrentViewMode();
            boolean bVisibleFileImage = false;
            boolean bVisibleMainVideo = false;
            boolean bVisibleVideoInfoView = true;
            switch (m_nSelectVideoMainType) {
                case SELECT_VIDEO_TYPE.AUTO:
                    // AUTO shows the file image for web, document and image modes, and both file
                    // image and whiteboard in WHITEBOARD mode.
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.WEB || nViewMode == CMXG_SERVICE_VIEW_MODE.DOCUMENT || nViewMode == CMXG_SERVICE_VIEW_MODE.IMAGE || nViewMode == CMXG_SERVICE_VIEW_MODE.IMAGE_PAGE) {
                        bVisibleFileImage = true;
                    } else if (nViewMode == CMXG_SERVICE_VIEW_MODE.WHITEBOARD) {
                        bVisibleFileImage = true;
                        bVisibleMainVideo = true;
                    }
                    break;
                case SELECT_VIDEO_TYPE.DOCUMENT:
                    // For DOCUMENT the whiteboard shows only in WHITEBOARD mode, and the file
                    // image shows in every mode except VIDEO, COWORK and MEDIA. Example: IMAGE
                    // mode shows the file image and hides main video.
                    bVisibleMainVideo = (nViewMode == CMXG_SERVICE_VIEW_MODE.WHITEBOARD);
                    bVisibleFileImage = !(nViewMode == CMXG_SERVICE_VIEW_MODE.VIDEO || nViewMode == CMXG_SERVICE_VIEW_MODE.COWORK || nViewMode == CMXG_SERVICE_VIEW_MODE.MEDIA);
                    break;
                // BROADCAST hides the info-and-drawing overlay and keeps main video.
                case SELECT_VIDEO_TYPE.BROADCAST:
                    bVisibleVideoInfoView = false;
                    break;
            }
            // Main video and file image get opposite flags, and the document image is reset
            // whenever the file image is hidden.
            if (!bVisibleFileImage) m_mainVideoView.resetDocumentImage();
            m_mainVideoView.showVideoMain(!bVisibleFileImage);
            m_mainVideoView.showVideoInfoAndDraw(bVisibleVideoInfoView);
            m_mainVideoView.showDocumentImage(bVisibleFileImage);
            // bVisibleMainVideo feeds only the whiteboard layer.
            m_mainVideoView.showWhiteboard(bVisibleMainVideo);
        }
    }

    /**
     * Forwards the update to the draw view first. Then works out which document, web, whiteboard
     * and side-page images to reload, ends video editing when it is no longer allowed, and records
     * the view modes for the next call.
     */
    private void updateStateVideoView(int nUpdateCode, Object objValue)
    {
        if (m_drawView != null) {
            m_drawView.onUpdateState(nUpdateCode, objValue);
        }

        boolean bUpdateWebImage = false;
        boolean bUpdateWhiteboardImage = false;
        boolean bUpdateDocumentImage = false;
        boolean bUpdatePrevPageImage = false;
        boolean bUpdateNextPageImage = false;

        boolean bIsPresenterRight = CXLAppManager.theManager.IsPresenterRight();
        boolean bIsWebMode = CXLAppManager.theManager.IsCurrentWebMode();
        boolean bIsWhiteboardMode = CXLAppManager.theManager.IsCurrentWhiteboardMode();
        boolean bIsCoWorkMode = CXLAppManager.theManager.IsCurrentCoworkMode();
        boolean bIsFileMode = CXLAppManager.theManager.IsFileMode();

        int nViewMode = CXLAppManager.theManager.GetCurrentViewMode();
        int nRealViewMode = CXLAppManager.theManager.GetRealCurrentViewMode();

        String strFileIndex = CXLAppManager.theManager.GetCurrentFileIndex();
        int nFilePage = CXLAppManager.theManager.GetCurrentFilePage();

        // On a change of either view mode the web or whiteboard image is reloaded, with web taking
        // precedence.
        if (nViewMode != m_nViewModeLast || nRealViewMode != m_nRealViewModeLast) {
            if (CXLAppManager.theManager.IsCurrentWebMode()) {
                bUpdateWebImage = true;
            } else if (CXLAppManager.theManager.IsCurrentWhiteboardMode()) {
                bUpdateWhiteboardImage = true;
            }
        }

        switch (nUpdateCode) {
            // Code 3009 rebuilds the main view's overlay state.
            case 3009:
                if (m_mainVideoView != null) {
                    m_mainVideoView.rebuildVideoInfoAndDraw();
                }
                break;
            // Code 12 reloads the document image only for AUTO or DOCUMENT types in document or
            // image modes.
            case 12:
                if (m_nSelectVideoMainType == SELECT_VIDEO_TYPE.AUTO) {
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.DOCUMENT || nViewMode == CMXG_SERVICE_VIEW_MODE.IMAGE || nViewMode == CMXG_SERVICE_VIEW_MODE.IMAGE_PAGE) {
                        bUpdateDocumentImage = true;
                    }
                }
                if (m_nSelectVideoMainType == SELECT_VIDEO_TYPE.DOCUMENT) {
                    if (nViewMode == CMXG_SERVICE_VIEW_MODE.DOCUMENT || nViewMode == CMXG_SERVICE_VIEW_MODE.IMAGE || nViewMode == CMXG_SERVICE_VIEW_MODE.IMAGE_PAGE) {
                        bUpdateDocumentImage = true;
                    }
                }
                break;
            // Codes 4000 and 4002 always reload the document image.
            case 4000:
            case 4002:
                bUpdateDocumentImage = true;
                break;
            case 4006:
                // A downloaded page reloads the current image only when both file index and page
                // match; with side pages enabled, the neighbors update too. Example: current page
                // 5 and downloaded page 4 of the same file set only the previous-page flag.
                CMUPDATE_STATE.FilePageDownloaded filePageData = (CMUPDATE_STATE.FilePageDownloaded) objValue;
                if (strFileIndex.equals(filePageData.strFileIndex) && nFilePage == filePageData.nPage) {
                    bUpdateDocumentImage = true;
                }
                if (CMConfMobileEnv.USE_DOCUMENT_SIDE_PAGE) {
                    if (strFileIndex.equals(filePageData.strFileIndex) && (nFilePage - 1) == filePageData.nPage) {
                        bUpdatePrevPageImage = true;
                    }
                    if (strFileIndex.equals(filePageData.strFileIndex) && (nFilePage + 1) == filePageData.nPage) {
                        bUpdateNextPageImage = true;
                    }
                }
                break;
            // Code 1011 reloads the web image only in web mode; codes 1007, 1008 and 1012 always
            // reload the whiteboard image.
            case 1011:
                if (bIsWebMode) bUpdateWebImage = true;
                break;
            case 1007:
            case 1008:
            case 1012:
                bUpdateWhiteboardImage = true;
                break;
            default: break;
        }

        // Editing is allowed only with presenter right outside file mode; if either condition
        // fails while editing, editing ends and any drag in progress stops.
        if (bIsPresenterRight == false || bIsFileMode == true) {
            if (m_bVideoEditingMode) {
                setVideoEditing(false);

                if (m_gestureDetector != null) {
                    m_gestureDetector.stopDragging();
                }
            }
        }

        if (m_mainVideoView != null) {
            if (bUpdateWebImage) {
                m_mainVideoView.setFileImage(CXLAppManager.theManager.GetWebImageFilePath());
            }
            if (bUpdateWhiteboardImage) {
                m_mainVideoView.setFileImage(CXLAppManager.theManager.GetWhiteboardImageFilePath());
            }
            if (bUpdateDocumentImage) {
                m_mainVideoView.setDocumentImage(strFileIndex, nFilePage);
            }
            if (bUpdatePrevPageImage) {
                m_mainVideoView.setDocumentPrevImage(strFileIndex, nFilePage - 1);
            }
            if (bUpdateNextPageImage) {
                m_mainVideoView.setDocumentNextImage(strFileIndex, nFilePage + 1);
            }
            // Bounce-back arguments: the second enables the next-page side and the fourth the
            // previous-page side, each only for a presenter whose move is possible.
            if (CMConfMobileEnv.USE_DOCUMENT_SIDE_PAGE) {
                m_mainVideoView.setDocumentBounceBack(0, bIsPresenterRight && isNextPageMovable(), false, bIsPresenterRight && isPrevPageMovable(), false);
            }
        }

        // Stored last so the next call can detect a view-mode change.
        m_nViewModeLast = nViewMode;
        m_nRealViewModeLast = nRealViewMode;
    }

    /**
     * Gesture detector whose mode, scale and scroll queries read this controller's fields and main
     * view at call time.
     */
    private class MyGestureDetector extends CMConfMobileGestureDetector {

        public MyGestureDetector(Context context, OnGestureListener gesturelistener, OnScaleGestureListener scaleGesturelistener) {
            super(context, gesturelistener, scaleGesturelistener);
        }

        @Override
        public boolean IsDrawingMode() {
            return m_bDrawingMode;
        }

        @Override
        public boolean IsVideoEditingMode() {
            return m_bVideoEditingMode;
        }

        /**
         * Two-finger scrolling is enabled exactly when drawing mode is on.
         */
        @Override
        public boolean IsTwoTouchScroll() {
            return IsDrawingMode();
        }

        @Override
        public boolean IsScaling() {
            return m_nScalingType != SCALING_TYPE_NONE;
        }

        @Override
        public int GetCurrentDeflatingSize() {
            return m_mainVideoView.getDeflatingSize();
        }

        @Override
        public float GetVideoCurrentScale() {
            return m_mainVideoView.getVideoScale();
        }

        @Override
        public float GetVideoCurrentScrollX() {
            return m_mainVideoView.getVideoScrollPosX();
        }

        @Override
        public float GetVideoCurrentScrollY() {
            return m_mainVideoView.getVideoScrollPosY();
        }

        @Override
        public float GetDocumentCurrentScale() {
            return m_mainVideoView.getDocumentScale();
        }

        @Override
        public float GetDocumentCurrentScrollX() {
            return m_mainVideoView.getDocumentScrollPosX();
        }

        @Override
        public float GetDocumentCurrentScrollY() {
            return m_mainVideoView.getDocumentScrollPosY();
        }

        /**
         * Resets the gesture-related info for one index on both the main view and the info view.
         */
        @Override
        public void ResetVideoInfo(int nAttdIndex) {
            if (m_mainVideoView != null) m_mainVideoView.resetVideoInfo(nAttdIndex);
            if (m_videoInfoView != null) m_videoInfoView.resetVideoInfo(nAttdIndex);
        }
    }

    /**
     * Long-press, double-tap and single-tap handling for the main surface.
     */
    protected class MyGestureListener extends CMConfMobileGestureDetector.OnGestureListener {
        /**
         * In video mode a long press enters layout editing, but only for a presenter; otherwise it
         * goes to the draw view, and only in drawing mode.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            if (CXLAppManager.theManager.IsCurrentVideoMode()) {
                if (!CXLAppManager.theManager.IsPresenterRight()) return;

                setVideoEditing(true);
            } else {
                if (isDrawingMode()) {
                    m_drawView.onLongPress(e);
                }
            }
        }

        /**
         * Double taps are never consumed.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            CXLAppManager.theManager.IsCurrentVideoMode();
            return false;
        }

        /**
         * A single tap first leaves editing; only when not editing does it count as a display
         * click. The tap is always consumed.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();

            if (m_bVideoEditingMode) {
                setVideoEditing(false);
            } else {
                onDisplayClicked();
            }
            return true;
        }
    }

    /**
     * Handles cell dragging, scrolling and pinch scaling, sharing target and type fields with the
     * outer controller.
     */
    protected class MyScaleGestureListener extends CMConfMobileGestureDetector.OnScaleGestureListener {
        /**
         * The cell picked up by onIsDragging, and the cell currently under the finger (-1 when
         * none).
         */
        protected VIDEOCELLINFO m_videoCellDragging = null;
        protected int m_nTargetVideoCell = -1;
        public MyScaleGestureListener() { }

        /**
         * Clears drag type, scaling type and gesture target together.
         */
        @Override
        public void onInit() {
            m_nDraggingType = DRAGGING_TYPE_NONE;
            m_nScalingType = SCALING_TYPE_NONE;
            m_nTargetDisplay = -1;
        }

        /**
         * A drag starts only in editing mode on a cell whose attendee index is above 0; any other
         * point returns false.
         */
        @Override
        public boolean onIsDragging(CMConfMobileGestureDetector gd, float x, float y) {
            if (m_bVideoEditingMode == false) return false;

            VIDEOCELLINFO videoCell = m_mainVideoView.findVideoCellFromPoint(x, y);
            if (videoCell == null) {
                return false;
            } else {
                if (videoCell.nAttdIndex > 0) {
                    m_nDraggingType = DRAGGING_TYPE_VIDEO_CELL;
                    m_videoCellDragging = videoCell;
                    m_mainVideoView.startVideoCellDragging(videoCell, x, y);
                    m_videoInfoView.startVideoCellDragging(videoCell);
                    return true;
                }
            }
            return false;
        }

        /**
         * Delegates to onMoveDragging so the first position already sets the target cell.
         */
        @Override
        public void onBeginDragging(CMConfMobileGestureDetector gd, float x, float y) {
            onMoveDragging(gd, x, y);
        }

        /**
         * Each move re-targets both views to the cell under the finger, or -1, and moves the
         * dragged picture with the finger.
         */
        @Override
        public void onMoveDragging(CMConfMobileGestureDetector gd, float x, float y) {
            if (m_nDraggingType == DRAGGING_TYPE_VIDEO_CELL) {
                VIDEOCELLINFO videoCell = m_mainVideoView.findVideoCellFromPoint(x, y);
                if (videoCell != null) {
                    m_nTargetVideoCell = videoCell.nCell;
                    m_mainVideoView.setTargetVideoCellDragging(videoCell.nCell);
                    m_videoInfoView.setTargetVideoCellDragging(videoCell.nCell);
                } else {
                    m_nTargetVideoCell = -1;
                    m_mainVideoView.setTargetVideoCellDragging(-1);
                    m_videoInfoView.setTargetVideoCellDragging(-1);
                }
                m_mainVideoView.moveVideoCellDragging(x, y);
            }
        }

        /**
         * Runs the layout move request and the view updates on a new thread, off the gesture
         * callback thread. A nonzero result from MoveConfVideoLayoutCell counts as failure and
         * stops dragging without the swap animation. Otherwise, including when no target cell was
         * found, the swap-animation path runs.
         */
        @Override
        public void onEndDragging(CMConfMobileGestureDetector gd, float x, float y) {
            new Thread() {
                @Override
                public void run() {
                    boolean bCompleted = true;
                    if ((m_nTargetVideoCell >= 0) && (m_videoCellDragging != null)) {
                        /* exchange videocell position */
                        IXGMsgData_moveConfVideoLayoutCell xgData = new IXGMsgData_moveConfVideoLayoutCell();
                        xgData.m_nFromCellIndex = m_videoCellDragging.nCell;
                        xgData.m_nToCellIndex = m_nTargetVideoCell;
                        if (CXLAppManager.theManager.MoveConfVideoLayoutCell(xgData) != 0) {
                            bCompleted = false;
                        }
                    }
                    if (bCompleted)
                    {
                        m_mainVideoView.stopVideoCellDraggingWithSwapAnimation();
                        // The swapping flag is true only across the info view's
                        // stopVideoCellDragging call.
                        m_videoInfoView.setVideoCellSwaping(true);
                        m_videoInfoView.stopVideoCellDragging();
                        m_videoInfoView.setVideoCellSwaping(false);
                    }
                    else
                    {
                        m_mainVideoView.stopVideoCellDragging();
                        m_videoInfoView.stopVideoCellDragging();
                    }
                    // Drag state is cleared after either path so a new drag can begin.
                    m_nDraggingType = DRAGGING_TYPE_NONE;
                    m_videoCellDragging = null;
                }
            }.start();
        }

        /**
         * Cancel stops both views and clears drag type, dragged cell and target cell.
         */
        @Override
        public void onCancelDragging(CMConfMobileGestureDetector gd) {
            m_mainVideoView.stopVideoCellDragging();
            m_videoInfoView.stopVideoCellDragging();
            m_nDraggingType = DRAGGING_TYPE_NONE;
            m_videoCellDragging = null;
            m_nTargetVideoCell = -1;
        }

        /**
         * A scroll starts only over a display, and the display found becomes the gesture target.
         */
        @Override
        public boolean onIsScrolling(CMConfMobileGestureDetector gd, float x, float y) {
            m_nTargetDisplay = m_mainVideoView.findVideoDisplay(x, y);
            return (m_nTargetDisplay >= 0) ? true : false;
        }

        @Override
        public void onScroll(CMConfMobileGestureDetector gd, float x, float y) {
            m_mainVideoView.scroll(x, y);
        }

        /**
         * setTouching may first finish an in-progress shape when the target is the document
         * display.
         */
        @Override
        public void onScrollBegin(CMConfMobileGestureDetector gd) {
            setTouching(m_nTargetDisplay);
        }

        /**
         * Commits the detector's accumulated scale to the target display and releases touch. It
         * then reloads the factor from the view, so the next gesture starts from the scale the
         * view holds.
         */
        @Override
        public void onScrollEnd(CMConfMobileGestureDetector gd) {
            m_mainVideoView.setScale(m_nTargetDisplay, m_gestureDetector.getMyScaleFactor());
            resetTouching();
            m_gestureDetector.setMyScaleFactor(m_mainVideoView.getScale(m_nTargetDisplay));
        }

        /**
         * Cancels any running scroll so only the pinch drives the display, then targets the
         * display under the last event; returns false when there is none.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            m_gestureDetector.cancelScroll();

            MotionEvent me = m_gestureDetector.GetLastEvent();
            m_nTargetDisplay = m_mainVideoView.findVideoDisplay(me.getX(), me.getY());
            if (m_nTargetDisplay <= -1) return false;

            m_nScalingType = SCALING_TYPE_VIDEO_MAIN;
            setTouching(m_nTargetDisplay);
            if (m_nScalingType == SCALING_TYPE_VIDEO_MAIN) {
                // Seeds the accumulated factor with the display's current scale so onScale
                // multiplies from it.
                m_gestureDetector.setMyScaleFactor(getScale(m_nTargetDisplay));
            }

            return super.onScaleBegin(detector);
        }

        /**
         * Multiplies the running factor by each step's factor and applies the result at once.
         * Example: a factor of 1.5 and a step of 1.2 give 1.8. If touch was released, state resets
         * and scaling stops.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!m_mainVideoView.isTouching()) {
                onInit();
                return false;
            }

            m_gestureDetector.setMyScaleFactor(m_gestureDetector.getMyScaleFactor() * detector.getScaleFactor());
            if (m_nScalingType == SCALING_TYPE_VIDEO_MAIN) {
                setScale(m_nTargetDisplay, m_gestureDetector.getMyScaleFactor());
            }
            return true;
        }

        /**
         * Unless touch was already released, resyncs the factor with the display's scale, releases
         * touch and clears the drag type before the base handler runs.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (!m_mainVideoView.isTouching()) {
                onInit();
                return;
            }
            m_gestureDetector.setMyScaleFactor(getScale(m_nTargetDisplay));
            if (m_nScalingType == SCALING_TYPE_VIDEO_MAIN) {
                resetTouching();
                m_gestureDetector.setMyScaleFactor(getScale(m_nTargetDisplay));
            }
            m_nDraggingType = DRAGGING_TYPE_NONE;
            super.onScaleEnd(detector);
        }
    }
}
