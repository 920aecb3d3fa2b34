/*
 * Keeps the conference chat state on the client: one list of public messages, plus one list of
 * whisper messages for each peer user id. A whisper is reached through two mirror maps, user id to
 * whisper index and index to user id, which BuildWhisperMap fills together and RemoveWhisperString
 * empties together. Outgoing messages go through SendChatMessage, which finds or creates the
 * whisper index with SelectWhisper and CreateWhisper, stores the message, then sends it. Incoming
 * events arrive in OnEventConfChatMessage and are sorted the same way. The public history is
 * fetched once, lazily, by GetAllChatMessages.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.CMXG_PRODUCT_MODE;
import com.jalvifen.cxl.CXLAppManager;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPOrderedMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessages;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_Index;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_UserIndex;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_eventConfChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_getAllChatMessages;

public class CMXGChatManager {
    /**
     * Whisper messages per peer user id; an entry exists from BuildWhisperMap until
     * RemoveWhisperTarget, and AddWhisper returns 2 for any user without one.
     */
    CPOrderedMap<String, IXGMsgData_ChatMessages> m_mapWhisper = new CPOrderedMap<>();
    /**
     * Index-to-user-id half of the whisper mapping, kept in step with m_mapWhisperByUserId; an
     * incoming message whose group id is found here is filed under that user.
     */
    CPMap<String, String> m_mapWhisperByIndex = new CPMap<String, String>();
    /**
     * User-id-to-index half; SelectWhisper reads it, and a missing or empty entry here is what
     * makes it return 12.
     */
    CPMap<String, String> m_mapWhisperByUserId = new CPMap<String, String>();
    /**
     * Public messages by message index; an index seen twice keeps only the later message here,
     * while m_arrTargetAllChatMessages keeps both.
     */
    CPMap<String, IXGMsgData_ChatMessage> m_mapAllChatByIndex = new CPMap<>();
    /**
     * Public messages in arrival order; GetAllChatMessages returns this list itself, so callers
     * see later additions and clears.
     */
    IXGMsgData_ChatMessages m_arrTargetAllChatMessages = new IXGMsgData_ChatMessages();

    /**
     * Guards the whisper maps in the methods that synchronize on it; Java monitors are reentrant,
     * so SelectWhisper can call RemoveWhisperString and CreateWhisper while holding it.
     */
    Object m_lockChatting = new Object();
    /**
     * Set once the public history has been fetched, or at once in DEFAULT product mode; a failed
     * fetch leaves it false, so the next GetAllChatMessages tries again.
     */
    protected boolean m_bLoadedAllChatting = false;

    public CMXGChatManager() {
    }

    public void RemoveAllChat() {
        // Clearing the flag makes the next GetAllChatMessages fetch the history again outside
        // DEFAULT mode.
        m_bLoadedAllChatting = false;

        ClearWhisper();

        m_mapAllChatByIndex.RemoveAll();
        m_arrTargetAllChatMessages.RemoveAll();
    }

    public void OnEventConfChatMessage(IXGMsgData_eventConfChatMessage data) {
        // A non-empty group id marks a whisper message; an empty one sends the message to the
        // public lists.
        if ( !CPString.IsEmpty(data.m_strGroupId)) {
            String strID = m_mapWhisperByIndex.Lookup(data.m_strGroupId);
            // An unknown group id starts a conversation keyed by the sender, e.g. group G from
            // user U maps G to U and U to G and creates U's empty list before the message is
            // added.
            if ( strID == null || CPString.IsEmpty(strID)) {
                BuildWhisperMap(data.m_strUserID, data.m_strGroupId);
                strID = data.m_strUserID;
            }
            int nResult = AddWhisper(strID, data);
            if ( nResult != 0 )
                return;
        } else {
            m_mapAllChatByIndex.SetAt( data.m_strMsgIndex, data);
            m_arrTargetAllChatMessages.Add( data);
        }
    }

    /**
     * For a non-empty user id, sets the message's group id to that user's whisper index, selecting
     * or creating it first; an empty id makes it a public message. Returns 0, the send's error
     * code, or a whisper error.
     */
    public int SendChatMessage(IXGMsgData_ChatMessage dataRequest, String pszUserId) {
        if ( !CPString.IsEmpty(pszUserId)) {
            CPString strIndex = new CPString();
            int nResult = SelectWhisper(pszUserId, strIndex);
            dataRequest.m_strGroupId = strIndex.toString();
            if ( nResult != 0 ) {
                // Only 12, no known index for the user, leads to creating a whisper; any other
                // select failure returns 2 before anything is stored or sent.
                if ( nResult == 12 ) {
                    nResult = CreateWhisper(pszUserId, strIndex);
                    dataRequest.m_strGroupId = strIndex.toString();
                    if ( nResult != 0 )
                        return nResult;
                } else
                    return 2;
            }
            // The message is stored before the send, so it stays in the list even if
            // InvokeDataMessage later fails.
            nResult = AddWhisper(pszUserId, dataRequest);
            if ( nResult != 0 )
                return nResult;
        } else {
            m_mapAllChatByIndex.SetAt( dataRequest.m_strMsgIndex, dataRequest);
            m_arrTargetAllChatMessages.Add( dataRequest);
        }

        // The registration date is blanked only for the outgoing call and restored after it, so
        // the stored message keeps its local date.
        String strRegDateBackup = dataRequest.m_strRegDate;
        dataRequest.m_strRegDate = "";
        int nError = CXLAppManager.theManager.InvokeDataMessage("sendChatMessage", dataRequest);
        dataRequest.m_strRegDate = strRegDateBackup;

        if (nError == 0) {
            // Listeners hear of the sent message only when the send returned 0.
            CXLAppManager.PostCallUpdateState(1100, dataRequest);
        }
        return nError;
    }

    /**
     * Forgets a conversation entirely, both mappings and the message list; returns 12 when the
     * user has no list, leaving any mappings in place.
     */
    public int RemoveWhisperTarget(String pszUserId) {
        synchronized(m_lockChatting) {
            IXGMsgData_ChatMessages arrChatMessage = m_mapWhisper.Lookup( pszUserId);
            if ( arrChatMessage == null )
                return 12;

            RemoveWhisperString(pszUserId);
            m_mapWhisper.RemoveKey( pszUserId);
        }
        return 0;
    }

    /**
     * Outside DEFAULT mode the local list is emptied and refilled from the server reply; DEFAULT
     * mode keeps whatever events and sends have gathered.
     */
    public IXGMsgData_ChatMessages GetAllChatMessages() {
        if ( !m_bLoadedAllChatting ) {
            if (CMConfMobileEnv.PRODUCT_MODE != CMXG_PRODUCT_MODE.DEFAULT) {
                // Only the list is cleared; map entries with the same message index are
                // overwritten by the reply below.
                m_arrTargetAllChatMessages.RemoveAll();

                IXGMsgData_response_getAllChatMessages dataResponse = new IXGMsgData_response_getAllChatMessages();
                int nError = CXLAppManager.theManager.InvokeResponseDataMessage("getAllChatMessages", dataResponse);
                if (nError == 0) {
                    m_bLoadedAllChatting = true;

                    for (int i = 0; i < dataResponse.m_arrChatMessages.GetSize(); i++) {
                        IXGMsgData_ChatMessage dataEvent = dataResponse.m_arrChatMessages.GetAt(i);
                        m_mapAllChatByIndex.SetAt(dataEvent.m_strMsgIndex, dataEvent);
                        m_arrTargetAllChatMessages.Add(dataEvent);
                    }
                }
            }
            else
                m_bLoadedAllChatting = true;
        }
        return m_arrTargetAllChatMessages;
    }

    public IXGMsgData_ChatMessage GetAllChatMessageByIndex(String strMsgIndex) {
        return m_mapAllChatByIndex.Lookup(strMsgIndex);
    }

    /**
     * Gives the caller a copy taken under the lock; the array is emptied first, so it stays empty
     * when 12 is returned.
     */
    public int GetWhisperMessages(String pszUserId, IXGMsgData_ChatMessages arrChatMessages) {
        synchronized(m_lockChatting) {
            arrChatMessages.RemoveAll();

            IXGMsgData_ChatMessages arrChatMessage = m_mapWhisper.Lookup(pszUserId);
            if (arrChatMessage == null)
                return 12;

            arrChatMessages.Copy(arrChatMessage);
        }
        return 0;
    }

    /**
     * Removes only the two mappings and keeps the message list, so the next SelectWhisper for this
     * user returns 12 and a later mapping reuses the old messages; returns 2 when no index is
     * known.
     */
    public int RemoveWhisperString(String pszUserId) {
        synchronized (m_lockChatting) {
            String strWhisperString = m_mapWhisperByUserId.Lookup(pszUserId);
            if (strWhisperString == null || CPString.IsEmpty(strWhisperString))
                return 2;

            m_mapWhisperByIndex.RemoveKey(strWhisperString);
            m_mapWhisperByUserId.RemoveKey(pszUserId);
        }
        return 0;
    }

    /**
     * Reads the shared manager instance; returns null for an index with no mapping.
     */
    public static String getWhisperIDByIndex(String pszGroupIndex) {
        return CXLAppManager.theChatManager.m_mapWhisperByIndex.Lookup(pszGroupIndex);
    }

    /**
     * Creates a whisper when selection fails; on a failed create it still returns whatever
     * strIndex holds, and an empty user id gives an empty string.
     */
    public static String getWhisperIndexByID(String pszUserId) {
        String strWhisperIndex;
        if ( !CPString.IsEmpty(pszUserId)) {
            CPString strIndex = new CPString();
            int nError = CXLAppManager.theChatManager.SelectWhisper( pszUserId, strIndex);
            strWhisperIndex = strIndex.toString();

            if ( nError != 0 ) {
                nError = CXLAppManager.theChatManager.CreateWhisper( pszUserId, strIndex);
                strWhisperIndex = strIndex.toString();

                if ( nError != 0 ) {
                    return strWhisperIndex;
                }
            }
        } else
            strWhisperIndex = "";
        return strWhisperIndex;
    }

    /**
     * Puts the user's known index into strWhisperIndex and confirms it with the server; if the
     * server rejects it, the mapping is dropped and a new whisper created. A value the caller
     * already put in strWhisperIndex is used when the map has none, so 12 comes only when both are
     * empty.
     */
    public int SelectWhisper(String pszUserId, CPString strWhisperIndex) {
        synchronized(m_lockChatting) {
            String strIndex = m_mapWhisperByUserId.Lookup( pszUserId);
            if (!CPString.IsEmpty(strIndex)) {
                strWhisperIndex.Copy(strIndex);
            }

            if ( CPString.IsEmpty(strWhisperIndex)) {
                return 12;
            }

            IXGMsgData_Index dataIndex = new IXGMsgData_Index();

            dataIndex.m_strIndex = strWhisperIndex.toString();

            int nError;
            if ( (nError = CXLAppManager.theManager.InvokeDataMessage("selectChatWhisper", dataIndex)) != 0) {
                nError = RemoveWhisperString(pszUserId);
                if (nError != 0)
                    return nError;

                // strWhisperIndex still holds the rejected index here; CreateWhisper replaces it
                // only when the server returns a non-empty one.
                nError = CreateWhisper(pszUserId, strWhisperIndex);
                if (nError != 0)
                    return nError;
            }
        }
        return 0;
    }

    /**
     * Asks the server for a whisper using the user's attendee index and maps the returned index
     * both ways; if the reply's index is empty, the value already in strWhisperIndex is mapped
     * instead.
     */
    public int CreateWhisper(String pszUserId, CPString strWhisperIndex) {
        synchronized(m_lockChatting) {
            IXGMsgData_UserIndex dataUser = new IXGMsgData_UserIndex();
            IXGMsgData_Index dataRequest = new IXGMsgData_Index();

            dataUser.m_nUserIndex = CXLAppManager.theManager.GetUserAttdIndexByID(pszUserId);

            int nError = CXLAppManager.theManager.InvokeDataMessage( "createChatWhisper", dataUser, dataRequest);
            if (nError != 0)
                return nError;

            if ( !CPString.IsEmpty( dataRequest.m_strIndex)) {
                strWhisperIndex.Copy( dataRequest.m_strIndex);
            }
            BuildWhisperMap( pszUserId, strWhisperIndex.toString());
        }
        return 0;
    }

    /**
     * Appends without taking the lock; returns 2 when the user has no list yet.
     */
    public int AddWhisper(String pszUserId, IXGMsgData_ChatMessage msg) {
        IXGMsgData_ChatMessages arrChatMessage = m_mapWhisper.Lookup( pszUserId);
        if ( arrChatMessage == null )
            return 2;

        arrChatMessage.Add( msg);
        return 0;
    }

    /**
     * Null when the user has no list; otherwise whatever GetLastAt gives for that list.
     */
    public IXGMsgData_ChatMessage GetLastWhisperById(String pszUserId) {
        IXGMsgData_ChatMessages arrChatMessages = m_mapWhisper.Lookup( pszUserId);
        if ( arrChatMessages == null)
            return null;
        return arrChatMessages.GetLastAt();
    }

    public IXGMsgData_ChatMessage GetWhisperMessage(String pszMsgIndex, String pszUserId) {

        return null;
    }

    public void BuildWhisperMap(String pszUserId, String pszWhisperIndex) {
        IXGMsgData_ChatMessages arrChatMessage;
        // An existing list is kept, so mapping a user to a new index keeps their earlier messages.
        if ( !m_mapWhisper.IsExist( pszUserId)) {
            arrChatMessage = new IXGMsgData_ChatMessages();
            m_mapWhisper.SetAt(pszUserId, arrChatMessage);
        }

        m_mapWhisperByIndex.SetAt(pszWhisperIndex, pszUserId);
        m_mapWhisperByUserId.SetAt(pszUserId, pszWhisperIndex);
    }

    public void ClearWhisper() {
        synchronized(m_lockChatting) {
            CPArray<String> arrTarget = new CPArray<>();
            // Keys are copied first so that removing entries does not disturb the walk over them.
            m_mapWhisper.ToKeyArray( arrTarget);

            for (int i=0; i<arrTarget.GetSize(); i++) {
                RemoveWhisperTarget( arrTarget.GetAt(i));
            }
        }
    }
}
