package com.jalvifen.cxl.src;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData_CryptoInfo;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AddressGroupInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AddressInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AttdIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Boolean;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfSubManager;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfVideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_DeviceInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FavoriteInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_FavoriteList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_HelpRequestMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ImageInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_IndexID;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_IndexKeyword;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Integer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Keyword;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgDeptInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgDeptList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_STTInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_String;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomChat;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomSettings;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomUser;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WaitingRoomUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_WebURLInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_applyBroadcastCaption;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_askToTurnDevice;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdDeleteDrawShapeAll;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdRedoDraw;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdUndoDraw;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getOrgAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_getOrgUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_moveOrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_queryAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_queryOrgTreeCondition;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_removeOrgDeptInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_removeOrgUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getOrgAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getOrgUserList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_login;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_queryAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfUserOptionInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setVideoOn;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;

/**
 * Each wrapper forwards to InvokeDataMessage under a fixed message name and returns its code
 * unchanged. 0 means success, and any non-zero value is passed straight back to the caller.
 */
public class CMXGClientManager extends CMXGatewayManager {

    public final int RemoveAddressInfo(IXGMsgData_AddressInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeAddressInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int ModifyUserAddress(
            IXGMsgData_AddressInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("modifyAddressInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Organization Manager
     ********************************************************************/
    public final int QueryOrgUserList(
            IXGMsgData_Keyword dataRequest,
            IXGMsgData_OrgUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgUserList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgUserList(
            IXGMsgData_getOrgUserList dataRequest,
            IXGMsgData_response_getOrgUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgUserList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgAddressList(
            IXGMsgData_getOrgAddressList dataRequest,
            IXGMsgData_response_getOrgAddressList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgAddressList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgUserInfo(IXGMsgData_IndexID dataRequest,
            IXGMsgData_OrgUserInfo dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgUserInfo", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgUserInfoByPriority(IXGMsgData_ID dataRequest,
            IXGMsgData_OrgUserInfo dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgUserInfoByPriority", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetOrgUserInfo(IXGMsgData_OrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AddOrgUserInfo(IXGMsgData_OrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveOrgUserInfo(
            IXGMsgData_removeOrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int MoveOrgUserInfo(
            IXGMsgData_moveOrgUserInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("moveOrgUserInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int QueryOrgDeptList(
            IXGMsgData_Keyword dataRequest, IXGMsgData_OrgDeptList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgDeptList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgDeptList(
            IXGMsgData_IndexKeyword dataRequest,
            IXGMsgData_OrgDeptList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgDeptList", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetOrgDeptInfo(IXGMsgData_Index dataRequest,
            IXGMsgData_OrgDeptInfo dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getOrgDeptInfo", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetOrgDeptInfo(IXGMsgData_OrgDeptInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setOrgDeptInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AddOrgDeptInfo(IXGMsgData_OrgDeptInfo dataRequest,
            IXGMsgData_Index dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addOrgDeptInfo", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveOrgDeptInfo(
            IXGMsgData_removeOrgDeptInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeOrgDeptInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int QueryOrgUserTree(
            IXGMsgData_queryOrgTreeCondition dataRequest,
            IXGMsgData_OrgUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgUserTree", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int QueryOrgDeptTree(
            IXGMsgData_queryOrgTreeCondition dataRequest,
            IXGMsgData_OrgDeptList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("queryOrgDeptTree", dataRequest,
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Favorite Manager
     ********************************************************************/
    public final int AddFavorite(IXGMsgData_FavoriteInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addFavorite", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveFavorite(
            IXGMsgData_FavoriteInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeFavorite", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetFavoriteList(IXGMsgData_FavoriteList dataResponse) {
        int nRetCode = 0;
        // This message has no request fields, so a fresh empty IXGMsgData is built for each call.
        nRetCode = InvokeDataMessage("getFavoriteList", new IXGMsgData(),
                dataResponse);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Web Manager
     ********************************************************************/
    public final int SendWebImage(IXGMsgData_ImageInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWebImage", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SendWebURL(IXGMsgData_WebURLInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWebURL", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * Broadcast Manager
     ********************************************************************/
    public final int SetMyConfUserOptionInfo(
            IXGMsgData_setMyConfUserOptionInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setMyConfUserOptionInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AskToTurnDevice(IXGMsgData_askToTurnDevice dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("askToTurnDevice", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetConfVideoOn(IXGMsgData_setVideoOn dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setConfVideoOn", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int BroadcastOnAir(IXGMsgData_Boolean dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("broadcastOnAir", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetBroadcastVideoLayout(IXGMsgData_ConfVideoLayout dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setBroadcastVideoLayout", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int ApplyBroadcastToOnAir(IXGMsgData_Boolean dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("applyBroadcastToOnAir", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int ApplyBroadcastCaption(IXGMsgData_applyBroadcastCaption dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("applyBroadcastCaption", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    /********************************************************************
     * Waiting Room Manager
     ********************************************************************/

    public final int CheckIfUserCanJoinConf(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        // These waiting-room calls pass 60000 as an extra argument. The other calls use the
        // overload without it.
        nRetCode = InvokeDataMessage("checkIfUserCanJoinConf", dataRequest, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomIndex(IXGMsgData_String dataRequest, IXGMsgData_String dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomIndex", dataRequest, dataResponse, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetWaitingRoomState(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setWaitingRoomState", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomState(IXGMsgData_String dataRequest, IXGMsgData_Integer dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomState", dataRequest, dataResponse, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int AddWaitingRoomNotice(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("addWaitingRoomNotice", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int RemoveWaitingRoomNotice(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("removeWaitingRoomNotice", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomUser(IXGMsgData_WaitingRoomSettings dataRequest, IXGMsgData_WaitingRoomUser dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomUser", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomUserList(IXGMsgData_String dataRequest, IXGMsgData_WaitingRoomUserList dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomUserList", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int EnterWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("enterWaitingRoom", dataRequest, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int LeaveWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("leaveWaitingRoom", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int KickOutOfWaitingRoom(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("kickOutOfWaitingRoom", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    public final int SetWaitingRoomChatRule(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setWaitingRoomChatRule", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int GetWaitingRoomChatRule(IXGMsgData_String dataRequest, IXGMsgData_Integer dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("getWaitingRoomChatRule", dataRequest, dataResponse, 60000);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SetWaitingRoomUserChatPermission(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setWaitingRoomUserChatPermission", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SendWaitingRoomChat(IXGMsgData_WaitingRoomChat dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWaitingRoomChat", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int UploadWaitingRoomChatData(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("uploadWaitingRoomChatData", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int DownloadWaitingRoomChatData(IXGMsgData_WaitingRoomSettings dataRequest, IXGMsgData_String dataResponse) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("downloadWaitingRoomChatData", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int CancelWaitingRoomChat(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("cancelWaitingRoomChat", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int SendWaitingRoomReadReceiptForChat(IXGMsgData_WaitingRoomSettings dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendWaitingRoomReadReceiptForChat", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    /********************************************************************
     * MSX device manager
     ********************************************************************/

    // Response user device info.
    public final int ResponseUserDeviceInfo(IXGMsgData_DeviceInfo dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("responseUserDeviceInfo", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * MSX help request manager
     ********************************************************************/
    // Send Help Request Message.
    public final int SendHelpRequestMessage(IXGMsgData_HelpRequestMessage dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("sendHelpRequestMessage", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    /********************************************************************
     * MSX exit group user manager
     ********************************************************************/
    //Send exit group user.
    public final int ExitGroupUser(IXGMsgData_AttdIndex dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("exitGroupUser", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    // Set conference sub manager.
    public final int SetConfSubManager(IXGMsgData_ConfSubManager dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setConfSubManager", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }

    public final int IsConfSubManager(IXGMsgData_ConfSubManager dataRequest) {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("isConfSubManager", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
     /********************************************************************
     * STT manager
     ********************************************************************/
    // Send setUILanguage
    public final int SetUILanguage(IXGMsgData_STTInfo dataRequest)  {
        int nRetCode = 0;
        nRetCode = InvokeDataMessage("setUILanguage", dataRequest);
        if (nRetCode != 0)
            return nRetCode;
        return 0;
    }
    /********************************************************************
     * Draw Manager
     ********************************************************************/
    private static class DrawScalingInfo {
        public double fDrawScalingWidth = 1.0;
        public double fDrawScalingHeight = 1.0;
    }

    protected String m_strCurrentDrawPage;
    protected IXGMsgElement_drawShape m_shapeCurrent;



    /**
     * Synchronized, like UndoDraw and RedoDraw, so the page read and the clearing of
     * m_shapeCurrent cannot interleave with another draw command on this manager.
     */
    public final synchronized int DeleteDrawShapeAll() {
        int nRetCode = 0;
        IXGMsgData_cmdDeleteDrawShapeAll dataMessage = new IXGMsgData_cmdDeleteDrawShapeAll();
        // The page is taken from m_strCurrentDrawPage at call time. If no page has been set yet,
        // null is what gets sent.
        dataMessage.m_strPage = m_strCurrentDrawPage;
        nRetCode = InvokeDataMessage("deleteDrawShapeAll",
                dataMessage);
        if (nRetCode != 0)
            return nRetCode;
        // The current shape is cleared only after a zero return code. On a failed call it is left
        // as it was and no callback fires.
        m_shapeCurrent = null;
        // The local callback gets the same message object that was sent, and only after the call
        // succeeded.
        OnEventDeleteDrawShapeAll(dataMessage);
        return 0;
    }



    /**
     * Unlike DeleteDrawShapeAll, no local state is changed and no callback is raised here,
     * whatever the result.
     */
    public final synchronized int UndoDraw() {
        int nRetCode = 0;
        IXGMsgData_cmdUndoDraw dataMessage = new IXGMsgData_cmdUndoDraw();
        dataMessage.m_strPage = m_strCurrentDrawPage;
        nRetCode = InvokeDataMessage("undoDraw", dataMessage);
        if (nRetCode != 0) {
            return nRetCode;
        }
        return 0;
    }

    public final synchronized int RedoDraw() {
        int nRetCode = 0;
        IXGMsgData_cmdRedoDraw dataMessage = new IXGMsgData_cmdRedoDraw();
        dataMessage.m_strPage = m_strCurrentDrawPage;
        nRetCode = InvokeDataMessage("redoDraw", dataMessage);
        if (nRetCode != 0) {
            return nRetCode;
        }
        return 0;
    }

    /********************************************************************
     * Address Book Manager
     ********************************************************************/
    public final int GetAddressList(IXGMsgData_response_getAddressList dataResponse) {
        // This form has no request object, so it goes through InvokeResponseDataMessage. The
        // overload below sends a request under the same message name.
        return InvokeResponseDataMessage("getAddressList", dataResponse);
    }

    /**
     * Address book calls return the code directly, with the same 0-or-error contract as the
     * wrappers above.
     */
    public final int GetAddressList(IXGMsgData_getAddressList dataRequest,
            IXGMsgData_response_getAddressList dataResponse) {
        return InvokeDataMessage("getAddressList", dataRequest, dataResponse);
    }

    public final int QueryAddressList(IXGMsgData_queryAddressList dataRequest,
            IXGMsgData_response_queryAddressList dataResponse) {
        return InvokeDataMessage("queryAddressList", dataRequest, dataResponse);
    }

    public final int AddAddressGroupInfo(IXGMsgData_AddressGroupInfo dataRequest) {
        return InvokeDataMessage("addAddressGroupInfo", dataRequest);
    }

    public final int AddAddressInfo(IXGMsgData_AddressInfo dataRequest) {
        return InvokeDataMessage("addAddressInfo", dataRequest);
    }

    /**********************************************************************
      Callbacks to be overridden in derived classes
     **********************************************************************/


    protected void OnAudioReceived(int idAudioChannel, CPPool poolAudio) {
    }

    /**
     * By default this returns true, accepting any codec, sampling and bit rate. A derived class
     * overrides it to return false and refuse.
     */
    protected boolean OnCreateAudio(int nAudioCodec, int nAudioSampling, int nAudioBitRate) {
        return true;
    }

    /**
     * By default this returns true for any width and height.
     */
    protected boolean OnCreateVideo(int nWidth, int nHeight) {
        return true;
    }

    protected void OnDestroyAudio() {
    }

    protected void OnDestroyVideo() {
    }

    /**
     * By default this does nothing with the pooled frame data.
     */
    protected void OnVideoReceived(int idVideoChannel, int nCodec, int nWidth, int nHeight,
            boolean bKeyFrame, CPPool poolVideo, IXGRTPVideoHeader_VIDEOLAYOUT layout) {
    }

    /**
     * This is a non-static inner class, so an instance can only be created through an enclosing
     * CMXGClientManager.
     */
    public class LoginInfo  {

        public String strServerIPAddr = null;
        public int nServerPort = 0;
        public  IXGMsgData_CryptoInfo cryptoInfo = null;
        public IXGMsgData_login dataRequest = null;
        public IXGMsgData_response_login dataResponse = null;

        /**
         * The constructor calls Reset, so after construction no field is null despite the null
         * initializers.
         */
        public LoginInfo() {
            Reset();
        }

        /**
         * Reset replaces every member with new objects rather than clearing the existing ones. Any
         * reference taken earlier keeps its old contents. The address becomes empty and the port
         * becomes 0.
         */
        public void Reset() {
            strServerIPAddr = "";
            nServerPort = 0;
            cryptoInfo = new IXGMsgData_CryptoInfo();
            dataRequest = new IXGMsgData_login();
            dataResponse = new IXGMsgData_response_login();
        }

    }


}
