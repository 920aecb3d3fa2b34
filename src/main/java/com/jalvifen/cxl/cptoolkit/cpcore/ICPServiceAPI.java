/*
 * Exposes the toolkit as flat static calls that take handles or plain value objects and pass the
 * work to internal objects: the service, components, sessions, channels, pools, parameters,
 * messages, invokes and transfers. A typical call resolves its handle through FindObject with a
 * numeric type tag. When the handle does not resolve, it records a last-error code in
 * CP_SERVICE_STATE and returns a sentinel; otherwise it forwards its arguments. CreateService must
 * run before the calls gated by CheckService, and it publishes the same service object in
 * CP_SERVICE_STATE, where those calls reach it. The component, pool, parameter and message calls
 * need no service.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.inc.CPADDRINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPCREATESERVICE;
import com.jalvifen.cxl.cptoolkit.inc.CPChannelEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.CPHANDLER;
import com.jalvifen.cxl.cptoolkit.inc.CPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.CPPROXYINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPSTREAMCONTENTINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPSessionEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERFILEINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPTransferEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CP_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPCOMPONENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPPOOL;
import com.jalvifen.cxl.cptoolkit.inc.HCPSESSION;
import com.jalvifen.cxl.cptoolkit.inc.HCPTRANSFER;
import com.jalvifen.cxl.cptoolkit.inc.HCPTRANSFERFILE;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Static entry points over one process-wide ICPService. Each call resolves its handle to an
 * internal object by type tag, and on failure sets a last-error code and returns false, null, 0 or
 * -1.
 */
public class ICPServiceAPI {
	/**
	 * In this class it is set by CreateService and cleared by DestroyService, both under the class
	 * lock. Calls test this field, then reach the same object through CP_SERVICE_STATE.m_service,
	 * which CreateService assigns right after setting this one.
	 */
	protected static ICPService m_service = null;

	/**
	 * Guards every call that needs the service. When no service has been created it records 10012
	 * and returns false.
	 */
	protected static boolean CheckService() {
		if (m_service == null) {
			CP_SERVICE_STATE.SetLastError(10012);
			return false;
		}
		return true;
	}

	// Utilities
	public static boolean IsDebuggingMode() {
		// This call and the others down to GetLastStatusCodeString delegate straight to
		// CP_SERVICE_STATE with no service check, so logging and error state work before
		// CreateService and after DestroyService.
		return CP_SERVICE_STATE.IsDebuggingMode();
	}

	public static void SetDebuggingMode(boolean bDebugMode) {
		CP_SERVICE_STATE.SetDebuggingMode(bDebugMode);
	}

	/**
	 * The STOP0 overloads take a fixed text and the STOP overloads take a format with arguments.
	 * The Exception and Throwable variants also pass the cause. All six forward their arguments
	 * unchanged.
	 */
	public static void STOP0(int nStatus, String strText) {
		CP_SERVICE_STATE.STOP0(nStatus, strText);
	}

	public static void STOP(int nStatus, String strFormat, Object... args) {
		CP_SERVICE_STATE.STOP(nStatus, strFormat, args);
	}

	public static void STOP0(Exception e, int nStatus, String strText) {
		CP_SERVICE_STATE.STOP0(e, nStatus, strText);
	}

	public static void STOP(Exception e, int nStatus, String strFormat, Object... args) {
		CP_SERVICE_STATE.STOP(e, nStatus, strFormat, args);
	}

	public static void STOP0(Throwable e, int nStatus, String strText) {
		CP_SERVICE_STATE.STOP0(e, nStatus, strText);
	}

	public static void STOP(Throwable e, int nStatus, String strFormat, Object... args) {
		CP_SERVICE_STATE.STOP(e, nStatus, strFormat, args);
	}

	public static void TRACE0(String strText) {
		CP_SERVICE_STATE.TRACE0(strText);
	}

	public static void TRACE(String strFormat, Object... args) {
		CP_SERVICE_STATE.TRACE(strFormat, args);
	}

	/**
	 * The bit, text and format arguments are passed on as given. What each log bit selects is
	 * decided inside CP_SERVICE_STATE, not here.
	 */
	public static void LOGGING0(int nLogBit, String strText) {
		CP_SERVICE_STATE.LOGGING0(nLogBit, strText);
	}

	public static void LOGGING(int nLogBit, String strFormat, Object... args) {
		CP_SERVICE_STATE.LOGGING(nLogBit, strFormat, args);
	}

	public static int GetLoggingFlags() {
		return CP_SERVICE_STATE.GetLoggingFlags();
	}

	public static void SetLoggingFlags(int dwFlags) {
		CP_SERVICE_STATE.SetLoggingFlags(dwFlags);
	}

	public static boolean IsLogging(int nLogBit) {
		return CP_SERVICE_STATE.IsLogging(nLogBit);
	}

	public static void SetLogging(int nLogBit, boolean bEnable) {
		CP_SERVICE_STATE.SetLogging(nLogBit, bEnable);
	}

	// Error
	public static int GetLastError() {
		// The failing calls in this class that record an error store their code through
		// CP_SERVICE_STATE.SetLastError. For example, an unknown channel handle leaves 10035 and a
		// missing service leaves 10012.
		return CP_SERVICE_STATE.GetLastError();
	}

	/**
	 * Returns whatever CP_SERVICE_STATE.SetLastError returns. The calls inside this class ignore
	 * that value.
	 */
	public static int SetLastError(int nLastError) {
		return CP_SERVICE_STATE.SetLastError(nLastError);
	}

	public static String GetLastErrorString() {
		return CP_SERVICE_STATE.GetLastErrorString();
	}

	public static int GetLastStatusCode() {
		return CP_SERVICE_STATE.GetLastStatusCode();
	}

	public static String GetLastStatusCodeString() {
		return CP_SERVICE_STATE.GetLastStatusCodeString();
	}

	// Service
	public static int GetMyPort() {
		// These three read fields of the shared state directly, with no service check, so they
		// return whatever CP_SERVICE_STATE holds at the moment of the call.
		return CP_SERVICE_STATE.m_nPort;
	}

	public static String GetMyIPAddr() {
		return CP_SERVICE_STATE.m_strIPAddr;
	}

	public static String GetMyMacAddr() {
		return CP_SERVICE_STATE.m_strMacAddr;
	}

	/**
	 * Only one service can exist. A second call returns false and leaves the running service and
	 * its state untouched.
	 */
	public static synchronized boolean CreateService(int dwVersionRequested, CPCREATESERVICE createInfo) {
		// This test and the assignment below run under the class lock shared with DestroyService
		// and the other overload. Two concurrent callers therefore cannot both create a service;
		// the second gets false with no last error recorded.
		if (m_service != null) {
			return false;
		}

		// The state is initialised with the port before the service object exists, so the port is
		// already set when the service is constructed.
		CP_SERVICE_STATE.Initialize(createInfo.nPort);

		m_service = new ICPService();
		// The service is published in the shared state before the listener is attached. The later
		// calls here reach it through CP_SERVICE_STATE.m_service.
		CP_SERVICE_STATE.m_service = m_service;
		m_service.SetEventListener(createInfo.eventListener);
		m_service.SetEventData(createInfo.objEventData);
		// Event 0 is sent only after the listener and event data are set, so the listener receives
		// it.
		CP_SERVICE_STATE.SendEvent(CP_EVENT.SERVICE_CREATED);
		return true;
	}

	/**
	 * Builds create info holding only the port. The service then starts with no listener and no
	 * event data.
	 */
	public static synchronized boolean CreateService(int dwVersionRequested, int nPort) {
		CPCREATESERVICE createInfo = new CPCREATESERVICE();
		createInfo.nPort = nPort;
		// This runs the other synchronized overload on the same thread. The class lock is
		// reentrant, so already holding it does not block.
		return CreateService(dwVersionRequested, createInfo);
	}

	/**
	 * Clearing the static reference after Delete lets CreateService run again.
	 */
	public static synchronized void DestroyService() {
		// With no service, CheckService records 10012 and the method returns without doing
		// anything else.
		if (!CheckService()) {
			return;
		}

		// Delete runs while the static field still holds the service, so the field is cleared only
		// after teardown has finished.
		m_service.Delete();
		m_service = null;
	}

	/**
	 * Unlike the other service calls, this returns false without setting a last error when no
	 * service exists.
	 */
	public static boolean StartService() {
		if (m_service == null) {
			return false;
		}
		// The guard above tests this class's field, but the call goes through
		// CP_SERVICE_STATE.m_service, which CreateService set to the same object. A false from the
		// service is passed on unchanged.
		if (!CP_SERVICE_STATE.m_service.StartService()) {
			return false;
		}
		return true;
	}

	/**
	 * Returns -1 when there is no service; otherwise returns whatever the service reports.
	 */
	public static int AddServicePort(int nNewPort, int nProtocol) {
		// -1 is this wrapper's own failure value. Any other value, including a different negative
		// one, comes from the service.
		if (!CheckService()) {
			return -1;
		}
		return CP_SERVICE_STATE.m_service.AddServicePort(nNewPort, nProtocol);
	}

	/**
	 * The hook and unhook pair only forward the listener to the service. Whether it is added,
	 * removed or already present is judged there.
	 */
	public static boolean HookServiceEventListener(CPEventListener eventListener) {
		if (!CheckService()) {
			return false;
		}
		return CP_SERVICE_STATE.m_service.HookServiceEventListener(eventListener);
	}

	public static boolean UnhookServiceEventListener(CPEventListener eventListener) {
		if (!CheckService()) {
			return false;
		}
		return CP_SERVICE_STATE.m_service.UnhookServiceEventListener(eventListener);
	}

	// Component
	public static HCPCOMPONENT CreateComponent(String strComponent, CPHANDLER[] arrHandler, int uFlags, CPEventListener eventListener, Object objEventData) {
		// No service check is made, so a component can be built before CreateService. Listener and
		// event data are attached before any handlers are registered.
		ICPComponent component = new ICPComponent(strComponent, uFlags);
		component.SetEventListener(eventListener);
		component.SetEventData(objEventData);

		// A null array skips registration. Handlers can be added later through RegisterHandler or
		// RegisterObjectHandlers.
		if (arrHandler != null) {
			component.RegisterHandler(arrHandler);
		}

		return (HCPCOMPONENT) component.GetHandle();
	}

	public static boolean DestroyComponent(HCPCOMPONENT hComponent) {
		// Tag 1 selects components. A handle that does not resolve gives null here, and the call
		// records 10040, as every component call taking a handle in this class does.
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return false;
		}
		component.Delete();
		return true;
	}

	/**
	 * Takes the first '/'-separated token. If nothing remains after it, the token itself is the
	 * component name; otherwise the remainder is used.
	 */
	public static HCPCOMPONENT FindComponent(String strComponentParam) {
		// Null input and every failed lookup below return null without recording a last error.
		if (strComponentParam == null) {
			return null;
		}

		CPString comp = new CPString(strComponentParam);

		// Example: for "node/calc" the token is "node" and "calc" remains, so "calc" is looked up.
		// For "calc" alone nothing remains, so the token "calc" is used.
		String strToken = comp.GetToken('/', true);
		if (strToken == null) {
			return null;
		}

		String strComponent = comp.IsEmpty() ? new CPString(strToken).toString() : comp.toString();
		ICPComponent component = ICPComponent.FindComponent(strComponent);
		if (component == null) {
			return null;
		}
		return (HCPCOMPONENT) component.GetHandle();
	}

	public static String GetComponentName(HCPCOMPONENT hComponent) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return null;
		}
		return component.GetComponentName();
	}

	/**
	 * Only the session is validated. A component handle that resolves to nothing reaches
	 * SelectComponent as null.
	 */
	public static boolean SelectComponent(HCPSESSION hSession, HCPCOMPONENT hComponent) {
		// Both handles are resolved before either is checked, so the component lookup with tag 1
		// runs even when the session lookup with tag 2 fails.
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);

		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}

		return session.SelectComponent(component);
	}

	/**
	 * Same lookup order and error rule as SelectComponent: only a missing session records 10034.
	 */
	public static boolean UnselectComponent(HCPSESSION hSession, HCPCOMPONENT hComponent) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);

		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}

		return session.UnselectComponent(component);
	}

	public static boolean RegisterHandler(HCPCOMPONENT hComponent, CPHANDLER[] arrHandler) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return false;
		}
		// The handler array is passed on as given, so a null array reaches ICPComponent without a
		// check here.
		return component.RegisterHandler(arrHandler);
	}

	public static boolean RegisterHandler(HCPCOMPONENT hComponent, Object object, String strName, Method handler, CPEventListener listener) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return false;
		}
		// The handler Method argument is not forwarded; null is passed in its place.
		return component.RegisterHandler(object, strName, null, listener);
	}

	public static boolean RegisterObjectHandlers(HCPCOMPONENT hComponent, Object object, CPEventListener listener) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return false;
		}
		// Unlike the single-handler overload, only the object and listener are passed. How
		// handlers are found on the object is decided by ICPComponent.
		return component.RegisterObjectHandlers(object, listener);
	}

	public static boolean UnregisterHandler(HCPCOMPONENT hComponent, String strHandlerName) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return false;
		}
		return component.UnregisterHandler(strHandlerName);
	}

	public static boolean IsRegisteredHandler(HCPCOMPONENT hComponent, String strHandlerName) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return false;
		}
		// A false here can mean an unknown component, which also records 10040, or a false answer
		// from the component itself.
		return component.IsRegisteredHandler(strHandlerName);
	}

	public static CPHANDLER FindHandler(HCPCOMPONENT hComponent, String strHandlerName) {
		ICPComponent component = (ICPComponent) ICPComponent.FindObject(hComponent, 1);
		if (component == null) {
			CP_SERVICE_STATE.SetLastError(10040);
			return null;
		}
		return component.FindHandler(strHandlerName);
	}

	// Session
	public static String ComponentOrAddrToIPAddrString(String strComponentOrAddr) {
		// The component form is tried first; when it yields null, the text is parsed as an
		// address. Null input falls through both steps and returns null.
		String strAddr = ComponentToAddrString(strComponentOrAddr);
		if (strAddr != null) {
			return strAddr;
		}

		return AddrToDottedString(strComponentOrAddr);
	}

	public static CPADDRINFO ComponentOrAddrToIPAddr(String strComponentOrAddr) {
		// Same order as the string form above, but it returns the structured CPADDRINFO instead of
		// text.
		CPADDRINFO addr = ComponentToAddr(strComponentOrAddr);
		if (addr != null) {
			return addr;
		}

		return AddrToDotted(strComponentOrAddr);
	}

	public static String AddrToDottedString(String strAddr) {
		CPADDRINFO addr = AddrToDotted(strAddr);
		if (addr == null) {
			return null;
		}
		return addr.bPort ? addr.strIPAddr + ":" + addr.nPort : addr.strIPAddr;
	}

	public static CPADDRINFO AddrToDotted(String strAddr) {
		if (strAddr == null) {
			return null;
		}

		CPString addr = new CPString(strAddr);

		// "host:port" -> host token, remainder is the port
		String strHostName = addr.GetToken(':');
		String strPort = addr.toString();

		InetAddress hostAddr;
		try {
			// InetAddress.getByName takes a numeric literal as it is and otherwise asks the system
			// resolver, so a host name can block on a lookup. An unknown host returns null without
			// a last error.
			hostAddr = InetAddress.getByName(strHostName);
		} catch (UnknownHostException e) {
			return null;
		}
		// The stored value is the numeric text form, so a name such as localhost becomes an
		// address like 127.0.0.1.
		String strIPAddr = hostAddr.getHostAddress();

		CPADDRINFO info = new CPADDRINFO();
		info.strIPAddr = strIPAddr;

		// A port that is not a decimal integer, such as "host:abc", makes the whole call return
		// null. The host address already resolved is discarded.
		if (strPort.length() > 0) {
			try {
				info.nPort = Integer.parseInt(strPort);
			} catch (NumberFormatException e) {
				return null;
			}
		}

		// bPort marks that a port was given, so a caller can tell an explicit port from the
		// default nPort.
		if (strPort.length() > 0)
			info.bPort = true;

		return info;
	}

	/**
	 * Hidden components are left out. The result is a new parameter handle that the caller must
	 * destroy.
	 */
	public static HCPPARAMETER GetRegisteredComponents() {
		int nIndex, nCount;

		// No service check is made. The list comes from the shared component map, and the new
		// parameter gets one string per visible component, in the order of that map's value array.
		ICPParameter param = new ICPParameter();
		CPArray arr = CP_SERVICE_STATE.m_mapComponent.GetValueArray();
		for (nIndex = 0, nCount = arr.GetSize(); nIndex < nCount; nIndex++) {
			ICPComponent component = (ICPComponent) arr.GetAt(nIndex);
			if (component.IsHidden())
				continue;
			param.AddString(component.GetComponentName());
		}

		return (HCPPARAMETER) param.GetHandle();
	}

	public static HCPSESSION ConnectSession(String strComponentOrAddr, int nProtocol, CPSessionEventListener eventListener, Object objEventData) {
		// -1 for the request protocol and version is passed through as the default.
		return ConnectSessionEx(strComponentOrAddr, nProtocol, eventListener, objEventData, -1, -1);
	}

	public static HCPSESSION ConnectSessionEx(String strComponentOrAddr, int nProtocol, CPSessionEventListener eventListener, Object objEventData, int nRequestProtocol, int nRequestVersion) {
		if (!CheckService()) {
			return null;
		}

		CPADDRINFO addr = ComponentOrAddrToIPAddr(strComponentOrAddr);
		// A direct connection needs an explicit port. An address without one fails here without
		// setting a last error.
		if (addr == null || !addr.bPort) {
			return null;
		}

		// The null argument is the proxy slot, which makes this a direct connection. A null
		// session is returned as null, with any last error left as the service set it.
		ICPSession session = CP_SERVICE_STATE.m_service.ConnectSession(addr.strIPAddr, addr.nPort, nProtocol, null, eventListener, objEventData, nRequestProtocol, nRequestVersion);
		if (session == null) {
			return null;
		}
		return (HCPSESSION) session.GetHandle();
	}

	public static HCPSESSION ConnectProxySession(String strComponentOrAddr, CPPROXYINFO proxyInfo, CPSessionEventListener eventListener, Object objEventData) {
		// Passes -1 for request protocol and version, as ConnectSession does.
		return ConnectProxySessionEx(strComponentOrAddr, proxyInfo, eventListener, objEventData, -1, -1);
	}

	public static HCPSESSION ConnectProxySessionEx(String strComponentOrAddr, CPPROXYINFO proxyInfo, CPSessionEventListener eventListener, Object objEventData, int nRequestProtocol,
			int nRequestVersion) {
		CPADDRINFO addr;

		// The service check comes before the proxy checks, so with no service the code is 10012
		// even when the proxy info is also bad.
		if (!CheckService()) {
			return null;
		}

		// A proxy needs a host and a nonzero port. Otherwise the call records 10020.
		if (proxyInfo == null || proxyInfo.strProxyHost == null || proxyInfo.nProxyPort == 0) {
			CP_SERVICE_STATE.SetLastError(10020);
			return null;
		}

		// Logon through the proxy needs both user and password.
		if (proxyInfo.bUseLogon && (proxyInfo.strUser == null || proxyInfo.strPassword == null)) {
			CP_SERVICE_STATE.SetLastError(10020);
			return null;
		}

		// The proxy info is validated before the target address is parsed. A target that does not
		// parse returns null with no last error.
		addr = ComponentOrAddrToIPAddr(strComponentOrAddr);
		if (addr == null) {
			return null;
		}

		// Unlike the direct path, no explicit port is required here, and protocol 0 is passed.
		ICPSession session = CP_SERVICE_STATE.m_service.ConnectSession(addr.strIPAddr, addr.nPort, 0, proxyInfo, eventListener, objEventData, nRequestProtocol,
				nRequestVersion);
		if (session == null) {
			return null;
		}
		return (HCPSESSION) session.GetHandle();
	}

	public static boolean CloseSession(HCPSESSION hSession) {
		// Tag 2 selects sessions. An unresolved handle records 10034, the code every handle-taking
		// session call in this class uses.
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}

		// The loopback session is shared and cannot be closed. The attempt records 10001.
		if (session.IsLoopback()) {
			CP_SERVICE_STATE.SetLastError(10001);
			return false;
		}

		session.Delete();
		return true;
	}

	public static CPSessionEventListener GetSessionEventListener(HCPSESSION hSession) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return null;
		}
		return session.GetEventListener();
	}

	public static boolean SetSessionEventListener(HCPSESSION hSession, CPSessionEventListener eventListener) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		// The listener is passed on without a check, null included.
		session.SetEventListener(eventListener);
		return true;
	}

	public static int GetSessionState(HCPSESSION hSession) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			// 0 is also the failure value here, recorded together with 10034.
			return 0;
		}
		return session.GetSessionState();
	}

	public static int GetSessionStreamContentLength(HCPSESSION hSession) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return 0;
		}
		return session.GetStreamContentLength();
	}

	public static boolean SetSessionStreamContentLength(HCPSESSION hSession, int nContentLength, boolean bApplyPeer) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		// bApplyPeer is forwarded with the length. The session decides what applying the value to
		// the peer involves.
		session.SetStreamContentLength(nContentLength, bApplyPeer);
		return true;
	}

	public static boolean GetSessionStreamContentInfo(HCPSESSION hSession, CPSTREAMCONTENTINFO contentInfo) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		// The session fills the caller's contentInfo. The call returns true once the session
		// resolves, whatever the session does with it.
		session.GetStreamContentInfo(contentInfo);
		return true;
	}

	public static boolean SetSessionStreamContentInfo(HCPSESSION hSession, CPSTREAMCONTENTINFO contentInfo, boolean bApplyPeer) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		// bApplyPeer is accepted but not passed on.
		session.SetStreamContentInfo(contentInfo);
		return true;
	}

	public static int GetSessionWriteIntervalTime(HCPSESSION hSession) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return 0;
		}
		return session.GetWriteIntervalTime();
	}

	public static boolean SetSessionWriteIntervalTime(HCPSESSION hSession, int dwWriteIntervalTime, boolean bApplyPeer) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		// Same shape as the content length setter: the value and bApplyPeer are both forwarded.
		session.SetWriteIntervalTime(dwWriteIntervalTime, bApplyPeer);
		return true;
	}

	public static HCPSESSION GetLoopbackSession() {
		// The loopback session comes from the shared state rather than from a handle lookup.
		ICPSession session = CP_SERVICE_STATE.m_sessionLoopback;
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return null;
		}
		return (HCPSESSION) session.GetHandle();
	}

	public static boolean IsLoopbackSession(HCPSESSION hSession) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		return session.IsLoopback();
	}

	public static boolean IsCurrentLoopbackSession() {
		// Uses the session current to the running callback, not a handle.
		ICPSession session = CP_SERVICE_STATE.GetCurrentSession();
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return false;
		}
		return session.IsLoopback();
	}

	public static HCPCHANNEL ConnectChannel(HCPSESSION hSession, String strName, CPChannelEventListener eventListener, Object objEventData, int nPriority) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return null;
		}

		// A null channel from the session returns null without a last error. Only an unknown
		// session records 10034.
		ICPChannel channel = session.ConnectChannel(strName, eventListener, objEventData, nPriority);
		if (channel == null) {
			return null;
		}
		return (HCPCHANNEL) channel.GetHandle();
	}

	public static boolean CloseChannel(HCPCHANNEL hChannel) {
		// Tag 3 selects channels. An unresolved handle records 10035, as in each channel call
		// below.
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return false;
		}
		channel.Delete();
		return true;
	}

	public static CPChannelEventListener GetChannelEventListener(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return null;
		}
		return channel.GetEventListener();
	}

	public static boolean SetChannelEventListener(HCPCHANNEL hChannel, CPChannelEventListener eventListener) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return false;
		}
		channel.SetEventListener(eventListener);
		return true;
	}

	public static String GetChannelName(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return null;
		}
		return channel.GetChannelName();
	}

	public static HCPCHANNEL FindChannel(HCPSESSION hSession, String strName) {
		ICPSession session = (ICPSession) ICPSession.FindObject(hSession, 2);
		if (session == null) {
			CP_SERVICE_STATE.SetLastError(10034);
			return null;
		}

		// A name that is not found gives null with no last error. 10034 is recorded only for a bad
		// session.
		ICPChannel channel = session.FindChannel(strName);
		if (channel == null) {
			return null;
		}
		return (HCPCHANNEL) channel.GetHandle();
	}

	public static int GetChannelState(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return 0;
		}
		return channel.GetChannelState();
	}

	public static boolean IsRecvStreamEmpty(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return false;
		}
		// false is also the failure value, so false here means either a non-empty stream or an
		// unknown channel, which records 10035.
		return channel.IsRecvEmpty();
	}

	public static boolean IsSendStreamEmpty(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return false;
		}
		return channel.IsSendEmpty();
	}

	public static int GetRecvStreamCount(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return 0;
		}
		// 0 is also the failure value here, recorded with 10035. The send count below follows the
		// same rule.
		return channel.GetRecvStreamCount();
	}

	public static int GetSendStreamCount(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return 0;
		}
		return channel.GetSendStreamCount();
	}

	public static boolean RemoveRecvStreamAll(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return false;
		}
		// Returns true once the channel resolves. The removal itself reports nothing back.
		channel.RemoveRecvStreamAll();
		return true;
	}

	public static boolean RemoveSendStreamAll(HCPCHANNEL hChannel) {
		ICPChannel channel = (ICPChannel) ICPChannel.FindObject(hChannel, 3);
		if (channel == null) {
			CP_SERVICE_STATE.SetLastError(10035);
			return false;
		}
		channel.RemoveSendStreamAll();
		return true;
	}

	// Pool
	public static HCPPOOL CreatePool(int uFlags) {
		// Works without a service. The caller owns the returned handle.
		return (HCPPOOL) new ICPPool(uFlags).GetHandle();
	}

	public static boolean DestroyPool(HCPPOOL hPool) {
		// An unresolved pool handle records 10032, the same code the parameter calls use.
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		pool.Delete();
		return true;
	}

	/**
	 * Returns the pool's byte buffer, or null with 10032 when the handle is unknown.
	 */
	public static byte[] LockPool(HCPPOOL hPool) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return null;
		}
		return pool.LockPool();
	}

	public static boolean UnlockPool(HCPPOOL hPool) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		// This wrapper only forwards to UnlockPool, the counterpart of LockPool. It does not check
		// that a lock is held.
		pool.UnlockPool();
		return true;
	}

	public static int GetPoolSize(HCPPOOL hPool) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			// Failure returns -1 here, unlike the channel count calls, which return 0.
			return -1;
		}
		return pool.GetSize();
	}

	public static boolean SetPoolSize(HCPPOOL hPool, int nNewSize) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		// nNewSize here and nGrowSize in the next call are forwarded without a check. Each call
		// returns true once the pool resolves.
		pool.SetSize(nNewSize);
		return true;
	}

	public static boolean GrowPoolSize(HCPPOOL hPool, int nGrowSize) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.GrowSize(nGrowSize);
		return true;
	}

	public static boolean AddPoolField(HCPPOOL hPool, CPFIELD field) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		// AddPoolField is the only pool add call that returns the pool's own result. The byte,
		// short, int, int64, string and data adds return true once the pool resolves.
		return pool.AddField(field);
	}

	public static boolean AddPoolByte(HCPPOOL hPool, byte ch) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.AddByte(ch);
		return true;
	}

	public static boolean AddPoolShort(HCPPOOL hPool, short s) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.AddShort(s);
		return true;
	}

	public static boolean AddPoolInt(HCPPOOL hPool, int i) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.AddInt(i);
		return true;
	}

	public static boolean AddPoolInt64(HCPPOOL hPool, long i64) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.AddInt64(i64);
		return true;
	}

	public static boolean AddPoolString(HCPPOOL hPool, String str) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.AddString(str);
		return true;
	}

	public static boolean AddPoolData(HCPPOOL hPool, byte[] data) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		pool.AddData(data);
		return true;
	}

	public static boolean AddPoolData(HCPPOOL hPool, byte[] data, int nOffset, int nLength) {
		ICPPool pool = (ICPPool) ICPPool.FindObject(hPool, 3);
		if (pool == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		// nOffset and nLength are forwarded without a check here.
		pool.AddData(data, nOffset, nLength);
		return true;
	}

	// Parameter
	public static HCPPARAMETER CreateParameter(CPPARAMETER[] arrParam, int uFlags) {
		// With a null array the parameter starts empty. A failed copy returns null.
		ICPParameter param = new ICPParameter(uFlags);
		// The && short-circuits, so Copy runs only for a non-null array.
		if (arrParam != null && !param.Copy(arrParam)) {
			return null;
		}
		return (HCPPARAMETER) param.GetHandle();
	}

	public static boolean DestroyParameter(HCPPARAMETER hParam) {
		// Parameters are looked up with tag 2, and an unresolved handle records 10032.
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		param.Delete();
		return true;
	}

	public static CPPARAMETER[] LockParameter(HCPPARAMETER hParam) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return null;
		}
		return param.LockParam();
	}

	public static boolean UnlockParameter(HCPPARAMETER hParam) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		param.UnlockParam();
		return true;
	}

	public static int GetParameterCount(HCPPARAMETER hParam) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return -1;
		}
		// Returns -1 on failure, as GetPoolSize does.
		return param.GetParamNum();
	}

	/**
	 * Counts entries in a plain array with no handle lookup.
	 */
	public static int GetParameterCountPtr(CPPARAMETER[] arrParam) {
		// Works on any array, including one from LockParameter. No handle lookup is made and no
		// last error is set here.
		return ICPParameter.GetParamCount(arrParam);
	}

	public static boolean EmptyParameter(HCPPARAMETER hParam) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		param.Empty();
		return true;
	}

	public static HCPPARAMETER CopyParameter(HCPPARAMETER hSrcParam, int uFlags) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return null;
		}

		// Always makes a new parameter with the given flags. The source is left unchanged.
		ICPParameter paramDst = new ICPParameter(uFlags);
		// A failed copy returns null and leaves the source handle valid.
		if (!paramDst.Copy(param)) {
			return null;
		}
		return (HCPPARAMETER) paramDst.GetHandle();
	}

	public static HCPPARAMETER MergeParameter(HCPPARAMETER hSrcParam1, HCPPARAMETER hSrcParam2, int uFlags) {
		ICPParameter param1 = (ICPParameter) ICPParameter.FindObject(hSrcParam1, 2);
		ICPParameter param2 = (ICPParameter) ICPParameter.FindObject(hSrcParam2, 2);
		if (param1 == null || param2 == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return null;
		}

		// Both sources must resolve, or the call records 10032 before anything is built.
		ICPParameter paramDst = new ICPParameter(uFlags);
		// Merge receives the first source and then the second. A false from it returns null.
		if (!paramDst.Merge(param1, param2)) {
			return null;
		}
		return (HCPPARAMETER) paramDst.GetHandle();
	}

	public static boolean AddParameter(HCPPARAMETER hParam, HCPPARAMETER hSrcParam) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		ICPParameter paramSrc = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (param == null || paramSrc == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		// Both handles must resolve. Either one failing records the same 10032, so the code does
		// not say which handle was bad.
		return param.Add(paramSrc);
	}

	public static boolean AddParameterPtr(HCPPARAMETER hParam, CPPARAMETER[] arrParamSrc) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		// A null array is an argument error (10020), distinct from a bad handle (10032). The
		// handle is checked first.
		if (arrParamSrc == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		return param.Add(arrParamSrc);
	}

	public static boolean AddParameterField(HCPPARAMETER hParam, CPFIELD field) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		// A null field records 10020, but only after the handle has resolved.
		if (field == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		return param.AddField(field);
	}

	public static boolean AddParameterInt(HCPPARAMETER hParam, int i) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.AddInt(i);
	}

	public static boolean AddParameterInt64(HCPPARAMETER hParam, long i64) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.AddInt64(i64);
	}

	public static boolean AddParameterString(HCPPARAMETER hParam, String str) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		// str here and opaque in the next call are passed on without a null check.
		return param.AddString(str);
	}

	public static boolean AddParameterOpaque(HCPPARAMETER hParam, CPOPAQUE opaque) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.AddOpaque(opaque);
	}

	public static boolean SetParameter(HCPPARAMETER hParam, HCPPARAMETER hSrcParam) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		ICPParameter paramSrc = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (param == null || paramSrc == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		// Set follows the same lookups and error codes as Add, but calls Set on the destination.
		return param.Set(paramSrc);
	}

	public static boolean SetParameterPtr(HCPPARAMETER hParam, CPPARAMETER[] arrParamSrc) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		if (arrParamSrc == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		return param.Set(arrParamSrc);
	}

	public static boolean SetParameterField(HCPPARAMETER hParam, CPFIELD field) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		if (field == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		return param.SetField(field);
	}

	public static boolean SetParameterInt(HCPPARAMETER hParam, int i) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.SetInt(i);
	}

	public static boolean SetParameterInt64(HCPPARAMETER hParam, long i64) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.SetInt64(i64);
	}

	public static boolean SetParameterString(HCPPARAMETER hParam, String str) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.SetString(str);
	}

	public static boolean SetParameterOpaque(HCPPARAMETER hParam, CPOPAQUE opaque) {
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hParam, 2);
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return param.SetOpaque(opaque);
	}

	// Message
	public static CPMESSAGE CreateMessage() {
		// The message object itself is handed out, not a handle. Each message call below casts its
		// argument back to ICPMessageInfo, so only messages of that class are accepted.
		return new ICPMessageInfo();
	}

	public static void DestroyMessage(CPMESSAGE message) {
		// The cast is done before the null test, so a null message records 10020 rather than
		// throwing.
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return;
		}
		// No handle is involved, so nothing is looked up before DestroyMessage runs on the
		// message.
		info.DestroyMessage();
	}

	public static int GetResultParamCount(CPMESSAGE message) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return -1;
		}
		// Reads the count from the message's result parameter. -1 marks a null message.
		return info.m_paramResult.GetParamNum();
	}

	public static CPPARAMETER[] GetResultParamInfo(CPMESSAGE message) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return null;
		}
		// Returns the result entries through LockParam on the message's result parameter.
		return info.m_paramResult.LockParam();
	}

	public static boolean EmptyResultParam(CPMESSAGE message) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		info.m_paramResult.Empty();
		return true;
	}

	/**
	 * Moves the source contents into the result and then destroys the source handle. The caller
	 * must not use hSrcParam afterwards.
	 */
	public static boolean MoveResultParam(CPMESSAGE message, HCPPARAMETER hSrcParam) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		// The handle is resolved before the message is tested, but the message is checked first. A
		// null message therefore reports 10020 even when the handle is also bad.
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		info.m_paramResult.Move(param);
		// The source is destroyed through its own handle after the move, so the result keeps what
		// the source held.
		hSrcParam.DestroyParameter();

		return true;
	}

	public static boolean CopyResultParam(CPMESSAGE message, HCPPARAMETER hSrcParam) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		// Copy replaces the existing result parameters; AddResultParam appends to them.
		info.m_paramResult.Empty();
		return info.m_paramResult.Add(param);
	}

	public static boolean CopyResultParamPtr(CPMESSAGE message, CPPARAMETER[] arrParamSrc) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		// A null message and a null array both record 10020, so the code does not tell which one
		// was missing.
		if (arrParamSrc == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		info.m_paramResult.Empty();
		return info.m_paramResult.Add(arrParamSrc);
	}

	public static boolean AddResultParam(CPMESSAGE message, HCPPARAMETER hSrcParam) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		return info.m_paramResult.Add(param);
	}

	public static boolean AddResultParamPtr(CPMESSAGE message, CPPARAMETER[] arrParamSrc) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (arrParamSrc == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.Add(arrParamSrc);
	}

	public static boolean AddResultParamField(CPMESSAGE message, CPFIELD field) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (field == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.AddField(field);
	}

	public static boolean AddResultParamInt(CPMESSAGE message, int i) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.AddInt(i);
	}

	public static boolean AddResultParamInt64(CPMESSAGE message, long i64) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.AddInt64(i64);
	}

	public static boolean AddResultParamString(CPMESSAGE message, String str) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.AddString(str);
	}

	public static boolean AddResultParamOpaque(CPMESSAGE message, CPOPAQUE opaque) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.AddOpaque(opaque);
	}

	public static boolean SetResultParam(CPMESSAGE message, HCPPARAMETER hSrcParam) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}
		// Uses the same lookup and error order as AddResultParam, but calls Set on the result.
		return info.m_paramResult.Set(param);
	}

	public static boolean SetResultParamPtr(CPMESSAGE message, CPPARAMETER[] arrParamSrc) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (arrParamSrc == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.Set(arrParamSrc);
	}

	public static boolean SetResultParamField(CPMESSAGE message, CPFIELD field) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		if (field == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.SetField(field);
	}

	public static boolean SetResultParamInt(CPMESSAGE message, int i) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.SetInt(i);
	}

	public static boolean SetResultParamInt64(CPMESSAGE message, long i64) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.SetInt64(i64);
	}

	public static boolean SetResultParamString(CPMESSAGE message, String str) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.SetString(str);
	}

	public static boolean SetResultParamOpaque(CPMESSAGE message, CPOPAQUE opaque) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		return info.m_paramResult.SetOpaque(opaque);
	}

	public static int GetResultStatusCode(CPMESSAGE message) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return 0;
		}
		// Returns 0 for a null message, recorded with 10020. Otherwise the stored code is returned
		// as it is.
		return info.m_nStatusCode;
	}

	public static String GetResultStatusCodeString(CPMESSAGE message) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return null;
		}
		// Returns the stored text, which is null if SetResultStatusCode stored null.
		return info.m_strStatusText;
	}

	public static boolean SetResultStatusCode(CPMESSAGE message, int nStatusCode, String strStatusText) {
		ICPMessageInfo info = (ICPMessageInfo) message;
		if (info == null) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}
		// Status code and text are stored as given; a null text is kept as null.
		info.m_nStatusCode = nStatusCode;
		info.m_strStatusText = strStatusText;
		return true;
	}

	// Invoke
	public static boolean CloseInvoke(HCPINVOKE hInvoke) {
		ICPInvoke invoke = (ICPInvoke) ICPInvoke.FindObject(hInvoke, 4);
		if (invoke == null) {
			CP_SERVICE_STATE.SetLastError(10036);
			return false;
		}
		invoke.Delete();
		return true;
	}

	public static CPMESSAGE Invoke(CPINVOKE Invoke) {
		// A fresh invoke info is built for each call and closed before the method returns.
		ICPInvokeInfo invoke = new ICPInvokeInfo();
		// When the invoke info is rejected, nothing is copied back into the caller's CPINVOKE.
		if (!invoke.SetInvokeInfo(Invoke)) {
			return null;
		}

		// The message is returned as produced, null included. The status and handles below are
		// copied whether or not a message came back.
		ICPMessageInfo message = invoke.Invoke();

		// Status, channel and session are copied back to the caller before Close, since the invoke
		// object is released there.
		Invoke.nStatusCode = invoke.nStatusCode;
		Invoke.strStatusText = invoke.strStatusText;
		Invoke.hChannel = invoke.hChannel;
		Invoke.hSession = invoke.hSession;
		invoke.Close();

		return message;
	}

	public static HCPINVOKE InvokeEx(CPINVOKE invokeInfo, CPEventListener eventListener, Object objEventData) {
		return null;
	}

	public static boolean InvokeVoid(CPINVOKE Invoke) {
		ICPInvokeInfo invoke = new ICPInvokeInfo();
		// Same flow as Invoke, except that the outcome is the boolean from InvokeVoid.
		if (!invoke.SetInvokeInfo(Invoke)) {
			return false;
		}

		boolean bResult = invoke.InvokeVoid();

		// These fields are copied back before Close, as in Invoke.
		Invoke.nStatusCode = invoke.nStatusCode;
		Invoke.strStatusText = invoke.strStatusText;
		Invoke.hChannel = invoke.hChannel;
		Invoke.hSession = invoke.hSession;
		invoke.Close();

		return bResult;
	}

	public static HCPINVOKE InvokeVoidEx(CPINVOKE invokeInfo, CPEventListener eventListener, Object objEventData) {
		return null;
	}

	public static boolean GetInvokeResult(HCPINVOKE hInvoke) {
		return false;
	}

	public static int GetInvokeErrorCode(HCPINVOKE hInvoke) {
		return 0;
	}

	public static int GetInvokeStatusCode(HCPINVOKE hInvoke) {
		return 0;
	}

	public static String GetInvokeStatusCodeString(HCPINVOKE hInvoke) {
		return null;
	}

	public static boolean GetInvokeInfo(HCPINVOKE hInvoke, CPINVOKE invokeInfo) {
		return false;
	}

	public static CPMESSAGE GetInvokeResultMessage(HCPINVOKE hInvoke, boolean bDetach) {
		return null;
	}

	public static Object GetInvokeCallbackData(HCPINVOKE hInvoke) {
		return null;
	}

	// Object
	public static boolean CreateObjectUserInfo(HCPOBJECT hObject, String strName) {
		// FindObject without a tag resolves an object of any type. An unresolved handle records
		// 10031, as every object call here does.
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}
		// A null or empty name is rejected with 10020. The Get and Set calls instead map a null
		// name to "".
		if (strName == null || strName.length() <= 0) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		return object.CreateObjectUserInfo(strName);
	}

	public static boolean DestroyObjectUserInfo(HCPOBJECT hObject, String strName) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}
		// Same name rule as CreateObjectUserInfo: a null or empty name records 10020.
		if (strName == null || strName.length() <= 0) {
			CP_SERVICE_STATE.SetLastError(10020);
			return false;
		}

		return object.DestroyObjectUserInfo(strName);
	}

	public static HCPPARAMETER GetObjectUserInfo(HCPOBJECT hObject, String strName) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return null;
		}

		// A null name is treated as the empty name.
		ICPParameter param = object.GetObjectUserInfo((strName != null) ? strName : "");
		if (param == null) {
			return null;
		}
		// A name with no user info gives null without a last error.
		return (HCPPARAMETER) param.GetHandle();
	}

	public static boolean SetObjectUserInfo(HCPOBJECT hObject, String strName, HCPPARAMETER hSrcParam) {
		// The parameter is resolved before the object, but the object is checked first. A bad
		// object therefore records 10031 even when the parameter is also bad.
		ICPParameter param = (ICPParameter) ICPParameter.FindObject(hSrcParam, 2);
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}
		if (param == null) {
			CP_SERVICE_STATE.SetLastError(10032);
			return false;
		}

		return object.SetObjectUserInfo((strName != null) ? strName : "", param);
	}

	public static boolean SetObjectUserInfoPtr(HCPOBJECT hObject, String strName, CPPARAMETER[] arrParamSrc) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}

		// No handle lookup is made for the array. It is passed on as given, including null.
		return object.SetObjectUserInfo((strName != null) ? strName : "", arrParamSrc);
	}

	public static Object GetObjectUserData(HCPOBJECT hObject) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return null;
		}
		return object.GetUserData();
	}

	public static boolean SetObjectUserData(HCPOBJECT hObject, Object objUserData) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}
		// Any object, null included, is passed on.
		object.SetUserData(objUserData);
		return true;
	}

	public static boolean Cancel(HCPOBJECT hObject, int dwTimeout) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}

		// the loopback session cannot be cancelled
		if (object.GetType() == 2 && ((ICPSession) object).IsLoopback()) {
			CP_SERVICE_STATE.SetLastError(10001);
			return false;
		}

		// Any other object, or a non-loopback session, is cancelled with dwTimeout passed as
		// given, and the call returns true.
		object.Cancel(dwTimeout);
		return true;
	}

	public static boolean CloseHandle(HCPOBJECT hObject) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return false;
		}

		// the loopback session cannot be closed
		if (object.GetType() == 2 && ((ICPSession) object).IsLoopback()) {
			CP_SERVICE_STATE.SetLastError(10001);
			return false;
		}

		// Same rule as CloseSession, but for a handle of any type. Everything except the loopback
		// session is deleted.
		object.Delete();
		return true;
	}

	public static int GetObjectResult(HCPOBJECT hObject) {
		ICPObject object = ICPObject.FindObject(hObject);
		if (object == null) {
			CP_SERVICE_STATE.SetLastError(10031);
			return 0;
		}
		// 0 marks an unknown handle, recorded with 10031.
		return object.GetResult();
	}

	// Current
	public static HCPSESSION GetCurrentSession() {
		// Returns null without setting a last error when no session is current.
		ICPSession session = CP_SERVICE_STATE.GetCurrentSession();
		if (session == null) {
			return null;
		}
		return (HCPSESSION) session.GetHandle();
	}

	public static HCPCHANNEL GetCurrentChannel() {
		// Like GetCurrentSession, each current-object getter that returns a handle gives null
		// without a last error when nothing is current.
		ICPChannel channel = CP_SERVICE_STATE.GetCurrentChannel();
		if (channel == null) {
			return null;
		}
		return (HCPCHANNEL) channel.GetHandle();
	}

	public static HCPINVOKE GetCurrentInvoke() {
		ICPInvoke invoke = CP_SERVICE_STATE.GetCurrentInvoke();
		if (invoke == null) {
			return null;
		}
		return (HCPINVOKE) invoke.GetHandle();
	}

	public static HCPTRANSFER GetCurrentTransfer() {
		ICPTransfer transfer = CP_SERVICE_STATE.GetCurrentTransfer();
		if (transfer == null) {
			return null;
		}
		return (HCPTRANSFER) transfer.GetHandle();
	}

	public static HCPTRANSFERFILE GetCurrentTransferFile() {
		ICPTransferFile file = CP_SERVICE_STATE.GetCurrentTransferFile();
		if (file == null) {
			return null;
		}
		return (HCPTRANSFERFILE) file.GetHandle();
	}

	public static HCPCOMPONENT GetCurrentComponent() {
		ICPComponent component = CP_SERVICE_STATE.GetCurrentComponent();
		if (component == null) {
			return null;
		}
		return (HCPCOMPONENT) component.GetHandle();
	}

	public static CPHANDLER GetCurrentHandler() {
		// The handler and message are returned as objects, not handles, so no lookup is needed.
		return CP_SERVICE_STATE.GetCurrentHandler();
	}

	public static CPMESSAGE GetCurrentMessage() {
		return CP_SERVICE_STATE.GetCurrentMessage();
	}

	// Transfer
	public static boolean CloseTransfer(HCPTRANSFER hTransfer) {
		// Transfers are looked up with type tag 5 and transfer files with 6.
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hTransfer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		transfer.Delete();
		return true;
	}

	public static boolean GetTransferInformation(HCPTRANSFER hTransfer, CPTRANSFERINFO transferInfo) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hTransfer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		// The caller supplies transferInfo for the transfer to fill. The result is the transfer's
		// own.
		return transfer.GetTransferInformation(transferInfo);
	}

	public static boolean EnumTransferFile(HCPTRANSFER hClient, int nFileIndex, CPTRANSFERFILEINFO FileInfo) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hClient, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		// nFileIndex is not range-checked here. The transfer decides what an out-of-range index
		// gives.
		return transfer.EnumTransferFile(nFileIndex, FileInfo);
	}

	public static int FindTransferFile(HCPTRANSFER hTransfer, String strFile, CPTRANSFERFILEINFO FileInfo) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hTransfer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			// -1 marks an unknown transfer, recorded with 10037. Other values come from
			// FindTransferFile.
			return -1;
		}
		return transfer.FindTransferFile(strFile, FileInfo);
	}

	public static boolean CloseTransferFile(HCPTRANSFERFILE hTransferFile) {
		// Each transfer file call records 10038 when its handle does not resolve.
		ICPTransferFile file = (ICPTransferFile) ICPObject.FindObject(hTransferFile, 6);
		if (file == null) {
			CP_SERVICE_STATE.SetLastError(10038);
			return false;
		}
		file.Delete();
		return true;
	}

	public static boolean GetTransferFileInformation(HCPTRANSFERFILE hTransferFile, CPTRANSFERFILEINFO FileInfo) {
		ICPTransferFile file = (ICPTransferFile) ICPObject.FindObject(hTransferFile, 6);
		if (file == null) {
			CP_SERVICE_STATE.SetLastError(10038);
			return false;
		}
		// Returns true once the file resolves. What GetFileInformation does is not checked.
		file.GetFileInformation(FileInfo);
		return true;
	}

	public static HCPTRANSFER CreateTransferServer(CPTransferEventListener eventListener, Object objEventData, String strServerComponent) {
		// The transfer is built with the given component name. Listener and data are set before
		// CreateServer runs, so they are in place during setup.
		ICPTransfer transfer = new ICPTransfer(strServerComponent);
		transfer.SetEventListener(eventListener);
		transfer.SetEventData(objEventData);

		// On a failed setup the transfer is deleted, so no handle is left registered.
		if (!transfer.CreateServer()) {
			transfer.Delete();
			return null;
		}
		return (HCPTRANSFER) transfer.GetHandle();
	}

	public static String GetTransferComponent(HCPTRANSFER hServer) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hServer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return null;
		}
		return transfer.GetComponent();
	}

	public static boolean AddTransferFile(HCPTRANSFER hServer, String strFile, String strTransferFile) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hServer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		return transfer.AddTransferFile(strFile, strTransferFile);
	}

	public static boolean RemoveTransferFile(HCPTRANSFER hServer, String strFile) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hServer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		return transfer.RemoveTransferFile(strFile);
	}

	public static boolean ListenTransfer(HCPTRANSFER hServer) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hServer, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		return transfer.ListenTransfer();
	}

	public static HCPTRANSFER CreateTransferClient(CPTransferEventListener eventListener, Object objEventData) {
		ICPTransfer transfer = new ICPTransfer();
		transfer.SetEventListener(eventListener);
		transfer.SetEventData(objEventData);

		// On a failed setup the client transfer is deleted before null is returned.
		if (!transfer.CreateClient()) {
			transfer.Delete();
			return null;
		}
		return (HCPTRANSFER) transfer.GetHandle();
	}

	public static boolean ConnectTransfer(HCPTRANSFER hClient, HCPSESSION hSession, String strComponent, HCPPARAMETER hParam) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hClient, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		// hSession and hParam are passed on as handles. No lookup is made for them here.
		return transfer.ConnectTransfer(hSession, strComponent, hParam);
	}

	public static boolean GetTransferFile(HCPTRANSFER hClient, String strFile, CPTRANSFERFILEINFO FileInfo, String strDestinationFile) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hClient, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return false;
		}
		return transfer.GetTransferFile(strFile, FileInfo, strDestinationFile);
	}

	public static HCPTRANSFERFILE GetTransferFileEx(HCPTRANSFER hClient, String strFile, CPTRANSFERFILEINFO FileInfo, String strDestinationFile) {
		ICPTransfer transfer = (ICPTransfer) ICPObject.FindObject(hClient, 5);
		if (transfer == null) {
			CP_SERVICE_STATE.SetLastError(10037);
			return null;
		}
		// The returned handle is the kind that StartTransferFile and CloseTransferFile resolve
		// with tag 6. A null file returns null without a last error.
		ICPTransferFile file = transfer.GetTransferFileEx(strFile, FileInfo, strDestinationFile);
		if (file == null) {
			return null;
		}
		return (HCPTRANSFERFILE) file.GetHandle();
	}

	public static boolean StartTransferFile(HCPTRANSFERFILE hTransferFile) {
		ICPTransferFile file = (ICPTransferFile) ICPObject.FindObject(hTransferFile, 6);
		if (file == null) {
			CP_SERVICE_STATE.SetLastError(10038);
			return false;
		}
		// Returns the file's own result.
		return file.StartTransferFile();
	}

	public static String ComponentToAddrString(String strComponent) {
		return null;
	}

	public static CPADDRINFO ComponentToAddr(String strComponent) {
		return null;
	}
}
