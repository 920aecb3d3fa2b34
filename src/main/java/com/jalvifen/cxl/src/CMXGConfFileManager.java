/*
 * Runs a background thread that downloads conference file pages one at a time, saves each image
 * (and sometimes a thumbnail) to disk, and tracks each page's state. Requests pass through
 * AddDownloadFileInfo, which queues them in m_arrDownloadFile and signals m_eventDownload.
 * OnThreadProc wakes on that event, and OnEventDownload empties the queue while the manager
 * reports a joined conference. File-info lookups and state changes lock CXLAppManager.theManager,
 * and queue edits lock m_arrDownloadFile. Create starts the worker; Destroy stops it, then clears
 * the queue and deletes every downloaded file.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDelayer;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ImageInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getConfFileImage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getConfFileImage;

import java.io.File;

public class CMXGConfFileManager extends CPThreadObject {

    /**
     * When false, the worker still wakes but skips the queue. Enable signals the event, so pending
     * requests resume as soon as downloads are re-enabled.
     */
    protected boolean m_bEnable = true;

    protected CPEvent m_eventDownload = new CPEvent();
    /**
     * Pending pages in priority order, with the head fetched next. A given (file index, page) pair
     * is held at most once, because AddDownloadFileInfo removes an existing entry before inserting
     * the new one.
     */
    protected CPArray<DownloadFileInfo> m_arrDownloadFile = new CPArray();

    protected CPDelayer m_delayer = new CPDelayer();

    public CMXGConfFileManager() {
        m_bEnable = true;
    }

    @Override
    protected void OnCreateThread() {
        SetThreadDescription("CMXGConfFileManager");
        super.OnCreateThread();
    }

    public boolean Create() {
        // a conference after the first starts with the previous Destroy's stop signal cleared
        m_eventStop.ResetEvent();
        return CreateThread(null);
    }

    public void Destroy() {
        DestroyThread();
        Reset();
    }

    public void Reset() {
        CancelDownloadingAll();
        DeleteDownloadedFileAll();
    }

    public boolean IsEnabled() {
        return m_bEnable;
    }

    public void Enable(boolean bEnable) {
        m_bEnable = bEnable;
        SignalDownloadEvent();
    }

    public void DeleteDownloadedFileAll() {
        // Matches files ending in ".cdf" in the application's internal files directory.
        File[] arrTarget = CXLAppManager.GetApplicationContext().getFilesDir().listFiles((dir, name) -> name.endsWith(".cdf"));

        for (int i = 0; i < arrTarget.length; i++) {
            arrTarget[i].delete();
        }
    }

    /**
     * Saves the given bytes to the static download paths without touching page state. The main
     * image is written first, so if that save fails the thumbnail is not written.
     */
    public boolean WriteDownloadedFile(String strFileIndex, int nPage, byte[] imageData, byte[] imageThumbData) {
        OnScaling(imageThumbData);

        String strFilePath = CMXGConfFileInfo.GetDownloadedFilePath(strFileIndex, nPage);
        String strThumbFilePath = CMXGConfFileInfo.GetDownloadedThumbFilePath(strFileIndex, nPage);

        if (!VP8.SaveFile(strFilePath, imageData))
            return false;

        if (!VP8.SaveFile(strThumbFilePath, imageThumbData))
            return false;

        return true;
    }

    /**
     * Overload used by the worker. It returns false if the file index is unknown or the main image
     * fails to save, and leaves the failure state to the caller. On success it records the image
     * format and marks the page COMPLETED.
     */
    public boolean WriteDownloadedFile(String strFileIndex, int nPage, IXGMsgData_ImageInfo data, IXGMsgData_ImageInfo dataThumb) {

        OnScaling(data.m_poolData.GetBuffer());

        synchronized (CXLAppManager.theManager) {
            CMXGConfFileInfo pFileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileIndex);

            if (pFileInfo == null)
                return false;

            String strFilePath = pFileInfo.GetDownloadedFilePath(nPage);
            if (!VP8.SaveFile(strFilePath, data.m_poolData.GetBuffer()))
                return false;

            pFileInfo.SetFileImageFormat(nPage, data.m_strFormat);

            // The thumbnail is optional and is only written when data came back; a failed
            // thumbnail save does not fail the call.
            if (!dataThumb.m_poolData.IsEmpty()) {
                strFilePath = pFileInfo.GetDownloadedThumbFilePath(nPage);
                VP8.SaveFile(strFilePath, dataThumb.m_poolData.GetBuffer());
            }

            SetConfFileState(strFileIndex, nPage, CMXG_FILE_STATE.COMPLETED);
            return true;
        }
    }

    public void AddDownloadFileInfo(String strFileIndex, int nPage, int nPosition) {
        synchronized (CXLAppManager.theManager) {
            CMXGConfFileInfo pFileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileIndex);
            if (pFileInfo == null)
                return;

            // For paged files, page 0 or below becomes page 1, and pages past the total are
            // dropped. For example, with 5 pages, page 0 becomes 1 and page 6 is ignored.
            if (pFileInfo.IsPageFile()) {
                if (nPage <= 0)
                    nPage = 1;

                if (nPage > pFileInfo.m_nTotalPageNum)
                    return;
            }

            int nState = pFileInfo.GetFileState(nPage);

            if (nState == CMXG_FILE_STATE.COMPLETED)
                return;
            if (nState == CMXG_FILE_STATE.DOWNLOADING)
                return;

            // A page already on disk is marked COMPLETED and reported at once, without queueing a
            // download.
            if (pFileInfo.IsFileExist(nPage)) {
                SetConfFileState(strFileIndex, nPage, CMXG_FILE_STATE.COMPLETED);
                CXLAppManager.theManager.notify();
                CXLAppManager.theManager.OnConfFilePageDownloaded(strFileIndex, nPage);
                return;
            }
        }

        // Re-requesting a queued page moves it to the new position instead of duplicating it.
        synchronized (m_arrDownloadFile) {
            DownloadFileInfo pDownloadFile = GetDownloadFileInfo(strFileIndex, nPage);
            if (pDownloadFile != null)
                m_arrDownloadFile.Remove(pDownloadFile);

            pDownloadFile = new DownloadFileInfo();

            pDownloadFile.strFileIndex = strFileIndex;
            pDownloadFile.nPage = nPage;

            // A negative or out-of-range position appends to the queue. For example, with 3
            // entries, position 2 inserts before the last entry and position 3 appends.
            if (nPosition < 0 || (nPosition + 1) > m_arrDownloadFile.GetSize())
                m_arrDownloadFile.Add(pDownloadFile);
            else
                m_arrDownloadFile.InsertAt(nPosition, pDownloadFile);

            m_eventDownload.SetEvent();
        }
    }

    public DownloadFileInfo GetDownloadFileInfo(String strFileIndex, int nPage) {
        synchronized (m_arrDownloadFile) {

            for (int i = 0; i < m_arrDownloadFile.GetSize(); i++) {
                DownloadFileInfo pInfo = m_arrDownloadFile.GetAt(i);
                if (pInfo.strFileIndex.equals(strFileIndex) && pInfo.nPage == nPage)
                    return pInfo;
            }
            return null;
        }
    }

    /**
     * Detaches the head of the queue and returns a copy, or null when the queue is empty.
     */
    public DownloadFileInfo NextDownloadFileInfo() {
        synchronized (m_arrDownloadFile) {
            if (m_arrDownloadFile.GetSize() <= 0)
                return null;

            DownloadFileInfo pInfo = new DownloadFileInfo();
            pInfo.Copy(m_arrDownloadFile.DetachFirst());

            return pInfo;
        }
    }

    public void DownloadConfFile(CMXGConfFileInfo pFileInfo, int nPosition) {

        // Page 0 stands for the whole file; for paged files AddDownloadFileInfo turns it into page
        // 1.
        AddDownloadFileInfo(pFileInfo.m_strIndex, 0, nPosition);
    }

    public boolean DownloadConfFile(String strFileIndex, int nPosition) {
        // AddDownloadFileInfo takes the same monitor again inside this block, which works because
        // Java monitors are re-entrant.
        synchronized (CXLAppManager.theManager) {
            CMXGConfFileInfo pFileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileIndex);

            if (pFileInfo == null)
                return false;

            DownloadConfFile(pFileInfo, nPosition);
            return true;
        }
    }

    public void DownloadConfFilePage(String strFileIndex, int nPage, int nPosition) {
        AddDownloadFileInfo(strFileIndex, nPage, nPosition);
    }

    public synchronized void CancelDownloadingAll() {
        m_arrDownloadFile.RemoveAll();
    }

    public void SignalDownloadEvent() {
        m_eventDownload.SetEvent();
    }

    /**
     * Returns false when no file info matches the index, so the state is not recorded.
     */
    public boolean SetConfFileState(String strFileIndex, int nPage, int nState) {
        synchronized (CXLAppManager.theManager) {
            CMXGConfFileInfo pFileInfo = CXLAppManager.theManager.FindConfFileInfo(strFileIndex);
            if (pFileInfo == null)
                return false;

            pFileInfo.SetFileState(nPage, nState);
            return true;
        }
    }

    /**
     * Empty hook called on image bytes before they are saved; subclasses may override it.
     */
    protected void OnScaling(byte[] data) {
    }

    /**
     * Returns true when the queue empties or the conference is left. Returns false when a page's
     * file info has vanished or the request returns 5; the remaining entries stay queued until the
     * next signal.
     */
    protected boolean OnEventDownload() {
        while (CXLAppManager.theManager.IsJoined()) {
            DownloadFileInfo pDownloadFile = NextDownloadFileInfo();
            if (pDownloadFile == null)
                return true;

            IXGMsgData_getConfFileImage dataReq = new IXGMsgData_getConfFileImage();

            dataReq.m_strFileIndex = pDownloadFile.strFileIndex;
            dataReq.m_nPageNo = pDownloadFile.nPage;

            // A thumbnail is requested only for page 0 or 1.
            dataReq.m_bNeedThumbImage = pDownloadFile.nPage <= 1;

            // Marking the page DOWNLOADING first makes AddDownloadFileInfo ignore new requests for
            // it while the fetch is in progress.
            if (!SetConfFileState(pDownloadFile.strFileIndex, pDownloadFile.nPage, CMXG_FILE_STATE.DOWNLOADING))
                return false;

            IXGMsgData_response_getConfFileImage dataRes = new IXGMsgData_response_getConfFileImage(dataReq.m_bNeedThumbImage);

            int nCode = CXLAppManager.theManager.GetConfFileImage(dataReq, dataRes);

            // Code 5 ends the pass and leaves this page in the DOWNLOADING state.
            if (nCode == 5)
                return false;

            // Any other nonzero code marks the page INCOMPLETE, so a later request can queue it
            // again.
            if (nCode != 0)
                SetConfFileState(pDownloadFile.strFileIndex, pDownloadFile.nPage, CMXG_FILE_STATE.INCOMPLETE);
            else {
                if (WriteDownloadedFile(pDownloadFile.strFileIndex, pDownloadFile.nPage, dataRes.m_imageInfo, dataRes.m_imageThumbInfo))
                    CXLAppManager.theManager.OnConfFilePageDownloaded(pDownloadFile.strFileIndex, pDownloadFile.nPage);
                else
                    SetConfFileState(pDownloadFile.strFileIndex, pDownloadFile.nPage, CMXG_FILE_STATE.INCOMPLETE);
            }
        }

        return true;
    }

    @Override
    protected void OnThreadProc() {
        for (; ; ) {

            try {

                // A request in flight answers DestroyThread's interrupt with STOPPED and clears it,
                // so the stop event is checked before waiting again.
                if (m_eventStop.IsSignaled())
                    return;

                // If ExLock does not report the event, the loop goes back to the stop check.
                if (!m_eventDownload.ExLock())
                    continue;

                // While disabled, the wake-up is used up and the queue is left untouched.
                if (!m_bEnable)
                    continue;

                OnEventDownload();

            } catch (Exception e) {
                // Any exception ends the worker thread.
                return;
            }
        }
    }

    /**
     * Queue entry identifying one page of one conference file.
     */
    public class DownloadFileInfo {
        public String strFileIndex;
        public int nPage;

        public DownloadFileInfo() {
            this.strFileIndex = "";
            this.nPage = 0;
        }

        public void Copy(DownloadFileInfo pInfo) {
            strFileIndex = pInfo.strFileIndex;
            nPage = pInfo.nPage;
        }
    }
}
