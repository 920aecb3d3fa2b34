package com.jalvifen.cxl.src;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOCELL;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfFileInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoCell;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoLayout;

/**
 * Holds the conference state seen by this client: users, shared files, the current file and page,
 * view mode and video layout. Every public accessor is synchronized on this instance, so reads and
 * updates from different threads see a consistent set of maps and arrays.
 */
public class CMXGClientManager extends CMXGatewayManager
{
    protected IXGMsgData_ConfInfo m_confInfo;
    protected CPParamArray<CMXGConfUserInfo> m_arrConfUser;
    protected CPParamArray<CMXGConfFileInfo> m_arrConfFile;
    protected int m_nMyAttdIndex;
    protected String m_strFileIndex;
    protected int m_nTotalPageNum;
    protected int m_nCurrentPage;
    protected CMXGConfUserMap m_mapUser;
    protected CMXGConfUserMap m_mapJoinedUser;
    protected CMXGConfUserMapByString m_mapStringUser;
    protected CMXGConfUserMapByString m_mapStringUserByID;
    protected CMXGConfFileMapByString m_mapStringFile;
    protected CPDWordArray m_arrPeerUserIndex;
    protected CPDWordArray m_arrSelectedPeerUserIndex;
    protected CPDWordArray m_arrSpeakerUserIndex;
    protected CPDWordArray m_arrSelectedSpeakerUserIndex;
    protected boolean m_bRealDocumentMode;
    protected int m_nRealDocumentWidth;
    protected int m_nRealDocumentHeight;
    protected String m_strCurrentDrawPage;
    protected String m_strPresenterWebURL;
    protected int m_nVideoLayoutID;
    protected String m_strVideoLayoutOptions;
    protected IXGMsgData_VideoLayout m_videoLayout;
    protected Boolean m_bAutoVideoLayout;
    protected IXGRTPVideoHeader_VIDEOLAYOUT m_rtpVideoLayout;
    
    public synchronized CMXGConfFileInfo AddConfFile(IXGMsgData_ConfFileInfo confFileInfo, boolean bFromEvent)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(confFileInfo.m_strIndex);
        boolean bNewFile = false;
        
        if(fileInfo == null)
        {
            fileInfo = OnNewConfFileInfo();
            
            m_arrConfFile.Add(fileInfo, false);
            bNewFile = true;
        }
        
        // Capture the page count before Copy overwrites it, so only the newly added pages get
        // fresh state slots below.
        int nOldPageNum = fileInfo.m_nTotalPageNum;
        
        // Copy replaces the stored fields with the incoming message, so m_nTotalPageNum now holds
        // the new count while nOldPageNum keeps the old one.
        fileInfo.Copy(confFileInfo);
        
        if(fileInfo.IsPageFile())
        {
            // Grows the per-page arrays by the difference only, e.g. 3 pages before and 5 after
            // adds two slots (indices 3 and 4) with state 0 and an empty format. A shrinking count
            // adds nothing and leaves the extra slots in place.
            for (int i = nOldPageNum; i < fileInfo.m_nTotalPageNum; ++i)
            {
                fileInfo.m_arrFileState.Add(0);
                fileInfo.m_arrFileImageFormat.Add("");
            }
        }
        else
        {
            // A non-page file keeps exactly one state slot; it is created once and reused on later
            // updates.
            if(fileInfo.m_arrFileState.GetSize() <= 0)
            {
                fileInfo.m_arrFileState.Add(0);
                fileInfo.m_arrFileImageFormat.Add("");
            }
        }
        
        // The map is set on every call, new or existing, so lookups by index always return the
        // same object that sits in m_arrConfFile.
        m_mapStringFile.SetAt(fileInfo.m_strIndex, fileInfo);
        
        // Listeners get an "added" callback only for the first sighting of an index; repeated
        // messages for the same index are reported as updates.
        if(bNewFile)
        {
            OnConfFileInfoAdded(fileInfo, bFromEvent);
        }
        else
        {
            OnConfFileInfoUpdated(fileInfo);
        }
        
        return fileInfo;
    }
    
    /**
     * Only page files can grow here; an unknown index or a non-page file is ignored.
     */
    public synchronized void AddConfFilePage(String strFileIndex, int nPageFrom, int nPageTo)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(strFileIndex);
        int nOldPageNum = 0;
        
        if (fileInfo == null || !fileInfo.IsPageFile())
            return;
        
        nOldPageNum = fileInfo.m_nTotalPageNum;
        
        // The page count never shrinks: a range ending below the current total leaves the total
        // unchanged and adds no slots. nPageFrom does not take part in the calculation.
        fileInfo.m_nTotalPageNum = Math.max(fileInfo.m_nTotalPageNum, nPageTo);
        
        for (int i = nOldPageNum; i < fileInfo.m_nTotalPageNum; ++i)
        {
            fileInfo.m_arrFileState.Add(0);
            fileInfo.m_arrFileImageFormat.Add("");
        }
        
        OnConfFileInfoUpdated(fileInfo);
        
        // Keeps the cached total in step when the grown file is the one currently shown, so the
        // page-mode checks and the draw-page string see the new count.
        if(m_strFileIndex.equals(strFileIndex))
        {
            m_nTotalPageNum = fileInfo.m_nTotalPageNum;
        }
    }
        
    public synchronized void RemoveConfUser(int nAttdIndex, boolean bEjected)
    {
        CMXGConfUserInfo attdInfo = FindConfUserInfo(nAttdIndex);
        
        if (attdInfo == null)
            return;
        
        // Snapshot taken before the state changes so the update callback can compare the old and
        // new values.
        CMXGConfUserInfo oldAttdInfo = new CMXGConfUserInfo();
        oldAttdInfo.Copy(attdInfo);
        
        attdInfo.m_bJoined = false;
        attdInfo.m_bEjected = bEjected;
        // The user stays in m_mapUser and the string maps with m_bJoined false; only the joined
        // map and the peer index list drop it below.
        attdInfo.m_nCallState = 300;
        
        OnProcessConfUserInfoUpdated(attdInfo, oldAttdInfo);
        
        // Callbacks run before the joined map is changed, so handlers still find the user among
        // the joined users.
        OnConfUserInfoDeleted(attdInfo);
        
        m_mapJoinedUser.RemoveKey(attdInfo.m_nAttdIndex);
        m_arrPeerUserIndex.Remove(nAttdIndex);
    
    }
    
    public synchronized void RemoveConfUser(String strIndex, boolean bEjected)
    {
        CMXGConfUserInfo attdInfo = FindConfUserInfo(strIndex);
        
        if (attdInfo == null)
            return;
        
        RemoveConfUser(attdInfo.m_nAttdIndex, bEjected);
    } 
    
    public synchronized void RemoveConfUserAll()
    {
        // Each user is marked as not joined and reported before any collection is cleared, so
        // handlers still see the full lists.
        for (int i = 0; i < m_arrConfUser.GetSize(); ++i)
        {
            CMXGConfUserInfo attdInfo = m_arrConfUser.GetAt(i);
            
            attdInfo.m_bJoined = false;
            
            OnConfUserInfoDeleted(attdInfo);
        }
        
        m_arrConfUser.RemoveAll();
        
        m_mapUser.RemoveAll();
        m_mapJoinedUser.RemoveAll();
        m_mapStringUser.RemoveAll();
        m_mapStringUserByID.RemoveAll();
        
        m_arrPeerUserIndex.RemoveAll();
        m_arrSelectedPeerUserIndex.RemoveAll();
        m_arrSpeakerUserIndex.RemoveAll();
        m_arrSelectedSpeakerUserIndex.RemoveAll();
    }

    public void RemoveConfFile(String strIndex)
    {
        RemoveConfFile(strIndex, true);
    }
    
    /**
     * Callers of the one-argument form are treated as coming from an event.
     */
    public synchronized void RemoveConfFile(String strIndex, boolean bFromEvent)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(strIndex);
        
        if (fileInfo == null)
            return;
        
        // Listeners are told before the file leaves the map and array, so they can still look it
        // up.
        OnConfFileInfoDeleted(fileInfo, bFromEvent);
        
        m_mapStringFile.RemoveKey(fileInfo.m_strIndex);
        m_arrConfFile.Remove(fileInfo);
    }
    
    public synchronized void RemoveConfFileAll()
    {
        for (int i = 0; i < m_arrConfFile.GetSize(); ++i)
        {
            CMXGConfFileInfo fileInfo = m_arrConfFile.GetAt(i);
            
            OnConfFileInfoDeleted(fileInfo, false);
        }
        
        m_arrConfFile.RemoveAll();
        
        m_mapStringFile.RemoveAll();
    }
    
    public synchronized CMXGConfUserInfo FindMyConfUserInfo()
    {
        return FindConfUserInfo(m_nMyAttdIndex);
    }
    
    /**
     * Returns the first joined user other than this client in the same group room, in joined-map
     * order, or null when there is none.
     */
    public synchronized CMXGConfUserInfo FindPeerConfUserInfo()
    {
        int nGroupRoomIndex = 0;
        int nCount = GetConfJoinedUserCount();
        
        // Find a peer from the same group
        nGroupRoomIndex = GetMyGroupRoomIndex();
        
        // return the first user what i found
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfUserInfo peerInfo = GetConfJoinedUserAt(i);
            
            // Both checks are needed: this client is itself a joined user in its own group room.
            if ((peerInfo.m_nAttdIndex != m_nMyAttdIndex)
            && (peerInfo.m_nGroupRoomIndex == nGroupRoomIndex) )
            {
                return peerInfo;
            }
        }
        
        return null;
    }
    
    public synchronized CMXGConfUserInfo FindVideoRelayAgentConfUserInfo(String strMobilelASAddress)
    {
        int nCount = GetConfJoinedUserCount();
        
        // return the first user what i found
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfUserInfo peerInfo = GetConfJoinedUserAt(i);
            
            // Requires an exact IP address match and the relay-agent flag; this client is never
            // returned.
            if ((peerInfo.m_nAttdIndex != m_nMyAttdIndex)
            && peerInfo.m_strIPAddr.equals(strMobilelASAddress)
            && peerInfo.m_bMobileVideoRelayAgent)
            {
                return peerInfo;
            }
        }
        
        return null;
    }
    
    public synchronized CMXGConfUserInfo FindConfUserInfo(int nAttdIndex)
    {
        CMXGConfUserInfo userInfo = null;
        
        userInfo = m_mapUser.Lookup(nAttdIndex);
        
        if (userInfo == null)
            return null;
        
        return userInfo;
    }
    
    public synchronized CMXGConfUserInfo FindConfUserInfo(String strIndex)
    {
        CMXGConfUserInfo userInfo = null;
        
        userInfo = m_mapStringUser.Lookup(strIndex);
        
        if (userInfo == null)
            return null;
        
        return userInfo;
    }
    
    public synchronized CMXGConfUserInfo FindConfUserInfoByID(String strUserID)
    {
        CMXGConfUserInfo userInfo = null;
        
        userInfo = m_mapStringUserByID.Lookup(strUserID);
        
        if (userInfo == null)
            return null;
        
        return userInfo;
    }
    
    public synchronized CMXGConfUserInfo FindConfMasterUserInfo()
    {
        return FindConfUserInfoByRight(2, true);
    }
    
    public synchronized CMXGConfUserInfo FindConfPresenterUserInfo()
    {
        return FindConfUserInfoByRight(4, true);
    }
    
    public synchronized CMXGConfUserInfo FindConfUserInfoByRight(int nRight)
    {
        return FindConfUserInfoByRight(nRight, true);
    }

    /**
     * nRight is a bit mask; every bit in it must be set in the user's rights. Only users in this
     * client's group room are considered, and with bJoinedUserOnly true only joined ones. The
     * first match in array order wins.
     */
    public synchronized CMXGConfUserInfo FindConfUserInfoByRight(int nRight, boolean bJoinedUserOnly)
    {
        int nGroupRoomIndex = GetMyGroupRoomIndex();
        int nCount = m_arrConfUser.GetSize();
        
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfUserInfo userInfo = m_arrConfUser.GetAt(i);
            
            if ((userInfo.m_nRight & nRight) == nRight
                && userInfo.m_nGroupRoomIndex == nGroupRoomIndex
                && ( (bJoinedUserOnly == true && userInfo.m_bJoined == true) || bJoinedUserOnly == false)
            )
            {
                return userInfo;
            }
        }
        
        return null;
    }
    
    /**
     * The boolean overloads copy into the caller's object instead of handing out the shared
     * instance; outUserInfo is left untouched when nothing is found.
     */
    public synchronized boolean FindPeerConfUserInfo(CMXGConfUserInfo outUserInfo)
    {
        CMXGConfUserInfo conUserInfo = FindPeerConfUserInfo();
        if (conUserInfo == null) return false;
        outUserInfo.Copy(conUserInfo);
        return true;
    }
    
    public synchronized boolean FindVideoRelayAgentConfUserInfo(CMXGConfUserInfo outUserInfo, String strMobilelASAddress)
    {
        CMXGConfUserInfo conUserInfo = FindVideoRelayAgentConfUserInfo(strMobilelASAddress);
        if (conUserInfo == null) return false;
        outUserInfo.Copy(conUserInfo);
        return true;
    }
    
    public synchronized boolean FindConfUserInfo(CMXGConfUserInfo outUserInfo, int nAttdIndex)
    {
        CMXGConfUserInfo userInfo = m_mapUser.Lookup(nAttdIndex);
        
        if (userInfo == null)
            return false;
        
        outUserInfo.Copy(userInfo);
        return true;
    }
    
    public synchronized boolean FindConfUserInfo(CMXGConfUserInfo outUserInfo, String strIndex)
    {
        CMXGConfUserInfo userInfo = m_mapStringUser.Lookup(strIndex);
        
        if (userInfo == null)
            return false;
        
        outUserInfo.Copy(userInfo);
        return true;
    }
    
    public synchronized boolean FindConfUserInfoByID(CMXGConfUserInfo outUserInfo, String strUserID)
    {
        CMXGConfUserInfo userInfo = m_mapStringUserByID.Lookup(strUserID);
        
        if (userInfo == null)
            return false;
        
        outUserInfo.Copy(userInfo);
        return true;
    }
    
    public synchronized CMXGConfFileInfo FindConfFileInfo(String strIndex)
    {
        CMXGConfFileInfo fileInfo = null;
        
        fileInfo = m_mapStringFile.Lookup(strIndex);
        
        if (fileInfo == null)
            return null;
        
        return fileInfo;
    }
    
    public synchronized CMXGConfFileInfo FindConfFileInfoByTitle(String strTitle)
    {
        int nCount = m_arrConfFile.GetSize();
        
        for (int i = 0; i < nCount; ++i)
        {
            CMXGConfFileInfo fileInfo = m_arrConfFile.GetAt(i);
            
            if(fileInfo.m_strTitle.equals(strTitle))
                return fileInfo;
        }
        
        return null;
    }
    
    /**
     * Returns the title unchanged if unused, otherwise the first free "[n] title" with n counting
     * up from 1, e.g. "a" taken and "[1] a" taken gives "[2] a".
     */
    public synchronized String NewConfFileTitle(String strTitle)
    {
        int nAppendNum = 0;
        String strNewTitle = "";
        
        for (;;)
        {
            if (nAppendNum == 0)
            {
                strNewTitle = CPUtil.Format("%s", strTitle);
            }
            else
            {
                strNewTitle = CPUtil.Format("[%d] %s", nAppendNum, strTitle);
            }
            
            if (FindConfFileInfoByTitle(strNewTitle) != null)
            {
                nAppendNum++;
            }
            else
            {
                return strNewTitle;
            }
        }
    }
    
    public synchronized int GetUserAttdIndexByID(String strUserID)
    {
        CMXGConfUserInfo userInfo = m_mapStringUserByID.Lookup(strUserID);
        
        // Zero is returned for an unknown ID, so an attendee index of 0 cannot be told apart from
        // "not found".
        if (userInfo == null)
            return 0;
        
        return userInfo.m_nAttdIndex;
    }
    
    public synchronized boolean IsConfFilePageCompleted(String strIndex, int nPage)
    {
        CMXGConfFileInfo fileInfo = FindConfFileInfo(strIndex);
        
        if(fileInfo == null)
            return false;
        
        return fileInfo.IsFileCompleted(nPage);
    }
    
    public synchronized int GetConfType()
    {
        return m_confInfo.m_nConfType;
    }
    
    public synchronized boolean IsCallConfType()
    {
        return (GetConfType() == 3);
    }
    
    public synchronized int GetConfUserCount()
    {
        return m_mapUser.GetCount();
    }
    
    public synchronized int GetConfJoinedUserCount()
    {
        return m_mapJoinedUser.GetCount();
    }
    
    public synchronized int GetConfFileCount()
    {
        return m_mapStringFile.GetCount();
    }
    
    public synchronized CMXGConfUserInfo GetConfUserAt(int nIndex)
    {
        return m_mapUser.GetValueAt(nIndex);
    }
    
    public synchronized CMXGConfUserInfo GetConfJoinedUserAt(int nIndex)
    {
        return m_mapJoinedUser.GetValueAt(nIndex);
    }
    
    public synchronized CMXGConfFileInfo GetConfFileAt(int nIndex)
    {
        return m_mapStringFile.GetValueAt(nIndex);
    }
    
    public synchronized String GetCurrentFileIndex()
    {
        return m_strFileIndex;
    }
    
    public synchronized int GetCurrentFilePageNum()
    {
        return m_nTotalPageNum;
    }
    
    public synchronized int GetCurrentFilePage()
    {
        return m_nCurrentPage;
    }
    
    public synchronized void ResetSelectedUserIndexList()
    {
        m_arrSelectedPeerUserIndex.RemoveAll();
        m_arrSelectedSpeakerUserIndex.RemoveAll();
    }
    
    /**
     * The selected peer and speaker lists are cleared first, so the subtraction removes nothing
     * and the result is always the first peer index. The argument is not used.
     */
    public synchronized boolean GetNextPeerUserIndex(int nPeerUserIndex)
    {
        int nIndex = 0;
        CPDWordArray arrUserIndex = null;
        
        m_arrSelectedPeerUserIndex.RemoveAll();
        m_arrSelectedSpeakerUserIndex.RemoveAll();
        
        arrUserIndex = new CPDWordArray();
        arrUserIndex.Copy(m_arrPeerUserIndex);
        arrUserIndex.Subtract(m_arrSelectedPeerUserIndex);
        
        if (arrUserIndex.GetSize() <= 0)
            return false;
        
        nIndex = arrUserIndex.GetAt(0);
        
        m_arrSelectedPeerUserIndex.Add(nIndex);
        return true;
    }
    
    public synchronized void ReleasePeerUserIndex(int nPeerUserIndex)
    {
        m_arrSelectedPeerUserIndex.Remove(nPeerUserIndex);
    }
    
    /**
     * Hands out speaker indexes in list order, each once, until ResetSelectedUserIndexList clears
     * the selection; -1 means none are left.
     */
    public synchronized int GetNextSpeakerUserIndex()
    {
        int nIndex = 0;
        CPDWordArray arrUserIndex = null;
        
        arrUserIndex = new CPDWordArray();
        arrUserIndex.Copy(m_arrSpeakerUserIndex);
        arrUserIndex.Subtract(m_arrSelectedSpeakerUserIndex);
        
        if (arrUserIndex.GetSize() <= 0)
            return -1;
        
        nIndex = arrUserIndex.GetAt(0);
        
        m_arrSelectedSpeakerUserIndex.Add(nIndex);
        return nIndex;
    }
    
    public synchronized void SetSpeakerUserIndexList(CPDWordArray arrSpeakingUserIndex)
    {
        m_arrSpeakerUserIndex.Copy(arrSpeakingUserIndex);
        
        OnSpeakerUserListUpdated();
    }
    
    public synchronized boolean IsCurrentDrawMode()
    {
        return m_confInfo.m_serviceMode.m_bDrawMode;
    }
    
    public synchronized boolean IsCurrentVideoMode()
    {
        return (GetCurrentViewMode() == 1);
    }
    
    public synchronized boolean IsCurrentDocumentMode()
    {
        // True for any view mode whose low four bits are non-zero, which covers every mode tested
        // below, not one single value.
        return ((GetCurrentViewMode() & 0xf) > 0);
    }
    
    public synchronized boolean IsCurrentCoworkMode()
    {
        return (GetCurrentViewMode() == 3);
    }
    
    public synchronized boolean IsCurrentWebMode()
    {
        return (GetCurrentViewMode() == 2);
    }
    
    public synchronized boolean IsCurrentWhiteboardMode()
    {
        return (GetCurrentViewMode() == 5);
    }
    
    public synchronized boolean IsCurrentMediaMode()
    {
        return (GetCurrentViewMode() == 6);
    }
    
    public synchronized  int GetCurrentViewMode()
    {
        return m_confInfo.m_serviceMode.m_nViewMode;
    }
    
    public synchronized boolean IsFileMode()
    {
        return !(CPString.IsEmpty(m_strFileIndex));
    }
    
    /**
     * Page mode needs both a current file and a positive page count; a file with zero pages counts
     * as file mode only.
     */
    public synchronized boolean IsFilePageMode()
    {
        return (!(CPString.IsEmpty(m_strFileIndex)) && m_nTotalPageNum > 0);
    }
    
    public synchronized String GetRealCurrentFileIndex()
    {
        return m_strFileIndex;
    }
    
    public synchronized int GetRealCurrentFilePageNum()
    {
        return m_nTotalPageNum;
    }
    
    public synchronized int GetRealCurrentFilePage()
    {
        return m_nCurrentPage;
    }
    
    public synchronized boolean IsRealFileMode()
    {
        return !(CPString.IsEmpty(m_strFileIndex));
    }
    
    public synchronized boolean IsRealFilePageMode()
    {
        return (!(CPString.IsEmpty(m_strFileIndex)) && m_nTotalPageNum > 0);
    }
    
    public synchronized boolean IsRealCurrentDrawMode()
    {
        return m_confInfo.m_serviceMode.m_bDrawMode;
    }
    
    public synchronized boolean IsRealCurrentVideoMode()
    {
        return (GetRealCurrentViewMode() == 1);
    }
    
    public synchronized boolean IsRealCurrentCoworkMode()
    {
        return (GetRealCurrentViewMode() == 3);
    }
    
    public synchronized boolean IsRealCurrentWebMode()
    {
        return (GetRealCurrentViewMode() == 2);
    }
    
    public synchronized boolean IsRealCurrentWhiteboardMode()
    {
        return (GetRealCurrentViewMode() == 5);
    }
    
    public synchronized boolean IsRealCurrentMediaMode()
    {
        return (GetRealCurrentViewMode() == 6);
    }
    
    public synchronized  int GetRealCurrentViewMode()
    {
        return m_confInfo.m_serviceMode.m_nViewMode;
    }
    
    public synchronized  int GetCurrentVideoLayoutID()
    {
        return m_nVideoLayoutID;
    }
    
    public synchronized  String GetCurrentVideoLayoutOptions()
    {
        return m_strVideoLayoutOptions;
    }
    
    public synchronized  boolean IsCurrentAutoVideoLayout()
    {
        return m_bAutoVideoLayout;
    }
    
    public synchronized IXGRTPVideoHeader_VIDEOLAYOUT GetCurrentRTPVideoLayoutInfo()
    {
        // Hands out a copy so callers cannot alter the shared layout through the returned object.
        IXGRTPVideoHeader_VIDEOLAYOUT outRTPVideoLayout = (IXGRTPVideoHeader_VIDEOLAYOUT) m_rtpVideoLayout.Copy();
        
        return outRTPVideoLayout;
    }
    
    public synchronized  void SetCurrentVideoLayoutInfo(IXGMsgData_ConfVideoLayout videoLayoutInfo)
    {            
        IXGMsgData_VideoCell pVideoCell = null;
        IXGRTPVideoHeader_VIDEOCELL pRTPVideoCell = null;
        
        m_nVideoLayoutID = videoLayoutInfo.m_nVideoLayoutID;
        m_strVideoLayoutOptions = videoLayoutInfo.m_strVideoLayoutOptions;
        m_videoLayout.Copy(videoLayoutInfo.m_videoLayout);
        
        m_rtpVideoLayout.Empty();
        // A resolution of -1 in the message is replaced by 5.
        m_rtpVideoLayout.m_nVideoRes = ( (videoLayoutInfo.m_videoLayout.m_nVideoRes == -1 ) ? 5 : videoLayoutInfo.m_videoLayout.m_nVideoRes);
        
        for (int i = 0; i < m_videoLayout.m_arrVideoCell.GetSize(); ++i)
        {
            pVideoCell = m_videoLayout.m_arrVideoCell.GetAt(i);
            
            pRTPVideoCell = new IXGRTPVideoHeader_VIDEOCELL();
            
            pRTPVideoCell.m_nAttdIndex = pVideoCell.m_nAttdIndex;
            pRTPVideoCell.m_rcDraw.Copy(pVideoCell.m_rcDraw);
            
            m_rtpVideoLayout.m_arrVideoCell.Add(pRTPVideoCell, false);
        }
        
        // The cell list built from the message may be replaced right away by the presenter-only or
        // automatic single-cell layout.
        UpdateVideoLayoutInfo();
    }
    
    public synchronized  void UpdateVideoLayoutInfo()
    {
        CMXGConfUserInfo presenterInfo = CXLAppManager.theManager.FindConfPresenterUserInfo();
        
        // The option string is compared by exact text. In presenter-only mode a non-presenter sees
        // one full-frame 352x288 cell of the presenter; the presenter keeps the layout from the
        // message.
        if (m_strVideoLayoutOptions.equals("View presenter only") && presenterInfo != null && presenterInfo.m_nAttdIndex != CXLAppManager.theManager.GetMyAttdIndex())
        {
            m_rtpVideoLayout.m_arrVideoCell.Empty();
            m_rtpVideoLayout.m_nVideoRes = 5;
            
            IXGRTPVideoHeader_VIDEOCELL pRTPVideoCell = new IXGRTPVideoHeader_VIDEOCELL();
            
            pRTPVideoCell.m_nAttdIndex = presenterInfo.m_nAttdIndex;
            pRTPVideoCell.m_rcDraw = new CPRect(0, 0, 352, 288);
            
            m_rtpVideoLayout.m_arrVideoCell.Add(pRTPVideoCell, false);
            
        }
        else if (m_nVideoLayoutID == -1)
        {
            m_rtpVideoLayout.m_arrVideoCell.Empty();
            m_rtpVideoLayout.m_nVideoRes = 5;
            
            IXGRTPVideoHeader_VIDEOCELL pRTPVideoCell = new IXGRTPVideoHeader_VIDEOCELL();
            
            CMXGConfUserInfo attdInfo = CXLAppManager.theManager.FindPeerConfUserInfo();
            
            // The presenter, or anyone when there is no presenter, sees a peer, or their own video
            // when no peer has joined.
            if (IsPresenterRight() ||  presenterInfo == null)
            {
                if (attdInfo == null)
                    pRTPVideoCell.m_nAttdIndex = m_nMyAttdIndex;
                else
                    pRTPVideoCell.m_nAttdIndex = attdInfo.m_nAttdIndex;   // show the peer
            }
            else
        {
            pRTPVideoCell.m_nAttdIndex = presenterInfo.m_nAttdIndex;   // not the presenter: show the presenter
        }
            
            pRTPVideoCell.m_rcDraw = new CPRect(0, 0, 352, 288);
            
            m_rtpVideoLayout.m_arrVideoCell.Add(pRTPVideoCell, false);
        }
    }
    
    public synchronized String GetPresenterWebURL() {
        return m_strPresenterWebURL;
    }
    
    public synchronized boolean IsRealDocumentMode()
    {
        return m_bRealDocumentMode;
    }
    
    public synchronized  int GetRealDocumentWidth()
    {
        return m_nRealDocumentWidth;
    }
    
    public synchronized  int GetRealDocumentHeight()
    {
        return m_nRealDocumentHeight;
    }
    
    public synchronized  boolean IsCurrentDrawPage(String strDrawPage)
    {
        if (!IsFileMode()) return false;
        
        if(!GetCurrentDrawPageString().equals(strDrawPage)) return false;
        
        return true;
    }
    
    /**
     * In file mode the key is the file index, with "/page" added for paged files, e.g. index "f1"
     * on page 2 of 5 gives "f1/2". Outside file mode each known view mode maps to a fixed key.
     * Note the key differs from the mode number for several modes, e.g. mode 5 gives "4". Any
     * other mode falls back to m_strCurrentDrawPage.
     */
    public synchronized  String GetCurrentDrawPageString()
    {
        String strDrawPage = "";
        
        if (IsFileMode())
        {
            strDrawPage = GetCurrentFileIndex();
            
            int nTotalPageNum = GetCurrentFilePageNum();
            int nCurrentPage = GetCurrentFilePage();
            
            if (nTotalPageNum > 0)
            {
                strDrawPage = CPUtil.Format("%s/%d", strDrawPage, nCurrentPage);
            }
        }
        else
        {
            switch (GetCurrentViewMode())
            {
                case 3:
                {
                    strDrawPage = "3";
                    break;
                }
                case 5:
                {
                    strDrawPage = "4";
                    break;
                }
                case 6:
                {
                    strDrawPage = "8";
                    break;
                }
                case 2:
                {
                    strDrawPage = "2";
                    break;
                }
                case 1:
                {
                    strDrawPage = "1";
                    break;
                }
                case 7:
                {
                    strDrawPage = "9";
                    break;
                }
                case 8:
                {
                    strDrawPage = "10";
                    break;
                }
                default:
                {
                    strDrawPage = m_strCurrentDrawPage;
                    break;
                }
            }
        }
        
        return strDrawPage;
    }
}
