/*
 * Runs the service side of the toolkit. StartService creates the system components and a standard
 * listening port, and each further port gets its own ICPSessionManager stored under a
 * "port:protocol" key. ConnectSession builds, validates and starts outgoing sessions. Service-wide
 * events go out through CP_SERVICE_STATE.SendEvent, while SendServiceEvent forwards events to the
 * single listener set with SetEventListener. Teardown runs through OnDelete, which deletes every
 * port manager before the inherited cleanup and only then announces that the service is destroyed.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.inc.CPEventInfo;
import com.jalvifen.cxl.cptoolkit.inc.CPEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPPROXYINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPSessionEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CP_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.CP_SESSION_STATE;

public class ICPService extends ICPSessionManager 
{
	protected ICPSystemHandlers             m_systemHandlers = new ICPSystemHandlers();		
	/**
	 * Maps "port:protocol" strings to the ICPSessionManager listening there; AddServicePort uses
	 * it to refuse a second manager for the same pair.
	 */
	protected CPMap            m_mapSessionManager = new CPMap();
	
	protected CPEventListener       m_eventListener;
	protected Object       m_objEventData;
	
	// override function
	protected final void OnDelete()
	{
		// Managers are deleted before the map is cleared, so each one still closes its own socket
		// and sessions; the destroyed event is sent last, after all teardown.
		CPArray pSessionManagerArray = m_mapSessionManager.GetValueArray();

		for (int i = 0; i < pSessionManagerArray.GetSize(); i++)
			((ICPSessionManager)pSessionManagerArray.GetAt(i)).Delete();

	  	m_mapSessionManager.RemoveAll();

	  	super.OnDelete();

	  	// service shutdown event
	  	CP_SERVICE_STATE.SendEvent(CP_EVENT.SERVICE_DESTROYED);
	}
	
	protected final ICPSession OnNewSession()
	{
		ICPSession pSession = new ICPSession(this);
		
		// Holding the component map's lock keeps this walk consistent with other code that locks
		// the same map; every component reporting IsAutoSelect is selected into the new session.
		synchronized(CP_SERVICE_STATE.m_mapComponent)
		{
			ICPComponent pComponent;
			CPMap mapComponent = CP_SERVICE_STATE.m_mapComponent;
			POSITION pos;

			pos = mapComponent.GetStartPosition();
	  		while (pos != null)
	  		{
	  			pComponent = (ICPComponent) mapComponent.GetValue(pos);
	  			
	  			pos = pos.GetNextPosition();
			
	  			if (pComponent.IsAutoSelect())
	  				pSession.SelectComponent(pComponent);
	  		}
		}
		
		return pSession;
	}
	
	// logic function
	public int SendServiceEvent(CPEventInfo pEventInfo) 
	{
		// Reading the field once means a concurrent SetEventListener cannot change it to null
		// between the check and the call; with no listener the result is 0.
		CPEventListener eventListener = m_eventListener;

		if (eventListener != null)
			return eventListener.CallEventProc(pEventInfo);
		
		return 0;
	}
	
	public final boolean HookServiceEventListener(CPEventListener pEventListener)
	{
		return false;
	}
	
	public final boolean UnhookServiceEventListener(CPEventListener pEventListener)
	{
		return false;
	}
	
	public final void SignalScheduleEvent()
	{

	}
	
	// function
	public final CPEventListener GetEventListener()
	{
		return m_eventListener;
	}
	
	public final Object GetEventData()
	{
		return m_objEventData;
	}
	
	public final void SetEventListener(CPEventListener eventListener)
	{
		m_eventListener = eventListener;
	}
	
	public final void SetEventData(Object objEventData)
	{
		m_objEventData = objEventData;
	}

	public final boolean StartService()
	{
		// The started event is sent only when both the system components and the standard port
		// come up; either failure returns false without sending it.
		if (!m_systemHandlers.CreateSystemComponent())
			return false;

		if (!CreateStdListenPort())
			return false;

		// service startup event
		CP_SERVICE_STATE.SendEvent(CP_EVENT.SERVICE_STARTED);

		return true;
	}
	
	public final void DestroyService()
	{
		Delete();
	}
	
	public final void SelectSessionManagerAll(ICPComponent pComponent)
	{
		CPArray pSessionManagerArray = m_mapSessionManager.GetValueArray();
	  	int count = pSessionManagerArray.GetSize();
	  			
	  	for(int i=0; i<count; i++)
	  		((ICPSessionManager)pSessionManagerArray.GetAt(i)).SelectSessionAll(pComponent);
	}
	
	public final boolean CreateStdListenPort()
	{
		// The standard port always uses protocol 0, and AddServicePort's 0 (success) or -1
		// (duplicate or start failure) becomes true or false.
		return AddServicePort(CP_SERVICE_STATE.GetPort(), 0) > -1;
	}
	
	public final int AddServicePort(int nNewPort, int nProtocol)
	{
		// For example, port 8080 with protocol 0 gives the key "8080:0"; a manager that fails
		// StartManager is dropped and never stored.
		String strFormat = nNewPort + ":" + nProtocol;
		ICPSessionManager pSessionManager;

		if (m_mapSessionManager.IsExist(strFormat))
			return -1;

		pSessionManager = new ICPSessionManager(nNewPort, nProtocol);

		if (!pSessionManager.StartManager())
			return -1;

		m_mapSessionManager.SetAt(strFormat, pSessionManager);	

		return 0;
	}	
	
	public final ICPSession ConnectSession(String strAddr, int nPort, int nConnectionProtocol, CPPROXYINFO pProxyInfo, CPSessionEventListener pSessionEventListener, 
			Object objEventData, int nRequestProtocol, int nRequestVersion)
	{
		int nMaxVersion = 0;
		
		// -1 selects the default protocol kind and version
		if (nRequestProtocol == -1)
		{
			nRequestProtocol = 0;
			nRequestVersion = 100;
		}


		// Protocol 0 allows only version 100 and protocol 1 allows 100 through 110. For example,
		// protocol 1 with version 105 passes, protocol 0 with 110 records 10201 and returns null,
		// and protocol 2 records 10202.
		switch (nRequestProtocol)
		{
		case 0:
			nMaxVersion = 100;
			break;

		case 1:
			nMaxVersion = 110;
			break;

		default:
			CP_SERVICE_STATE.SetLastError(10202);
		
			return null;
		}


		if (nRequestVersion < 100 || nRequestVersion > nMaxVersion)
		{
			CP_SERVICE_STATE.SetLastError(10201);
			
			return null;
		}

		// Listener, event data, protocol and version are set before Connect; each later step that
		// fails deletes the half-built session and returns null.
		ICPSession pSession = OnNewSession();

		pSession.SetEventListener(pSessionEventListener);
		pSession.SetEventData(objEventData);

		pSession.SetRequestProtocol(nRequestProtocol);
		pSession.SetRequestVersion(nRequestVersion);

		if (!pSession.Connect(strAddr, nPort, nConnectionProtocol, pProxyInfo))
		{
			pSession.Delete();

			return null;
		}

		if (!pSession.CreateMasterChannel())
		{
			pSession.Delete();

			return null;
		}

		if (!pSession.SystemInvoke("@cp.session", "RequestSession"))
		{
			pSession.Delete();

			return null;
		}

		pSession.SetSessionState(CP_SESSION_STATE.STARTED);

		// The new session is current only while SESSION_STARTED is sent, so handlers see it; the
		// previous current session is restored afterwards.
		ICPSession pOldSession = CP_SERVICE_STATE.SetCurrentSession(pSession);

		CP_SERVICE_STATE.SendEvent(CP_EVENT.SESSION_STARTED);

		CP_SERVICE_STATE.SetCurrentSession(pOldSession);

		
		return pSession;
	}
}
