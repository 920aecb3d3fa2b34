/*
 * A thread-backed registry that links handler names to reflected methods and tracks gateway
 * sockets. Brokers fill the handler map through RegisterHandler, and FindHandler looks handlers up
 * by name. RegisterSocket indexes a socket by itself, and SetSocketUser adds keys by user index
 * and by user ID. DestroySocket closes the socket and removes it from all three socket maps. A
 * separate map keyed by thread ID records which socket the current handler thread is serving.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPThreadObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.lang.reflect.Method;

public class CMXGatewayManager extends CPThreadObject{
    protected CPMap<String,CMXGHANDLERINFO> m_mapHandler = new CPMap<String,CMXGHANDLERINFO>();
    protected CPMap<CMXGatewaySocket,CMXGSOCKETINFO> m_mapSocket = new CPMap<CMXGatewaySocket,CMXGSOCKETINFO>();
    protected CPMap<String,CMXGSOCKETINFO> m_mapSocketByUserIndex = new CPMap<String,CMXGSOCKETINFO>();
    protected CPMap<String,CMXGSOCKETINFO> m_mapSocketByUserID = new CPMap<String,CMXGSOCKETINFO>();
    protected CPMap<Long,CMXGatewaySocket> m_mapCurrentHandlerSocket = new CPMap<Long,CMXGatewaySocket>();

    public boolean Create(){
        return CreateThread(null);
    }

    /**
     * Stops the worker thread first, then closes and unregisters every tracked socket.
     */
    public void Destroy(){
        DestroyThread();
        DestroySocketAll();
    }

    public synchronized CMXGSOCKETINFO FindSocketInfo(CMXGatewaySocket socket){
        CMXGSOCKETINFO infoSocket = m_mapSocket.Lookup(socket);
        if (infoSocket == null)
            return null;
        return infoSocket;
    }

    public final synchronized CMXGatewaySocket FindSocketByUserIndex(String strUserIndex){
        CMXGSOCKETINFO infoSocket = m_mapSocketByUserIndex.Lookup(strUserIndex);
        if (infoSocket == null)
            return null;
        return infoSocket.socket;
    }

    public final synchronized CMXGatewaySocket FindSocketByUserID(String strUserID){
        CMXGSOCKETINFO infoSocket = m_mapSocketByUserID.Lookup(strUserID);
        if (infoSocket == null)
            return null;
        return infoSocket.socket;
    }

    /**
     * Fails for a socket that never went through RegisterSocket. Only the latest index and ID are
     * kept on the info, and DestroySocket removes only those keys.
     */
    public synchronized boolean SetSocketUser(CMXGatewaySocket socket,String strUserIndex,String strUserID){
    	CMXGSOCKETINFO infoSocket = FindSocketInfo(socket);
        if (infoSocket == null)
            return false;
        infoSocket.strUserIndex = strUserIndex;
        infoSocket.strUserID = strUserID;
        // All three maps point at the same info object, so a change made through one key is
        // visible through the others.
        m_mapSocketByUserIndex.SetAt(strUserIndex, infoSocket);
        m_mapSocketByUserID.SetAt(strUserID, infoSocket);
        return true;
    }

    public final synchronized CMXGHANDLERINFO FindHandler(String strHandler){
        return m_mapHandler.Lookup(strHandler);
    }

	/**
	 * The base version does no dispatch. It calls CPAPI.STOP and returns INTERNAL_ERROR.
	 */
	public int PostHandler(CMXGatewaySocket socket, IXGMsgMessage msg,
			IXGMsgMessage msgResult) {
		CPAPI.STOP(1,"CMXGatewayManager.PostHandler");
		return CMXG_RESULT.INTERNAL_ERROR;
	}

    public final synchronized void RegisterHandler(CMXGatewayHandlerBroker broker,String strHandler,Method methodHandler){
        CMXGHANDLERINFO infoHandler = new CMXGHANDLERINFO();
        // Every handler registered here is marked for posting. SetAt keys by name, so registering
        // the same name again replaces the earlier entry.
        infoHandler.bPost = true;
        infoHandler.broker = broker;
        infoHandler.strHandler = strHandler;
        infoHandler.methodHandler = methodHandler;
        m_mapHandler.SetAt(strHandler, infoHandler);
    }

    public final synchronized void UnregisterHandler(String strHandler){
        m_mapHandler.RemoveKey(strHandler);
    }

    public final synchronized void UnregisterHandlerAll(){
        m_mapHandler.RemoveAll();
    }

    public final synchronized void RegisterSocket(CMXGatewaySocket socket){
        CMXGSOCKETINFO infoSocket = new CMXGSOCKETINFO();
        infoSocket.socket = socket;
        m_mapSocket.SetAt(socket, infoSocket);
    }

    public final synchronized void DestroySocket(CMXGatewaySocket socket){
    	// Close runs even for a socket that was never registered; the map cleanup below is then
    	// skipped.
    	socket.Close();
        CMXGSOCKETINFO infoSocket = m_mapSocket.Lookup(socket);
        if (infoSocket != null){
            // A user map is touched only when SetSocketUser stored a non-empty key for it.
            if (false == CPString.IsEmpty(infoSocket.strUserIndex))
                m_mapSocketByUserIndex.RemoveKey(infoSocket.strUserIndex);
            if (false == CPString.IsEmpty(infoSocket.strUserID))
                m_mapSocketByUserID.RemoveKey(infoSocket.strUserID);
            m_mapSocket.RemoveKey(socket);
        }
    }

    public final synchronized void DestroySocketAll(){
        // The loop works on a key array taken up front, because DestroySocket removes entries from
        // m_mapSocket while the loop runs.
        CPArray<CMXGatewaySocket> arrSocket = m_mapSocket.GetKeyArray();
        for (int nSocket = 0; nSocket < arrSocket.GetSize(); nSocket++)
            DestroySocket(arrSocket.GetAt(nSocket));
    }

    public final synchronized CMXGatewaySocket GetCurrentHandlerSocket(){
        // The map is keyed by the caller's thread ID, so each handler thread sees only the socket
        // it set itself.
        long dwThreadID = CPUtil.GetCurrentThreadId();
        return m_mapCurrentHandlerSocket.Lookup(dwThreadID);
    }

    public final void SetCurrentHandlerSocket(CMXGatewaySocket socket){
        long dwThreadID = CPUtil.GetCurrentThreadId();
        // Passing null removes this thread's entry instead of storing null. A later
        // GetCurrentHandlerSocket on the same thread then finds no entry.
        if (socket != null){
            m_mapCurrentHandlerSocket.SetAt(dwThreadID, socket);
        }
        else{
            m_mapCurrentHandlerSocket.RemoveKey(dwThreadID);
        }
    }
}
