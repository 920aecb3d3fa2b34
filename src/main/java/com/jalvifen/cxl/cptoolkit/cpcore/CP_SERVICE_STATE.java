/*
 * Keeps process-wide service state in static fields and each thread's own context in ThreadLocal
 * slots, so worker threads never see each other's context: current session, channel, invoke,
 * transfer, component, handler, message, last error and status. SendEvent routes an event by
 * category through the service, then the thread's current session, channel and handler in that
 * order, and stops at the first non-zero result. Because of that, a session must be set on the
 * thread before session, channel or handler events are sent, and a channel before channel or
 * handler events. TRACE writes to standard output, LOGGING writes to the Android log and to a
 * bounded in-memory history, and STOP reports and then ends the process. The host's site-local IP
 * address and the error-name table are filled by static initialisers when the class loads.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import android.util.Log;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPFormat;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMutex;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPEventInfo;
import com.jalvifen.cxl.cptoolkit.inc.CPEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPHANDLER;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public class CP_SERVICE_STATE
{
	public static boolean m_bDebugMode;

	public static int m_nMaxWorkerChannel;

	public static int m_nMaxSession;

	public static int m_dwDefaultSessionTimeout;

	public static int m_dwDefaultChannelTimeout;

	public static String m_strMacAddr;

	public static int m_uServiceFlags;

	public static CPMutex m_lockService = new CPMutex();

	// all logging levels enabled by default
	public static int m_dwLoggingFlags = 255;

	public static int GetPort()
	{
		return m_nPort;
	}

	/**
	 * Always returns true; the port goes through SetMyPort so that m_strAddr is rebuilt as well.
	 */
	public static boolean Initialize(int nPort)
	{
		SetMyPort(nPort);
		return true ;
	}

	public static void SetMyPort(int nPort)
	{
		m_nPort = nPort;

		m_strAddr = CPUtil.Format("%s:%d", m_strIPAddr, m_nPort);
	}

	public static int m_nPort;

	public static String GetMyIPAddr()
	{
		return m_strIPAddr;
	}

	public static String m_strAddr = "127.0.0.1:8080";

	public static String m_strIPAddr;
	/**
	 * Only the first matching address is kept, so a host with two site-local addresses gets the
	 * first one found, and a host with none gets an empty string.
	 */
	static
	{
		// collect the site-local (non-loopback, non-link-local) addresses of this host
		try
		{
			StringBuilder sbMemberList = new StringBuilder();

			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();

			while (nis.hasMoreElements())
			{
				NetworkInterface ni = nis.nextElement();
				Enumeration<InetAddress> ias = ni.getInetAddresses();

				while (ias.hasMoreElements())
				{
					InetAddress ia = ias.nextElement();
					// For IPv4, site-local means the 10/8, 172.16/12 and 192.168/16 ranges;
					// loopback and link-local addresses are excluded explicitly as well.
					if (!ia.isLoopbackAddress() && !ia.isLinkLocalAddress() && ia.isSiteLocalAddress())
					{
						String addr = ia.getHostAddress().toString();

						if (sbMemberList.length() == 0)
							sbMemberList.append(addr);

					}
				}
			}

			m_strIPAddr = sbMemberList.toString();
		}
		catch (Exception x)
		{
			// Any failure while walking the interfaces ends the process with exit code 1, so the
			// class never loads without an address field set.
			STOP(x, 1,
				"Cannot find the address of localhost");
		}
	}

	/**
	 * Each slot holds a separate value per thread, and a slot never set on a thread reads as null;
	 * the typed Get/Set methods below are the intended access path.
	 */
	public static ThreadLocal m_tlsSession = new ThreadLocal();

	public static  ThreadLocal m_tlsChannel = new ThreadLocal();

	public static ThreadLocal m_tlsInvoke = new ThreadLocal();

	public static ThreadLocal m_tlsTransfer = new ThreadLocal();

	public static ThreadLocal m_tlsTransferFile = new ThreadLocal();

	public static ThreadLocal m_tlsComponent = new ThreadLocal();

	public static ThreadLocal m_tlsHandler = new ThreadLocal();

	public static ThreadLocal m_tlsMessage = new ThreadLocal();

	public static ThreadLocal m_tlsLastError = new ThreadLocal();

	public static ThreadLocal m_tlsLastErrorString = new ThreadLocal();

	public static ThreadLocal m_tlsStatusCode = new ThreadLocal();

	public static ThreadLocal m_tlsStatusCodeString = new ThreadLocal();

	public static int GetCurrentChannelID()
	{
		ICPChannel pChannel = GetCurrentChannel();
		// 65535 means no channel is set on this thread, which keeps it apart from channel ID 0,
		// the system channel.
		if (pChannel == null)
			return 65535;
		return pChannel.GetChannelID();
	}

	public static boolean IsCurrentSystemChannel()
	{
		return GetCurrentChannelID() == 0;
	}

	public static ICPService m_service;

	public static int m_nObjectNum;

	public static int m_nChannelNum;

	public static int m_nResourceObjectNum;

	public static ICPSession m_sessionLoopback;

	public static CPMap m_mapObject = new CPMap();

	public static ICPSession GetLoopbackSession()
	{
		return m_sessionLoopback;
	}

	public static ICPSession GetCurrentSession()
	{
		return (ICPSession) m_tlsSession.get();
	}

	public static ICPChannel GetCurrentChannel()
	{
		return (ICPChannel) m_tlsChannel.get();
	}

	public static ICPInvoke GetCurrentInvoke()
	{
		return (ICPInvoke) m_tlsInvoke.get();
	}

	public static ICPTransfer GetCurrentTransfer()
	{
		return (ICPTransfer) m_tlsTransfer.get();
	}

	public static ICPTransferFile GetCurrentTransferFile()
	{
		return (ICPTransferFile) m_tlsTransferFile.get();
	}

	public static ICPComponent GetCurrentComponent()
	{
		return (ICPComponent) m_tlsComponent.get();
	}

	public static CPHANDLER GetCurrentHandler()
	{
		return (CPHANDLER) m_tlsHandler.get();
	}

	public static ICPMessageInfo GetCurrentMessage()
	{
		return (ICPMessageInfo) m_tlsMessage.get();
	}

	public static int GetLastError()
	{
		// Stays 0 when this thread has never set an error.
		int dwLastError = 0;
		{
			Integer wrap_dwLastError = (Integer) m_tlsLastError.get();
			if (wrap_dwLastError != null)
				dwLastError = wrap_dwLastError.intValue();
		}

		return dwLastError;
	}

	public static String GetLastErrorString()
	{
		String strLastError;
		{
			strLastError = (String) m_tlsLastErrorString.get();
			if (strLastError == null)
				strLastError = "CP_ERROR_UNKNOWN";
		}

		return strLastError;
	}

	public static int GetLastStatusCode()
	{
		int dwLastStatusCode = 0;
		{
			Integer wrap_dwLastStatusCode = (Integer) m_tlsStatusCode.get();
			if (wrap_dwLastStatusCode != null)
				dwLastStatusCode = wrap_dwLastStatusCode.intValue();
		}

		return dwLastStatusCode;
	}

	public static String GetLastStatusCodeString()
	{
		String strLastStatusCode;
		{
			strLastStatusCode = (String) m_tlsStatusCodeString.get();
			if (strLastStatusCode == null)
				strLastStatusCode = "";
		}

		return strLastStatusCode;
	}

	public static ICPSession SetCurrentSession(ICPSession pSession)
	{
		// Each Set* method swaps the thread's slot and returns what it held (null if nothing), so
		// a caller can restore the earlier context afterwards.
		ICPSession pSessionCurrent = GetCurrentSession();
		{
			m_tlsSession.set(pSession);
		}

		return pSessionCurrent;
	}

	public static ICPChannel SetCurrentChannel(ICPChannel pChannel)
	{
		ICPChannel pChannelCurrent = GetCurrentChannel();
		{
			m_tlsChannel.set(pChannel);
		}

		return pChannelCurrent;
	}

	public static ICPInvoke SetCurrentInvoke(ICPInvoke pInvoke)
	{
		ICPInvoke pInvokeCurrent = GetCurrentInvoke();
		{
			m_tlsInvoke.set(pInvoke);
		}

		return pInvokeCurrent;
	}

	public static ICPTransfer SetCurrentTransfer(ICPTransfer pTransfer)
	{
		ICPTransfer pTransferCurrent = GetCurrentTransfer();
		{
			m_tlsTransfer.set(pTransfer);
		}

		return pTransferCurrent;
	}

	public static ICPTransferFile SetCurrentTransferFile(ICPTransferFile pTransferFile)
	{
		ICPTransferFile pTransferFileCurrent = GetCurrentTransferFile();
		{
			m_tlsTransferFile.set(pTransferFile);
		}

		return pTransferFileCurrent;
	}

	public static ICPComponent SetCurrentComponent(ICPComponent pComponent)
	{
		ICPComponent pComponentCurrent = GetCurrentComponent();
		{
			m_tlsComponent.set(pComponent);
		}

		return pComponentCurrent;
	}

	public static CPHANDLER SetCurrentHandler(CPHANDLER pHandler)
	{
		CPHANDLER pHandlerCurrent = GetCurrentHandler();
		{
			m_tlsHandler.set(pHandler);
		}

		return pHandlerCurrent;
	}

	public static ICPMessageInfo SetCurrentMessage(ICPMessageInfo pMessage)
	{
		ICPMessageInfo pMessageCurrent = GetCurrentMessage();
		{
			m_tlsMessage.set(pMessage);
		}

		return pMessageCurrent;
	}

	public static int SetLastError(int dwLastError)
	{
		// The code and its name are stored together so GetLastErrorString stays in step; the
		// previous code is returned, 0 if none was set.
		int dwLastErrorOld = GetLastError();
		{
			Integer wrap_dwLastError = new Integer(dwLastError);
			m_tlsLastError.set(wrap_dwLastError);
			String strLastError = (String) m_mapErrorCode.Lookup(wrap_dwLastError);
			if (strLastError == null)
				strLastError = "CP_ERROR_UNKNOWN";
			m_tlsLastErrorString.set(strLastError);
		}

		return dwLastErrorOld;
	}

	public static void SetLastStatusCode(int dwStatusCode, String strErrorString)
	{
		GetLastStatusCode();
		{
			Integer wrap_dwStatusCode = new Integer(dwStatusCode);
			m_tlsStatusCode.set(wrap_dwStatusCode);
			String strLastStatusCode;
			// Caller text wins; otherwise the protocol's own status text is used, and an empty
			// string if that has none.
			if (strErrorString != null)
			{
				strLastStatusCode = strErrorString;
			}
			else
			{
				strLastStatusCode = ICPProtocolHeader.GetStatusToString(dwStatusCode);
				if (strLastStatusCode == null)
					strLastStatusCode = "";
			}

			m_tlsStatusCodeString.set(strLastStatusCode);
		}

		// The status class becomes the last error: 404 / 100 = 4, named CP_ERROR_STATUS_CLIENT,
		// and 200 gives 2, CP_ERROR_STATUS_SUCCESS.
		SetLastError(dwStatusCode / 100);
	}

	// for listener (handler event chain) ...

	public static int OnServiceEvent(CPEventInfo wData)
	{
		return SendServiceEvent(wData);
	}

	public static int OnSessionEvent(CPEventInfo wData)
	{
		int result = SendServiceEvent(wData);
		// Broader scopes are asked first, and a non-zero result returns at once, so a service
		// listener that answers non-zero keeps the event from the session and channel.
		if (result != 0)
			return result;

		return SendSessionEvent(wData);
	}

	public static int OnChannelEvent(CPEventInfo wData)
	{
		int result = SendServiceEvent(wData);
		if (result != 0)
			return result;

		result = SendSessionEvent(wData);
		if (result != 0)
			return result;

		return SendChannelEvent(wData);
	}

	public static int OnHandlerEvent(CPEventInfo wData)
	{
		// Handler events on the system channel (ID 0) return 0 before any scope, even the service,
		// sees them.
		if (IsCurrentSystemChannel())
			return 0;

		int result = SendServiceEvent(wData);
		if (result != 0)
			return result;

		result = SendSessionEvent(wData);
		if (result != 0)
			return result;

		result = SendChannelEvent(wData);
		if (result != 0)
			return result;

		return SendHandlerEvent(wData);
	}

	// for generator ...

	public static int SendEvent(int uEvent)
	{
		return SendEvent(uEvent, null, null);
	}

	public static int SendEvent(int uEvent, Object wParam, Object lParam)
	{
		// The category is the hundreds digit: event 205 gives 2 and goes to OnChannelEvent.
		// Division truncates toward zero, so -1 to -99 fall into category 0, while 400 and up or
		// -100 and below reach the default and throw.
		int dwCategory = uEvent / 100;

		int result;

		CPEventInfo wData = new CPEventInfo(uEvent, wParam, lParam);

		// LoggingPostEvent runs only if dispatch returns normally; an exception from any scope
		// skips it.
		CPEventListener.LoggingPreEvent(wData);

		// event category: 0 service, 1 session, 2 channel, 3 handler
		switch(dwCategory)
		{
		case 0:
			result = OnServiceEvent(wData);
			break;

		case 1:
			result = OnSessionEvent(wData);
			break;

		case 2:
			result = OnChannelEvent(wData);
			break;

		case 3:
			result = OnHandlerEvent(wData);
			break;

		default:
			throw new RuntimeException();
		}

		CPEventListener.LoggingPostEvent(wData, result);

		return result;
	}

	public static int SendServiceEvent(CPEventInfo wData)
	{
		// Every category passes through here first, so m_service must be assigned before any event
		// is sent.
		ICPService service = m_service;
		return service.SendServiceEvent(wData);
	}

	public static int SendSessionEvent(CPEventInfo wData)
	{
		ICPSession session = GetCurrentSession();
		// A missing session is treated as a broken precondition, not a no-op.
		if (session == null)
		{
			// assertion fail ...

			throw new RuntimeException();
		}

		return session.SendSessionEvent(wData);
	}

	public static int SendChannelEvent(CPEventInfo wData)
	{
		ICPChannel channel = GetCurrentChannel();
		if (channel == null)
		{
			// assertion fail ...

			throw new RuntimeException();
		}

		return channel.SendChannelEvent(wData);
	}

	public static int SendComponentEvent(CPEventInfo wData)
	{
		// Needs a current component on this thread, like the session and channel senders need
		// theirs.
		ICPComponent component = GetCurrentComponent();
		if (component == null)
		{
			// assertion fail ...

			throw new RuntimeException();
		}

		return component.SendComponentEvent(wData);
	}

	public static int SendHandlerEvent(CPEventInfo wData)
	{
		CPHANDLER handler = GetCurrentHandler();
		// Unlike session and channel, a missing handler or listener is not an error: the result is
		// 0 and the event passes.
		if (handler != null && handler.listener != null)
			return handler.listener.CallEventProc(wData);

		return 0;
	}

	public static boolean IsDebuggingMode()
	{
		return m_bDebugMode;
	}

	public synchronized static void SetDebuggingMode(boolean bDebugMode)
	{
		m_bDebugMode = bDebugMode;
	}

	public synchronized static void STOP0(int dwExitCode, String strText)
	{
		// The new exception's stack trace shows where STOP was called, and it is printed before
		// exiting with the given code.
		Exception ex = new Exception(strText);
		ex.printStackTrace();

		System.exit(dwExitCode);
	}

	public synchronized static void STOP(int dwExitCode, String fmt, Object... args)
	{
		CPFormat msg = new CPFormat(fmt);

		STOP0(dwExitCode, msg.Format(args));
	}

	public synchronized static void STOP(Exception x, int dwExitCode)
	{
		// The traced exception goes through TRACE0 and can be silenced by clearing log level 0,
		// but the "STOP" stack trace is always printed.
		TRACE(x);

		Exception ex = new Exception("STOP");
		ex.printStackTrace();

		System.exit(dwExitCode);
	}

	public synchronized static void STOP0(Exception x, int dwExitCode, String strText)
	{
		TRACE(x, strText);

		Exception ex = new Exception(strText);
		ex.printStackTrace();

		System.exit(dwExitCode);
	}

	public synchronized static void STOP(Exception x, int dwExitCode, String fmt, Object... args)
	{
		CPFormat msg = new CPFormat(fmt);

		STOP0(dwExitCode, msg.Format(args));
	}

	public synchronized static void STOP(Throwable t, int dwExitCode)
	{
		TRACE(t);

		Exception ex = new Exception("STOP");
		ex.printStackTrace();

		System.exit(dwExitCode);
	}

	public synchronized static void STOP0(Throwable t, int dwExitCode, String strText)
	{
		// Traces the throwable with the text attached, then prints a trace of this call site
		// before exiting.
		TRACE(t, strText);

		Exception ex = new Exception(strText);
		ex.printStackTrace();

		System.exit(dwExitCode);
	}

	public synchronized static void STOP(Throwable t, int dwExitCode, String fmt, Object... args)
	{
		CPFormat msg = new CPFormat(fmt);

		STOP0(dwExitCode, msg.Format(args));
	}

	public synchronized static void TRACE0(String strText)
	{
		// Only bit 0 of the logging flags gates this; the output goes to standard output and is
		// not added to the logging history.
		if (! IsLogging(0))
			return;

		System.out.println(strText);
	}

	public synchronized static void TRACE(String fmt, Object... args)
	{
		CPFormat msg = new CPFormat(fmt);

		TRACE0(msg.Format(args));
	}

	public synchronized static void TRACE(Exception x)
	{
		TRACE(x, null);
	}

	public synchronized static void TRACE(Exception x, String strText)
	{
		// The header and each stack frame are separate TRACE0 calls, so clearing level 0
		// suppresses the whole trace at once.
		StackTraceElement[] oEl = x.getStackTrace();

		if (strText != null)
		{
			TRACE0("EXCEPTION: " + x.toString() + " (" + strText + ")");
		}
		else
		{
			TRACE0("EXCEPTION: " + x.toString());
		}

		for (int i = 0; i < oEl.length; i++)
		{
			StackTraceElement e = oEl[i];

			TRACE0("        at " + e.toString());
		}
	}

	public synchronized static void TRACE(Throwable t)
	{
		TRACE(t, null);
	}

	public synchronized static void TRACE(Throwable t, String strText)
	{
		StackTraceElement[] oEl = t.getStackTrace();

		if (strText != null)
		{
			// Tagged THROWABLE rather than EXCEPTION, so traces from the Throwable overloads can
			// be told apart in the output.
			TRACE0("THROWABLE: " + t.toString() + " (" + strText + ")");
		}
		else
		{
			TRACE0("THROWABLE: " + t.toString());
		}

		for (int i = 0; i < oEl.length; i++)
		{
			StackTraceElement e = oEl[i];

			TRACE0("        at " + e.toString());
		}
	}

	public synchronized static void TRACE(String strPrefix, Exception x)
	{
		StackTraceElement[] oEl = x.getStackTrace();

		// The prefix is put before every line, frames included, so a whole trace can be indented
		// or tagged as a block.
		TRACE0(strPrefix + "EXCEPTION: " + x.toString());

		for (int i = 0; i < oEl.length; i++)
		{
			StackTraceElement e = oEl[i];

			TRACE0(strPrefix + "        at " + e.toString());
		}
	}

	public synchronized static void LOGGING0(int nLogLevel, String strText)
	{
		if (! IsLogging(nLogLevel))
			return;

		String strLogLevel = "";

		// Levels 1 to 5 map to INFO, WARNING and ERROR; any other enabled level, such as 0 or 7,
		// goes to the verbose log with an empty label.
		switch (nLogLevel)
		{
		case 1:
			strLogLevel = "INFO";
			Log.i("CP", strText);
			break;
		case 2:
		case 3:
			strLogLevel = "WARNING";
			Log.w("CP", strText);
			break;
		case 4:
		case 5:
			strLogLevel = "ERROR";
			Log.e("CP", strText);
			break;

		default:
			Log.v("CP", strText);
			break;
		}

		// The history entry carries the label, not the level number, so levels 2 and 3 both appear
		// as WARNING.
		AddLoggingHistroy(strLogLevel, strText);
	}

	public synchronized static void LOGGING(int nLogLevel, String fmt, Object... args)
	{
		CPFormat msg = new CPFormat(fmt);

		LOGGING0(nLogLevel, msg.Format(args));
	}

	public static int m_nLoggingSequenceNumber = 0;

	public static boolean m_bLoggingHistoryOverflow = false;

	public static int m_nMaxLoggingHistory = 3000;

	public static List<String> m_listLoggingHistory = new ArrayList();

	public static int GetLoggingFlags()
	{
		return m_dwLoggingFlags;
	}

	public static void SetLoggingFlags(int dwFlags)
	{
		m_dwLoggingFlags = dwFlags;
	}

	public static boolean IsLogging(int nLogLevel)
	{
		// Tests one bit per level: with the default 255, levels 0 to 7 are on, and level 4 checks
		// 16 & 255.
		return ( ( 1 << nLogLevel ) & m_dwLoggingFlags ) > 0 ? true : false;
	}

	public static void SetLogging(int nLogLevel, boolean value)
	{
		if (value)
			m_dwLoggingFlags |= (1 << (nLogLevel));
		else
			m_dwLoggingFlags &= ~(1 << (nLogLevel));
	}

	public static StringBuilder GetLoggingHistroyAll()
	{
		StringBuilder sb = new StringBuilder();

		// Every entry, including the last, is followed by "<BR>"; an empty history gives an empty
		// builder.
		for (String s : m_listLoggingHistory)
		{
			sb.append(s);
			sb.append("<BR>");
		}

		return sb;
	}

	public static void AddLoggingHistroy(String strLogLevel, String strText)
	{
		// A fresh formatter per call avoids sharing one SimpleDateFormat between threads; the
		// "sss" field prints seconds padded to three digits.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm sss");
		String strTimeStamp = formatter.format(new Date());
		long dwCurrentThreadId = CPUtil.GetCurrentThreadId();
		// The fields are timestamp, sequence number as eight hex digits, the level label padded to
		// four columns (longer labels such as WARNING are not cut), thread id in hex, then the
		// text; the sequence number rises on every entry.
		String strLine = String.format("[%s] [%08x] [%-4s] [%08x] %s", strTimeStamp, m_nLoggingSequenceNumber++, strLogLevel, dwCurrentThreadId, strText);

		m_listLoggingHistory.add(strLine);

		// once over the limit, mark the gap in the middle and keep dropping entries from there
		int nTotal = m_listLoggingHistory.size();
		// With the limit 3000, the 3001st entry inserts the marker at index 1499, drops the entry
		// it displaced and then removes index 1500. That leaves 3000 entries: the oldest 1499, the
		// marker and the newest 1500. Each later entry removes index 1500, the oldest one after
		// the marker.
		if (nTotal > m_nMaxLoggingHistory)
		{
			if (!m_bLoggingHistoryOverflow)
			{
				m_bLoggingHistoryOverflow = true;

				int mid = m_nMaxLoggingHistory / 2;

				m_listLoggingHistory.add(mid - 1, "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
				m_listLoggingHistory.remove(mid);
			}

			int mid = m_nMaxLoggingHistory / 2;

			m_listLoggingHistory.remove(mid);
		}
	}

	public static void EmptyLoggingHistory()
	{
		// Clearing the flag makes the next overflow insert a fresh marker; the sequence number is
		// not reset, so numbering continues.
		m_bLoggingHistoryOverflow = false;

		m_listLoggingHistory.clear();
	}

	public static CPMap m_mapComponent = new CPMap();

	/**
	 * Codes 0 to 5 name the status classes that SetLastStatusCode gets by dividing by 100; codes
	 * from 10000 up name toolkit errors.
	 */
	public static CPMap m_mapErrorCode = new CPMap();
	static
	{
		m_mapErrorCode.SetAt(new Integer(0), 									"CP_ERROR_UNKNOWN");

		m_mapErrorCode.SetAt(new Integer(1), 						"CP_ERROR_STATUS_INFORMATION");

		m_mapErrorCode.SetAt(new Integer(2),							"CP_ERROR_STATUS_SUCCESS");

		m_mapErrorCode.SetAt(new Integer(3), 						"CP_ERROR_STATUS_REDIRECTION");

		m_mapErrorCode.SetAt(new Integer(4), 							"CP_ERROR_STATUS_CLIENT");

		m_mapErrorCode.SetAt(new Integer(5), 							"CP_ERROR_STATUS_SERVER");

		m_mapErrorCode.SetAt(new Integer(10000), 							"CP_ERROR_INTERNAL_ERROR");
		m_mapErrorCode.SetAt(new Integer(10001), 						"CP_ERROR_OPERATION_IGNORED");
		m_mapErrorCode.SetAt(new Integer(10010), 							"CP_ERROR_NOTINITIALISED");

		m_mapErrorCode.SetAt(new Integer(10012), 					"CP_ERROR_SERVICE_NOT_CREATED");
		m_mapErrorCode.SetAt(new Integer(10013), 					"CP_ERROR_SERVICE_NOT_STARTED");
		m_mapErrorCode.SetAt(new Integer(10014), 						"CP_ERROR_STOPPED_BY_USER");
		m_mapErrorCode.SetAt(new Integer(10015), 						"CP_ERROR_SESSION_STOPPED");
		m_mapErrorCode.SetAt(new Integer(10016), 						"CP_ERROR_CHANNEL_STOPPED");
		m_mapErrorCode.SetAt(new Integer(10017), 						"CP_ERROR_CHANNEL_MISMATCH");
		m_mapErrorCode.SetAt(new Integer(10018), 						"CP_ERROR_REQUIRED_ADDRESS");

		m_mapErrorCode.SetAt(new Integer(10020), 						"CP_ERROR_INVALID_ARGUMENT");
		m_mapErrorCode.SetAt(new Integer(10021), 							"CP_ERROR_INVALID_FLAGS");

		m_mapErrorCode.SetAt(new Integer(10031), 							"CP_ERROR_INVALID_OBJECT");
		m_mapErrorCode.SetAt(new Integer(10032), 						"CP_ERROR_INVALID_RESOURCE");
		m_mapErrorCode.SetAt(new Integer(10033), 						"CP_ERROR_INVALID_SERVICE");
		m_mapErrorCode.SetAt(new Integer(10034), 						"CP_ERROR_INVALID_SESSION");
		m_mapErrorCode.SetAt(new Integer(10035), 						"CP_ERROR_INVALID_CHANNEL");
		m_mapErrorCode.SetAt(new Integer(10036), 							"CP_ERROR_INVALID_INVOKE");

		m_mapErrorCode.SetAt(new Integer(10040), 						"CP_ERROR_INVALID_COMPONENT");
		m_mapErrorCode.SetAt(new Integer(10041), 						"CP_ERROR_INVALID_PARAMETER");
		m_mapErrorCode.SetAt(new Integer(10042), 							"CP_ERROR_INVALID_POOL");
		m_mapErrorCode.SetAt(new Integer(10043), 						"CP_ERROR_INVALID_ADDRESS");

		m_mapErrorCode.SetAt(new Integer(10100), 							"CP_ERROR_CHANNEL_FULL");
		m_mapErrorCode.SetAt(new Integer(10101), 							"CP_ERROR_CONNECT_FAILED");
		m_mapErrorCode.SetAt(new Integer(10102), 						"CP_ERROR_CONNECT_TIMEOUT");

		m_mapErrorCode.SetAt(new Integer(10103), 							"CP_ERROR_RECV_TIMEOUT");
		m_mapErrorCode.SetAt(new Integer(10104), 							"CP_ERROR_SEND_TIMEOUT");

		m_mapErrorCode.SetAt(new Integer(10201), 					"CP_ERROR_VERSION_NOT_SUPPORTED");
		m_mapErrorCode.SetAt(new Integer(10202), 					"CP_ERROR_PROTOCOL_NOT_SUPPORTED");
	}

}
