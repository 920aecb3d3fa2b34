/*
 * Tests documents in a joined conference. Each test opens ConfMain as the host through a fresh
 * ConfMainSession, and most have a guest join the same room over its own gateway connection. The
 * test then opens the file list and drives its menus and detail popup. Results are checked twice:
 * in the app's view-model file lists, and in the events the guest's connection receives. Open must
 * come before OtherJoins, because the guest joins the room the host has started. tearDown always
 * closes the session.
 */
package com.jalvifen.cxel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvifen.cxel.databinding.CmconfmobileMenuFileBinding;
import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileAppended;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileDeleted;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfFileStateChanged;
import com.jalvifen.standin.StandIns;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/**
 * Documents in a joined conference through the file list (CMConfMobileActivity_FileList), its menus and file detail
 * popup, and the page tool of ConfMain, with a GatewayClient as the other participant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
public class ConfDocumentsTest {

    @ClassRule
    public static final StandIns STAND_INS = new StandIns();

    // Upload writes the picked files here, and JUnit deletes the folder after each test.
    @Rule
    public final TemporaryFolder m_folder = new TemporaryFolder();

    // JUnit builds a new test instance per method, so each test has its own controller and guest
    // connection for tearDown to close.
    private final ConfMainSession m_session = new ConfMainSession();

    @After
    public void tearDown() throws Exception {
        // Destroying ConfMain exits the conference and logs out, and the guest's connection is
        // closed. This runs even after a failed test, so the next Open starts from no session.
        m_session.Close();
    }

    /**
     * Upload through the file list's menu: "My files" opens the file browser, whose pick is uploaded; the list's new
     * entry is returned.
     */
    private CXLWrapData.ConfFileInfo Upload(CMConfMobileActivity_FileList files, boolean bHandout, String strName, byte[] data) throws Exception {
        // The browser's result names only a folder and a file name, so the file must exist in the
        // temporary folder's root before the pick is delivered. The bHandout flag picks the
        // handouts layout or the shared-file layout, which decides the target list.
        Files.write(new File(m_folder.getRoot(), strName).toPath(), data);
        (bHandout ? files.originalbinding.layoutHandouts : files.originalbinding.layoutShareFile).performClick();
        // Runs the looper for 1100 ms so the menu popup is showing before Popup searches the
        // windows.
        ConfMainSession.Idle();
        CmconfmobileMenuFileBinding menu = ConfMainSession.Popup(CmconfmobileMenuFileBinding.class);
        // The third entry of the menu's row starts the file browser for a result.
        menu.move2.getChildAt(2).performClick();
        // Taking the record consumes it, so a later check of started activities does not see the
        // browser again.
        ShadowActivity.IntentForResult browse = shadowOf(files).getNextStartedActivityForResult();
        assertEquals(com.jalvifen.cxel.util.FileExplorer.class.getName(), browse.intent.getComponent().getClassName());
        Intent picked = new Intent();
        picked.putExtra("strFilePath", m_folder.getRoot().getPath());
        picked.putExtra("strFileName", strName);
        // Delivering the result calls the list activity's onActivityResult, which starts the
        // upload.
        shadowOf(files).receiveResult(browse.intent, Activity.RESULT_OK, picked);
        // The new entry is taken as the last one in its list. It is returned at once, before the
        // upload completes.
        CXLWrapData.ObservableConfFilelist list = bHandout ? CMConfViewModel.getViewModel().m_MapOriginalFileList
                : CMConfViewModel.getViewModel().m_MapConfFileList;
        return list.getAt(list.size() - 1);
    }

    /** The detail popup of a listed file (a tap on its row in the given list). */
    private static ConfFileDetailBinding Detail(androidx.recyclerview.widget.RecyclerView list, CXLWrapData.ConfFileInfo file) {
        CXLWrapData.ObservableConfFilelist files = file.bOriginal ? CMConfViewModel.getViewModel().m_MapOriginalFileList
                : CMConfViewModel.getViewModel().m_MapConfFileList;
        // The row is found at the index of the file's key in its list. It must be laid out, or
        // findViewHolderForAdapterPosition gives null and the click throws.
        list.findViewHolderForAdapterPosition(files.indexOfKey(file.strIndex)).itemView.performClick();
        ConfMainSession.Idle();
        ConfFileDetailBinding detail = ConfMainSession.Popup(ConfFileDetailBinding.class);
        assertNotNull(detail);
        return detail;
    }

    /** A PDF of three page objects. */
    private static byte[] Pdf() {
        // Declares a page count of 3 and three Page objects; the tests expect the uploaded
        // document to report 3 pages.
        return ("%PDF-1.4\n1 0 obj << /Type /Pages /Count 3 /Kids [2 0 R 3 0 R 4 0 R] >> endobj\n"
                + "2 0 obj << /Type /Page >> endobj\n3 0 obj << /Type /Page >> endobj\n4 0 obj << /Type /Page >> endobj\n%%EOF\n").getBytes();
    }

    @Test
    public void uploadedFileIsListedForEveryoneAndDeletedAgain() throws Exception {
        // Joins as the host with the admin flag set.
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        conf.onClickFileList();
        CMConfMobileActivity_FileList files = ConfMainSession.Started(conf, CMConfMobileActivity_FileList.class);

        CXLWrapData.ConfFileInfo listed = Upload(files, false, "plan.pdf", Pdf());
        assertEquals("plan.pdf", listed.strTitle);
        // Right after the upload starts, the entry is already listed but not yet marked complete.
        assertFalse(listed.bComplete.get());
        IXGMsgData_eventConfFileAppended appended = new IXGMsgData_eventConfFileAppended();
        // Runs the app's main looper for up to 15 seconds until the guest receives this event, and
        // fills appended from it.
        assertTrue(m_session.OtherSees("eventConfFileAppended", appended));
        assertEquals("plan.pdf", appended.m_confFileInfo.m_strFileName);
        assertEquals(listed.strIndex, appended.m_confFileInfo.m_strIndex);
        assertEquals(3, appended.m_confFileInfo.m_nTotalPageNum);
        assertFalse(appended.m_confFileInfo.m_bOriginalFile);
        // The completion flag is set through the main looper, so it is awaited and not read once.
        ConfMainSession.Await(() -> listed.bComplete.get());
        assertEquals(3, listed.nTotalPageNum);

        // The fourth control in the detail popup's row deletes the file, which the guest then sees
        // as eventConfFileDeleted.
        ConfFileDetailBinding detail = Detail(files.originalbinding.listFileShared, listed);
        ((android.view.ViewGroup) detail.move2).getChildAt(3).performClick();
        IXGMsgData_eventConfFileDeleted deleted = new IXGMsgData_eventConfFileDeleted();
        assertTrue(m_session.OtherSees("eventConfFileDeleted", deleted));
        assertEquals(listed.strIndex, deleted.m_strFileIndex);
        // The host's own list drops the entry only once the looper has run the deletion.
        ConfMainSession.Await(() -> !CMConfViewModel.getViewModel().m_MapConfFileList.containsKey(listed.strIndex));
    }

    /** A shared document: its pages are previewed, it is shown to everyone, and the presenter pages through it. */
    @Test
    public void sharedDocumentIsPreviewedShownAndPagedThrough() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        conf.onClickFileList();
        CMConfMobileActivity_FileList files = ConfMainSession.Started(conf, CMConfMobileActivity_FileList.class);
        CXLWrapData.ConfFileInfo listed = Upload(files, false, "slides.pdf", Pdf());
        ConfMainSession.Await(() -> listed.bComplete.get());

        // The second control previews the pages: the list activity gets one entry per page (3
        // here), and each thumbnail arrives later.
        ConfFileDetailBinding detail = Detail(files.originalbinding.listFileShared, listed);
        ((android.view.ViewGroup) detail.move2).getChildAt(1).performClick();
        ConfMainSession.Idle();
        assertEquals(3, files.list.size());
        ConfMainSession.Await(() -> files.list.get(0).imageData != null);
        assertTrue(files.list.get(0).imageData.getWidth() > 0);

        detail = Detail(files.originalbinding.listFileShared, listed);
        // Showing the document to everyone closes the file list and starts the document on page 1
        // for the guest.
        detail.layoutSpeakerRight.performClick();
        assertTrue(files.isFinishing());
        IXGMsgData_eventConfFileStateChanged state = new IXGMsgData_eventConfFileStateChanged();
        assertTrue(m_session.OtherSees("eventConfFileStateChanged", state));
        assertEquals(listed.strIndex, state.m_strFileIndex);
        assertEquals(1, state.m_nCurrentPage);
        // Waits until the view model's mode reads 4 and its current file is the one uploaded.
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_CurrentConfMode.get() == 4
                && listed.strIndex.equals(CMConfViewModel.getViewModel().m_currentConfFileInfo.get().strIndex));

        // The page tool's second child holds the paging buttons. Child 1 moves forward (page 1 to
        // 2) and child 0 moves back (2 to 1), each sending a state change.
        android.view.ViewGroup pager = (android.view.ViewGroup) conf.binding.FilePageTool.page.getChildAt(1);
        assertEquals(android.view.View.VISIBLE, pager.getVisibility());
        pager.getChildAt(1).performClick();
        assertTrue(m_session.OtherSees("eventConfFileStateChanged", state));
        assertEquals(2, state.m_nCurrentPage);
        ConfMainSession.Await(() -> CMConfViewModel.getViewModel().m_currentConfFileInfo.get().nCurrentPage == 2);
        // The page number is text in the first child of the tool's first child; it reads "2" after
        // one step forward.
        android.widget.TextView page = (android.widget.TextView) ((android.view.ViewGroup) conf.binding.FilePageTool.page.getChildAt(0)).getChildAt(0);
        assertEquals("2", page.getText().toString());
        pager.getChildAt(0).performClick();
        assertTrue(m_session.OtherSees("eventConfFileStateChanged", state));
        assertEquals(1, state.m_nCurrentPage);
    }

    /** A handout goes to the originals list on both sides, and the detail popup downloads it whole. */
    @Test
    public void handoutIsListedAsOriginalAndDownloaded() throws Exception {
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        m_session.OtherJoins();
        conf.onClickFileList();
        CMConfMobileActivity_FileList files = ConfMainSession.Started(conf, CMConfMobileActivity_FileList.class);

        // Uploaded through the handouts layout, so it goes to the originals list and arrives with
        // m_bOriginalFile set.
        CXLWrapData.ConfFileInfo listed = Upload(files, true, "agenda.txt", "1. Budget".getBytes());
        IXGMsgData_eventConfFileAppended appended = new IXGMsgData_eventConfFileAppended();
        assertTrue(m_session.OtherSees("eventConfFileAppended", appended));
        assertTrue(appended.m_confFileInfo.m_bOriginalFile);
        ConfMainSession.Await(() -> listed.bComplete.get());
        // A handout is listed only among the originals, never in the shared list.
        assertFalse(CMConfViewModel.getViewModel().m_MapConfFileList.containsKey(listed.strIndex));

        ConfFileDetailBinding detail = Detail(files.originalbinding.listFileOriginal, listed);
        // Handouts have no control to show them to everyone.
        assertEquals(android.view.View.GONE, detail.layoutSpeakerRight.getVisibility());
        ((android.view.ViewGroup) detail.move2).getChildAt(2).performClick();
        // The third control queues a download. The shadow DownloadManager only records the
        // request, so the test fetches the URI itself and compares the whole body.
        android.app.DownloadManager downloads = (android.app.DownloadManager) conf.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        java.net.URL url = new java.net.URL(request.getUri().toString());
        try (java.io.InputStream in = url.openStream()) {
            assertEquals("1. Budget", new String(in.readAllBytes()));
        }
    }

    /** A closed file list lets go of the conference's file list: later changes no longer reach its adapter. */
    @Test
    public void closedFileListNoLongerFollowsTheFileList() throws Exception {
        // No guest is needed; only the host's list changes.
        CMConfMobileActivity_ConfMain conf = m_session.Open();
        conf.onClickFileList();
        // The screen is built by hand so the test can drive it through pause, stop and destroy.
        Intent intent = shadowOf(conf).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<CMConfMobileActivity_FileList> files =
                org.robolectric.Robolectric.buildActivity(CMConfMobileActivity_FileList.class, intent).setup();
        ConfMainSession.Idle();
        int[] inserted = { 0 };
        // Counts insertions the adapter reports after its screen is gone.
        files.get().originalbinding.listFileShared.getAdapter().registerAdapterDataObserver(
                new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        inserted[0]++;
                    }
                });
        // Destroying the screen must detach its adapter from the view model's file list.
        files.pause().stop().destroy();
        ConfMainSession.Idle();

        CXLWrapData.ConfFileInfo file = new CXLWrapData.ConfFileInfo();
        file.strIndex = "closed-list";
        // The put would reach a still-attached adapter as one insertion; removing the entry again
        // leaves the shared list as it was for later tests.
        CMConfViewModel.getViewModel().m_MapConfFileList.put(file.strIndex, file);
        CMConfViewModel.getViewModel().m_MapConfFileList.removeAt(file.strIndex);
        assertEquals(0, inserted[0]);
    }
}
