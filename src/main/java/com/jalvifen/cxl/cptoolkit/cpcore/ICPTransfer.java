/*
 * Represents one file-transfer session, acting either as a server that publishes a list of files
 * and answers requests, or as a client that connects to a server and pulls files from it. A server
 * calls CreateServer, AddTransferFile and ListenTransfer, which registers a named component whose
 * handler answers ConnectTransfer with the serialized file list and answers RequestTransferFile by
 * creating a sending ICPTransferFile. A client calls CreateClient, then ConnectTransfer to fetch
 * that list into m_transferInfo, then GetTransferFile or GetTransferFileEx to build receivers. The
 * role in m_nTransferType gates most operations, and events go to one optional listener while this
 * transfer is marked current. Registered per-file transfers are cancelled and deleted along with
 * the transfer, and an inner handle class exposes the operations through ICPServiceAPI.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpcore.inc.ICPTransferFileInfo;
import com.jalvifen.cxl.cptoolkit.cpcore.inc.ICPTransferFileInfoEx;
import com.jalvifen.cxl.cptoolkit.cpcore.inc.ICPTransferInfo;
import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERFILEINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPTransferEventInfo;
import com.jalvifen.cxl.cptoolkit.inc.CPTransferEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CP_TRANSFER_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.CP_TRANSFER_TYPE;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPCOMPONENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPSESSION;
import com.jalvifen.cxl.cptoolkit.inc.HCPTRANSFER;
import com.jalvifen.cxl.cptoolkit.inc.HCPTRANSFERFILE;

/**
 * Holds the transfer's role, its file list and totals, its local and peer component names, and the
 * set of per-file transfer objects that it deletes when it is itself deleted.
 */
public class ICPTransfer extends ICPObject
{
	/**
	 * A null or empty name is replaced by a generated GUID, so the transfer always has a component
	 * name for ListenTransfer to register; the type code 5 is passed to the ICPObject base.
	 */
	public ICPTransfer(String pszComponent)
	{
		m_nTransferType = CP_TRANSFER_TYPE.UNKNOWN;
		m_eventListener = null;
		m_objEventData = null;
		m_strComponent = null;
		m_strPeerComponent = null;
		m_hSession = null;
		m_hChannel = null;
		m_hComponent = null;
		m_transferInfo = new ICPTransferInfo();

		SetType(5);

		if(CPString.IsEmpty(pszComponent) == true)
		{
			m_strComponent = CPString.CreateGUID();
		}
		else
		{
			m_strComponent = pszComponent;
		}
	}
	/**
	 * Same as passing null, so the component name is a generated GUID.
	 */
	public ICPTransfer()
	{
		this(null);
	}

	protected final HCPOBJECT OnCreateHandle()
	{
		return new ICPTransferHandle();
	}

	/**
	 * Closes the channel and destroys the listening component, deletes every registered per-file
	 * transfer, and only then sends DESTROYED, so that event reaches the listener last, just
	 * before the base class cleanup.
	 */
	protected final void OnDelete()
	{
		if(m_hChannel != null)
		{
			m_hChannel.CloseChannel();
		}
		if(m_hComponent != null)
		{
			m_hComponent.DestroyComponent();
		}

		ICPTransferFile transferFile;
		CPArray transferFileArray = GetTransferFileArray();
		for(int nIndex = 0; nIndex < transferFileArray.GetSize(); nIndex++)
		{
			transferFile = (ICPTransferFile)transferFileArray.GetAt(nIndex);
			transferFile.Delete();
		}
		SendEvent(CP_TRANSFER_EVENT.DESTROYED);

		super.OnDelete();
	}

	/**
	 * Cancels each registered per-file transfer with a zero timeout before the base cancel, which
	 * alone receives the caller's timeout.
	 */
	protected final void OnCancel(int dwTimeout)
	{
		ICPTransferFile transferFile;
		CPArray transferFileArray = GetTransferFileArray();

		//取消文件传输
		for(int nIndex = 0; nIndex < transferFileArray.GetSize(); nIndex++)
		{
			transferFile = (ICPTransferFile)transferFileArray.GetAt(nIndex);
			transferFile.Cancel(0);
		}
		super.OnCancel(dwTimeout);
	}

	protected int m_nTransferType = CP_TRANSFER_TYPE.UNKNOWN;			//传输类型

	protected CPTransferEventListener m_eventListener = null;				//事件监听器

	protected Object m_objEventData = null;								//事件数据

	protected String m_strComponent = null;								//本地组件名

	protected String       m_strPeerComponent = null;							//对端组件名

	protected HCPSESSION   m_hSession = null;									//会话

	protected HCPCHANNEL   m_hChannel = null;								//本地通道

	protected HCPCOMPONENT m_hComponent = null;								//本地组件

	protected ICPTransferInfo  m_transferInfo = new ICPTransferInfo();		//传输信息


	/**
	 * Used as a set: each registered ICPTransferFile is stored as both key and value.
	 */
	protected CPMap m_mapTransferFile = new CPMap<ICPTransferFile, ICPTransferFile>();				//传输文件集合

	public final void RegisterTransferFile(ICPTransferFile pTransferFile)
	{
		m_mapTransferFile.SetAt(pTransferFile, pTransferFile);
	}

	public final void UnregisterTransferFile(ICPTransferFile pTransferFile)
	{
		m_mapTransferFile.RemoveKey(pTransferFile);
	}

	public final HCPSESSION GetSession()
	{
		return m_hSession;
	}

	public final String GetComponent()
	{
		return m_strComponent;
	}

	/**
	 * For example, peer "Srv" and handler "RequestTransferFile" give "Srv/RequestTransferFile";
	 * the peer name is set only by a successful ConnectTransfer, so before that the prefix is the
	 * text "null".
	 */
	public final String GetCallee(String pszHandler)
	{
		return m_strPeerComponent + "/" + pszHandler;
	}

	public final int GetTransferType()
	{
		return m_nTransferType;
	}

	public final CPTransferEventListener GetEventListener()
	{
		return m_eventListener;
	}

	public final Object GetEventData()
	{
		return m_objEventData;
	}

	public final void SetEventListener(CPTransferEventListener listener)
	{
		m_eventListener = listener;
	}

	public final void SetEventData(Object objEventData)
	{
		m_objEventData = objEventData;
	}

	public final int SendEvent(int uCode)
	{
		return SendEvent(uCode, null, null);
	}

	public final int SendEvent(int uCode, Object wParam, Object lParam)
	{
		return SendEvent(null, uCode, wParam, lParam);
	}

	public final int SendEvent(HCPTRANSFERFILE hFile, int uCode)
	{
		return SendEvent(hFile, uCode, null, null);
	}

	/**
	 * Returns 0 without calling anything when no listener is set; otherwise it returns the
	 * listener's result.
	 */
	public final int SendEvent(HCPTRANSFERFILE hFile, int uCode, Object wParam, Object lParam)
	{
		int  nResult = 0;

		CPTransferEventInfo EventArg = new CPTransferEventInfo(hFile, uCode, wParam, lParam);


		if(m_eventListener == null)
		{
			return 0;
		}

		// the listener runs with this transfer set as the current one
		ICPTransfer pOldTransfer = CP_SERVICE_STATE.SetCurrentTransfer(this);
		nResult = m_eventListener.CallEventProc(EventArg);
		// Puts back whichever transfer was current before, so an event sent from inside another
		// transfer's handler keeps that context afterwards.
		CP_SERVICE_STATE.SetCurrentTransfer(pOldTransfer);

		return nResult;
	}

	/**
	 * Only sets the role and announces CREATED; nothing is opened until ListenTransfer is called.
	 */
	public final boolean CreateServer()
	{
		m_nTransferType = CP_TRANSFER_TYPE.SERVER;

		SendEvent(CP_TRANSFER_EVENT.CREATED);

		return true;
	}

	/**
	 * Works once per server: it fails if the role is not SERVER or if a component already exists.
	 * The component is named m_strComponent, which clients pass as pszComponent to
	 * ConnectTransfer, and the handler's method names match the callees the client builds, such as
	 * "<component>/ConnectTransfer".
	 */
	public final boolean ListenTransfer()
	{
		ICPTransferHandler pHandler;
		if(m_nTransferType != CP_TRANSFER_TYPE.SERVER)
		{
			return false;
		}

		if(m_hComponent != null)
		{
			return false;
		}

		pHandler = new ICPTransferHandler();

		m_hComponent = CPAPI.CreateComponent(m_strComponent, null, 2, null, null);

		// A failed handler registration throws instead of returning false.
		if(m_hComponent.RegisterObjectHandlers(pHandler, null) == false)
		{
			throw  new RuntimeException();
		}

		return true;

	}

	/**
	 * Server only. GetFileInfo fills TransferFile, including the m_ulFileSize used for the totals,
	 * and a name already in the list is rejected so that names stay unique.
	 */
	public final boolean AddTransferFile(String  pszFile, String  pszSourceFile)
	{
		ICPTransferFileInfo TransferFile = new ICPTransferFileInfo();
		ICPTransferFileInfoEx TransferFileEx;

		if(m_nTransferType != CP_TRANSFER_TYPE.SERVER)
		{
			return false;
		}

		if(ICPTransferFile.GetFileInfo(TransferFile, pszFile, pszSourceFile) == false)
		{
			return false;
		}

		if(FindTransferFile(pszFile) >= 0)
		{
			return false;
		}

        TransferFileEx = new ICPTransferFileInfoEx();
		TransferFileEx.Copy(TransferFile);
		// The new entry's index is the list size before adding; for example, the third file added
		// gets index 2. The totals then grow by one file and by its size.
		TransferFileEx.m_nFileIndex = m_transferInfo.m_fileList.GetSize();
		TransferFileEx.m_strSourceFile = pszSourceFile;

		m_transferInfo.m_uTotalFile += 1;
		m_transferInfo.m_ulTotalSize += TransferFile.m_ulFileSize;

		m_transferInfo.m_fileList.Add(TransferFileEx, false);

		return true;

	}

	/**
	 * Server only. It matches by exact name and subtracts the file's size from the totals, the
	 * reverse of AddTransferFile.
	 */
	public final boolean RemoveTransferFile(String  pszFile)
	{
		if(m_nTransferType != CP_TRANSFER_TYPE.SERVER)
		{
			return false;
		}

		ICPTransferFileInfo pTransferFile;
		for(int nIndex = 0; nIndex < m_transferInfo.m_fileList.GetSize(); nIndex ++)
		{
			pTransferFile = (ICPTransferFileInfo)m_transferInfo.m_fileList.GetAt(nIndex);

			if(pTransferFile.m_strFile.equals(pszFile))
			{
				m_transferInfo.m_uTotalFile--;
				m_transferInfo.m_ulTotalSize -= pTransferFile.m_ulFileSize;
				m_transferInfo.m_fileList.Remove(pTransferFile);

				return true;
			}
		}

		return true;
	}

	/**
	 * Only sets the role and announces CREATED; nothing is connected until ConnectTransfer is
	 * called.
	 */
	public final boolean CreateClient()
	{
		m_nTransferType = CP_TRANSFER_TYPE.CLIENT;

		SendEvent(CP_TRANSFER_EVENT.CREATED);

		return true;
	}

	/**
	 * Client only, and only once: it fails if a session or component is already set. It invokes
	 * the server component's ConnectTransfer handler over hSession and fills m_transferInfo from
	 * the reply. The session and peer name are stored only after the reply is read, so a failed
	 * call leaves the transfer unconnected.
	 */
	public final boolean ConnectTransfer(HCPSESSION hSession, String pszComponent, HCPPARAMETER hParam)
	{
		CPINVOKE invokeInfo = new CPINVOKE();
		ICPInvokeInfo pInvokeInfo = new ICPInvokeInfo();

		if(m_nTransferType != CP_TRANSFER_TYPE.CLIENT)
		{
			return false;
		}

		if(m_hSession != null)
		{
			return false;
		}

		if(m_hComponent != null)
		{
			return false;
		}

		String strCallee = CPUtil.Format("%s/ConnectTransfer", pszComponent);

		invokeInfo.uFlags = 64;
		invokeInfo.dwTimeout = -1;
		invokeInfo.strCallee = strCallee;
		invokeInfo.hSession = hSession;
		invokeInfo.hParam = hParam;

		if(pInvokeInfo.SetInvokeInfo(invokeInfo) == false)
		{
			return false;
		}

		CPMessage Message = new CPMessage(pInvokeInfo.Invoke(4));

		// The invoke object is closed as soon as the reply is taken, before the reply is checked.
		pInvokeInfo.Close();

		if(Message.IsNULL() == true)
		{
			return false;
		}

		// Consumes the reply's leading integer value so that Unserialize starts at the serialized
		// transfer info.
		Message.GetNextValue(0);

		m_transferInfo.Unserialize(Message);

		m_hSession = hSession;
		m_strPeerComponent = pszComponent;

		return true;
	}

	public final boolean GetTransferInformation(CPTRANSFERINFO transferInfo)
	{
		m_transferInfo.GetInfo(transferInfo);

		return true;
	}

	/**
	 * On a server, the reported path is the local source file given to AddTransferFile, replacing
	 * what GetInfo filled in; on a client, the GetInfo value is kept.
	 */
	public final boolean EnumTransferFile(int nIndex, CPTRANSFERFILEINFO FileInfo)
	{
		ICPTransferFileInfoEx pTransferFile;
		if(nIndex < 0 || nIndex >= m_transferInfo.m_fileList.GetSize())
		{
			return false;
		}

		pTransferFile = (ICPTransferFileInfoEx)m_transferInfo.m_fileList.GetAt(nIndex);
		pTransferFile.GetInfo(FileInfo);

		if(m_nTransferType == CP_TRANSFER_TYPE.SERVER)
		{
			FileInfo.strFilePath = pTransferFile.m_strSourceFile;
		}

		return true;
	}

	public final boolean EnumTransferFile(int nIndex, ICPTransferFileInfo FileInfo)
	{
		if(nIndex < 0 || nIndex >= m_transferInfo.m_fileList.GetSize())
		{
			return false;
		}

		FileInfo.Copy((ICPTransferFileInfo)m_transferInfo.m_fileList.GetAt(nIndex));

		return true;
	}

	/**
	 * Linear search by exact, case-sensitive name; returns the list index, or -1 when the name is
	 * not listed.
	 */
	public final int FindTransferFile(String  pszFile)
	{

		if(pszFile == null)
		{
			return 0;
		}

		ICPTransferFileInfo pTransferFile;

		for(int nIndex = 0; nIndex < m_transferInfo.m_fileList.GetSize(); nIndex++)
		{

			pTransferFile = (ICPTransferFileInfo)m_transferInfo.m_fileList.GetAt(nIndex);


			if(pTransferFile.m_strFile.equals(pszFile))
			{
				return nIndex;
			}
		}

		return -1;
	}

	/**
	 * FileInfo is filled only when the name is found; otherwise it is left untouched and -1 is
	 * returned.
	 */
	public final int FindTransferFile(String  pszFile, CPTRANSFERFILEINFO FileInfo)
	{
		ICPTransferFileInfoEx TransferFileEx = new ICPTransferFileInfoEx();
		int nIndex = -1;

		if((nIndex = FindTransferFile(pszFile)) > -1)
		{
			if(EnumTransferFile(nIndex, TransferFileEx) == false)
			{
				return -1;
			}

			TransferFileEx.GetInfo(FileInfo);
		}

		return nIndex;
	}

	/**
	 * Client only, and the name must be in the list fetched by ConnectTransfer. With a null
	 * destination it only reports the file's details. Otherwise it builds a receiver for the
	 * destination path, runs StartTransferFile, deletes the receiver and returns the start result.
	 */
	public final boolean GetTransferFile(String  pszFile, CPTRANSFERFILEINFO FileInfo, String  pszDestinationFile)
	{
		int nIndex = -1;
		boolean bTransfer = false;
		if(m_nTransferType != CP_TRANSFER_TYPE.CLIENT)
		{
			return false;
		}

		ICPTransferFileInfoEx TransferFileEx = new ICPTransferFileInfoEx();
		ICPTransferFile transferFile;

		if((nIndex = FindTransferFile(pszFile)) > -1)
		{
			if(EnumTransferFile(nIndex, TransferFileEx) == false)
			{
				return false;
			}

			if(pszDestinationFile == null)
			{
				TransferFileEx.GetInfo(FileInfo);
				return true;
			}
			else
			{

				TransferFileEx.m_strDestinationFile = pszDestinationFile;

				transferFile = new ICPTransferFile(this);
				if(transferFile.CreateReceiver(TransferFileEx) == false)
				{
					transferFile.Delete();

					return false;
				}

				bTransfer = transferFile.StartTransferFile();

				transferFile.Delete();

				// FileInfo is filled after the transfer attempt, from the same entry that was
				// handed to the receiver.
				TransferFileEx.GetInfo(FileInfo);

				return bTransfer;
			}
		}

		return false;
	}

	/**
	 * Unlike GetTransferFile, a destination is required, and the receiver is returned without
	 * being started or deleted, so the caller decides when to run and release it. It returns null
	 * on any failure.
	 */
	public final ICPTransferFile GetTransferFileEx(String  pszFile, CPTRANSFERFILEINFO FileInfo, String  pszDestinationFile)
	{
		int nIndex = -1;

		if(m_nTransferType != CP_TRANSFER_TYPE.CLIENT)
		{
			return null;
		}

		if(pszDestinationFile == null)
		{
			return null;
		}

		ICPTransferFileInfoEx TransferFileEx = new ICPTransferFileInfoEx();


		if((nIndex = FindTransferFile(pszFile)) > -1)
		{
			if(EnumTransferFile(nIndex, TransferFileEx) == false)
			{
				return null;
			}

			TransferFileEx.m_strDestinationFile = pszDestinationFile;

			ICPTransferFile transferFile = new ICPTransferFile(this);
			if(transferFile.CreateReceiver(TransferFileEx) == false)
			{
				transferFile.Delete();

				return null;
			}


			TransferFileEx.GetInfo(FileInfo);

			return transferFile;
		}

		return null;
	}

	/**
	 * Values of the set of registered per-file transfers, iterated by OnDelete and OnCancel.
	 */
	public final CPArray GetTransferFileArray()
	{
		return m_mapTransferFile.GetValueArray();
	}

	/**
	 * Server side of ConnectTransfer: copies the whole file list and its totals into the reply
	 * object and reports 0.
	 */
	public final int OnConnectTransfer(ICPTransferInfo transferInfo)
	{
		transferInfo.Copy(m_transferInfo);

		return 0;
	}

	/**
	 * Server side of RequestTransferFile. It returns 1 when the file is not listed; otherwise it
	 * creates a sender on the current service channel aimed at the requesting component
	 * pszComponent. On success the sender's component name is written to strComponent; if the
	 * sender cannot be created, it returns 0 and leaves strComponent unchanged.
	 */
	public final int OnRequestTransferFile(CPResult strComponent, String  pszComponent, String  pszFile)
	{
		ICPTransferFileInfoEx TransferFileEx = new ICPTransferFileInfoEx();
		int nIndex = -1;
        ICPTransferFile transferFile;

		nIndex = FindTransferFile(pszFile);
		if(nIndex <= -1)
		{
			return 1;
		}

		// Uses the stored list entry itself, so the sender works from the same file information
		// object the list holds.
		TransferFileEx = (ICPTransferFileInfoEx)m_transferInfo.m_fileList.GetAt(nIndex);

		transferFile = new ICPTransferFile(this);

		if(transferFile.CreateSender(ICPServiceAPI.GetCurrentChannel(), pszComponent, TransferFileEx) == false)
		{
			transferFile.Delete();

			return 0;
		}

		strComponent.SetString(transferFile.GetComponent());
		return 0;
	}

	/**
	 * Handlers registered on the server's component by ListenTransfer. Each reads its arguments
	 * from the request, delegates to the outer transfer, and writes a result parameter followed by
	 * an integer result.
	 */
	private class ICPTransferHandler
	{
		public final void ConnectTransfer(HCPCHANNEL hChannel, CPMESSAGE pInfo)
		{
			CPMessage Message;

			CPParameter Parameter = new CPParameter();
			// A local object that shadows the outer field; OnConnectTransfer copies into it, so
			// the stored list is only read.
			ICPTransferInfo m_transferInfo = new ICPTransferInfo();

			Message = new CPMessage(pInfo);

			int nError = OnConnectTransfer(m_transferInfo);


			m_transferInfo.Serialize(Parameter);

			pInfo.AddResultParam(Parameter.GetHandle());

			pInfo.SetResultParamInt(nError);
		}

		public final void RequestTransferFile(HCPCHANNEL hChannel, CPMESSAGE pInfo)
		{
			CPResult strComponent = new CPResult();

			CPParameter Parameter = new CPParameter();
			CPMessage Message = new CPMessage(pInfo);

			strComponent.SetString("");

			// Arguments are read in order: the requester's component name, then the file name.
			String m_strComponent = Message.GetNextValue((String) null);
			String m_strFile = Message.GetNextValue((String) null);

			int   nError = OnRequestTransferFile(strComponent, m_strComponent, m_strFile);

			// The component name is always added, even when nError is 1 and the name is left as
			// set above.
			Parameter.Add(strComponent.GetString());


			pInfo.AddResultParam(Parameter.GetHandle());
			pInfo.SetResultParamInt(nError);
		}
	}

	/**
	 * Handle returned by OnCreateHandle; each method forwards to the matching ICPServiceAPI call,
	 * passing this handle.
	 */
	protected class ICPTransferHandle extends ICPObject.ICPObjectHandle implements HCPTRANSFER
	{
		protected ICPTransferHandle()
		{
			super();
		}

		public final boolean CloseTransfer()
		{
			return ICPServiceAPI.CloseTransfer(this);
		}

		public final boolean GetTransferInformation(CPTRANSFERINFO pTransferInfo)
		{
			return ICPServiceAPI.GetTransferInformation(this, pTransferInfo);
		}

		public final boolean EnumTransferFile(int nIndex, CPTRANSFERFILEINFO CPTRANSFERFileInfo)
		{
			return ICPServiceAPI.EnumTransferFile(this, nIndex, CPTRANSFERFileInfo);
		}

		public final int FindTransferFile(String  pszFile, CPTRANSFERFILEINFO CPTRANSFERFileInfo)
		{
			return ICPServiceAPI.FindTransferFile(this, pszFile, CPTRANSFERFileInfo);
		}

		public final String  GetTransferComponent()
		{
			return ICPServiceAPI.GetTransferComponent(this);
		}

		public final boolean AddTransferFile(String  pszFile, String  pszSourceFile)
		{
			return ICPServiceAPI.AddTransferFile(this, pszFile, pszSourceFile);
		}

		public final boolean RemoveTransferFile(String  pszFile)
		{
			return ICPServiceAPI.RemoveTransferFile(this, pszFile);
		}

		public final boolean ListenTransfer()
		{
			return ICPServiceAPI.ListenTransfer(this);
		}

		public final boolean ConnectTransfer(HCPSESSION hSession, String  pszComponent, HCPPARAMETER hParam)
		{
			return ICPServiceAPI.ConnectTransfer(this, hSession, pszComponent, hParam);
		}

		public final boolean GetTransferFile(String  pszFile, CPTRANSFERFILEINFO CPTRANSFERFileInfo, String  pszDestinationFile)
		{
			return ICPServiceAPI.GetTransferFile(this, pszFile, CPTRANSFERFileInfo, pszDestinationFile);
		}

		public final HCPTRANSFERFILE GetTransferFileEx(String  pszFile, CPTRANSFERFILEINFO CPTRANSFERFileInfo, String  pszDestinationFile)
		{
			return ICPServiceAPI.GetTransferFileEx(this, pszFile, CPTRANSFERFileInfo, pszDestinationFile);
		}
	}
}
