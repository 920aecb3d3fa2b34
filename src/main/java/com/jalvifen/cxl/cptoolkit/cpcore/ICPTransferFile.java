/*
 * Runs one file transfer between two components, as either the receiving or the sending side. A
 * receiver asks the peer's "RequestTransferFile" handler for the file, learns the peer component's
 * name, then calls StartTransferFile, which invokes the sender's "StartTransfer" handler over the
 * control channel m_hChannel. That handler opens a separate data channel and pushes a start
 * message, the file blocks and an end message to the receiver's "TransferData" handler. Each side
 * raises start, data and end events through m_transfer, and any nonzero event result deletes the
 * object.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpcore.inc.ICPTransferData;
import com.jalvifen.cxl.cptoolkit.cpcore.inc.ICPTransferFileInfo;
import com.jalvifen.cxl.cptoolkit.cpcore.inc.ICPTransferFileInfoEx;
import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.CPChannelEventListener;
import com.jalvifen.cxl.cptoolkit.inc.CPINVOKE;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPTRANSFERFILEINFO;
import com.jalvifen.cxl.cptoolkit.inc.CP_TRANSFERFILE_TYPE;
import com.jalvifen.cxl.cptoolkit.inc.CP_TRANSFER_EVENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPCOMPONENT;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;
import com.jalvifen.cxl.cptoolkit.inc.HCPTRANSFERFILE;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ICPTransferFile extends ICPObject{
    protected final HCPOBJECT OnCreateHandle(){
        return new ICPTransferFileHandle();
    }

    protected final void OnDelete(){
        // Both channels and the open file are released before the base class is torn down.
        if (m_hChannel != null)
            m_hChannel.CloseChannel();
        if (m_hDataChannel != null)
            m_hDataChannel.CloseChannel();
        OnCloseFile();
        super.OnDelete();
    }

    protected final void OnCancel(int dwMilliseconds){
        // The component is destroyed first so its handlers stop taking calls before the channels
        // are cancelled.
        if (m_hComponent != null){
            ICPServiceAPI.DestroyComponent(m_hComponent);
            m_hComponent = null;
        }
        if (m_hChannel != null)
            ICPServiceAPI.Cancel(m_hChannel,0);
        if (m_hDataChannel != null)
            ICPServiceAPI.Cancel(m_hDataChannel,0);
        super.OnCancel(dwMilliseconds);
    }

    public final int GetFileType(){
        return m_nFileType;
    }
    public final String GetComponent(){
        return m_strComponent;
    }
    /**
     * For example, a peer component "abc" and handler "StartTransfer" give "abc/StartTransfer".
     */
    public final String GetCallee(final String strHandler){
        return m_strPeerComponent + "/" + strHandler;
    }

    public final void GetFileInformation(CPTRANSFERFILEINFO FileInfo){
        m_fileInfo.GetInfo(FileInfo);
        // type 2 = sender, otherwise receiver
        if (m_nFileType == CP_TRANSFERFILE_TYPE.SENDER)
            FileInfo.strFilePath = m_fileInfo.m_strSourceFile;
        else
            FileInfo.strFilePath = m_fileInfo.m_strDestinationFile;
    }
    public final void GetFileInformation(ICPTransferFileInfo fileInfo){
        fileInfo.Copy(m_fileInfo);
    }

    /**
     * Sets this object up as the receiver: it calls the transfer-level "RequestTransferFile"
     * handler with this component's name and the file name. It then registers a component whose
     * TransferData method takes the incoming blocks. Returns false if the invoke cannot be set up
     * or gets no reply, and throws if handler registration fails.
     */
    public final boolean CreateReceiver(final ICPTransferFileInfoEx fileInfo){
        CPParameter parameter = new CPParameter();
        CPINVOKE invoke = new CPINVOKE();
        ICPInvokeInfo invokeInfo = new ICPInvokeInfo();

        m_nFileType = CP_TRANSFERFILE_TYPE.RECEIVER;
        String strCallee = m_transfer.GetCallee("RequestTransferFile");
        m_fileInfo.Copy(fileInfo);
        // The destination path is assigned explicitly after Copy and is later opened by OnOpenFile
        // on this side.
        m_fileInfo.m_strDestinationFile = fileInfo.m_strDestinationFile;

        parameter.Add(m_strComponent);
        parameter.Add(m_fileInfo.m_strFile);
        invoke.uFlags = 16577;
        invoke.dwTimeout = -1;
        invoke.strCallee = strCallee;
        invoke.hSession = m_transfer.GetSession();
        invoke.hParam = parameter.GetHandle();
        invoke.channelListener = new ICPTransferChannelListener();
        if (!invokeInfo.SetInvokeInfo(invoke))
            return false;
        CPMessage message = new CPMessage(invokeInfo.Invoke(4));
        invokeInfo.Close();
        if (message.IsNULL())
            return false;

        // The reply's first value is read and discarded; the second is the peer component name
        // that GetCallee prefixes from now on.
        message.GetNextValue(0);
        m_strPeerComponent = message.GetNextValue(m_strPeerComponent);
        // invoke.hChannel is read after the call and becomes the control channel that
        // StartTransferFile uses.
        m_hChannel = invoke.hChannel;
        ICPTransferFileReceiverHandler receiverHandler = new ICPTransferFileReceiverHandler();

        m_hComponent = CPAPI.CreateComponent(m_strComponent,null,2,null,null);
        if (!(m_hComponent.RegisterObjectHandlers(receiverHandler,null)))
            throw new RuntimeException();
        ICPServiceAPI.SelectComponent(m_transfer.GetSession(),m_hComponent);
        return true;
    }
    /**
     * Sets this object up as the sender on a channel that already exists. The listener ties this
     * object's lifetime to that channel, and the registered handler answers the receiver's
     * "StartTransfer" call.
     */
    public final boolean CreateSender(HCPCHANNEL hChannel,final String strReceiverComponent,final ICPTransferFileInfoEx fileInfo){

        m_hChannel = hChannel;
        hChannel.SetChannelEventListener(new ICPTransferChannelListener());
        m_fileInfo.Copy(fileInfo);
        m_fileInfo.m_strSourceFile = fileInfo.m_strSourceFile;
        m_nFileType = CP_TRANSFERFILE_TYPE.SENDER;
        m_strPeerComponent = strReceiverComponent;
        ICPTransferFileSenderHandler senderHandler = new ICPTransferFileSenderHandler();
        m_hComponent = CPAPI.CreateComponent(m_strComponent,null,2,null,null);
        if (!(m_hComponent.RegisterObjectHandlers(senderHandler,null)))
            throw new RuntimeException();
        ICPServiceAPI.SelectComponent(CPAPI.GetCurrentSession(),m_hComponent);
        return true;
    }
    public final boolean StartTransferFile(){
        CPINVOKE invoke = new CPINVOKE();
        ICPInvokeInfo invokeInfo = new ICPInvokeInfo();

        // Only a receiver may start a transfer; any other type returns false at once.
        if (m_nFileType != CP_TRANSFERFILE_TYPE.RECEIVER)
            return false;

        String strCallee = GetCallee("StartTransfer");
        invoke.uFlags = 64;
        invoke.dwTimeout = -1;
        invoke.strCallee = strCallee;
        invoke.hChannel = m_hChannel;
        if (!(invokeInfo.SetInvokeInfo(invoke)))
            return false;
        CPMessage message = new CPMessage(invokeInfo.Invoke(36));
        invokeInfo.Close();
        if (message.IsNULL())
            return false;
        // True only when the sender's OnStartTransfer result, the first reply value, is 0.
        return message.GetNextValue(0) == 0;
    }
    public final int SendEvent(int uCode){
        return SendEvent(uCode,null,null);
    }
    /**
     * The current transfer file is swapped in for the duration of the event and restored
     * afterwards. A nonzero result deletes this object, so the caller must not keep using it.
     */
    public final int SendEvent(int uCode,Object wParam,Object lParam){
        ICPTransferFile pOldTransferFile = CP_SERVICE_STATE.SetCurrentTransferFile(this);
        int nError = m_transfer.SendEvent(((HCPTRANSFERFILE)GetHandle()),uCode,wParam,lParam);
        CP_SERVICE_STATE.SetCurrentTransferFile(pOldTransferFile);
        if (nError != 0)
            Delete();
        return nError;
    }

    /**
     * Only a sender may send; any other type throws. Returns 2 when the invoke cannot be set up or
     * gets no reply, otherwise the receiver's OnTransferData result (0 success, 1 failure).
     */
    public final int SendData(ICPTransferData dataInfo){
        CPParameter parameter = new CPParameter();
        CPINVOKE invoke = new CPINVOKE();
        ICPInvokeInfo invokeInfo = new ICPInvokeInfo();

        if (m_nFileType != CP_TRANSFERFILE_TYPE.SENDER)
            throw new RuntimeException();
        String strCallee = GetCallee("TransferData");
        dataInfo.Serialize(parameter);
        invoke.strCallee = strCallee;
        invoke.hChannel = m_hDataChannel;
        invoke.hParam = parameter.GetHandle();
        if (!(invokeInfo.SetInvokeInfo(invoke)))
            return 2;
        CPMessage message = new CPMessage(invokeInfo.Invoke(4));
        invokeInfo.Close();
        if (message.IsNULL())
            return 2;
        return message.GetNextValue(0);
    }
    public final int SendDataStart(){
        ICPTransferData transferData = new ICPTransferData();
        transferData.m_uCode = 1;
        int nError = SendData(transferData);
        // The start event is raised even if SendData failed; a negative event result takes
        // precedence and gives 1.
        if (SendEvent(CP_TRANSFER_EVENT.FILE_STARTED) <= -1)
            return 1;
        return nError;
    }
    /**
     * Sends the first nSize bytes of the shared buffer filled by OnReadFile. The sent count grows
     * only when the receiver accepted the block. For a 25000-byte file with 10240-byte blocks, the
     * events report 10240/10240, 10240/20480 and 4520/25000.
     */
    public final int SendDataBlock(int nSize){
        ICPTransferData transferData = new ICPTransferData();
        transferData.m_uCode = 2;
        transferData.m_poolData.Attach(m_fileInfo.m_buffer,0,nSize);
        int nError = SendData(transferData);
        // The pool only borrows the buffer, and it is detached so the next read can reuse it.
        transferData.m_poolData.Detach();
        if (nError == 0)
            m_fileInfo.m_ulFileSend += nSize;
        if (SendEvent(CP_TRANSFER_EVENT.FILE_DATA,new Integer(nSize),new Integer(m_fileInfo.m_ulFileSend)) <= -1)
            return 1;
        return nError;
    }
    public final int SendDataEnd(){
        ICPTransferData transferData = new ICPTransferData();
        transferData.m_uCode = 3;
        int nError = SendData(transferData);
        if (SendEvent(CP_TRANSFER_EVENT.FILE_ENDED) <= -1)
            return 1;
        return nError;
    }
    /**
     * Tells the receiver why sending stopped; the codes used here are 1 open failed and 2 read
     * failed.
     */
    public final int SendDataError(int nErrorCode){
        ICPTransferData transferData = new ICPTransferData();
        transferData.m_uCode = 4;
        transferData.m_nErrorCode = nErrorCode;
        return SendData(transferData);
    }

    protected final boolean OnOpenFile(){
        try{
            // The sender opens the source read-only. The receiver opens the destination read-write
            // and truncates it, so no tail of an older, longer file remains.
            if (m_nFileType == CP_TRANSFERFILE_TYPE.SENDER)
                m_fileInfo.m_fileStream = new RandomAccessFile(m_fileInfo.m_strSourceFile,"r");
            else {
                m_fileInfo.m_fileStream = new RandomAccessFile(m_fileInfo.m_strDestinationFile,"rw");
                m_fileInfo.m_fileStream.setLength(0);
            }
            // One block-sized buffer serves every read or write of this transfer.
            m_fileInfo.m_buffer = new byte[ICP_VAR.CP_TRANSFER_BLOCK_SIZE];
            return true;
        }catch (IOException e){
            if (m_nFileType == CP_TRANSFERFILE_TYPE.SENDER)
                SendDataError(1);
            return false;
        }
    }
    /**
     * Fills the shared buffer and succeeds only when exactly nReadSize bytes were read; otherwise
     * the receiver is sent error code 2.
     */
    protected final boolean OnReadFile(int nReadSize){
        try {
            if (m_fileInfo.m_fileStream.read(m_fileInfo.m_buffer) == nReadSize)
                return true;
        }catch (IOException e){
        }
        SendDataError(2);
        return false;
    }
    protected final boolean OnWriteFile(CPPool poolData){
        try{
            // Writes the received block sequentially and counts its bytes into m_ulFileRecv. A
            // failure returns false, so the receiver replies to the peer with code 1.
            m_fileInfo.m_fileStream.write(poolData.GetBuffer(), 0, poolData.GetSize());
            m_fileInfo.m_ulFileRecv += poolData.GetSize();
            return true;
        }catch (IOException e){
            if (m_nFileType == CP_TRANSFERFILE_TYPE.SENDER)
                SendDataError(3);
            return false;
        }
    }
    protected final void OnCloseFile(){
        m_fileInfo.Destroy();
    }
    // Sends the remaining file contents block by block
    protected final boolean OnSendFileData(){
        try {
            // m_ulFileSend is the resume point, and each block is the smaller of what remains and
            // the block size.
            long ulFileSize = m_fileInfo.m_fileStream.length();
            while (m_fileInfo.m_ulFileSend < ulFileSize){
                int nReadSize = (int) Math.min(ulFileSize - m_fileInfo.m_ulFileSend,ICP_VAR.CP_TRANSFER_BLOCK_SIZE);
                if (!OnReadFile(nReadSize))
                    return false;
                if (SendDataBlock(nReadSize) != 0)
                    return false;
            }
        }catch (IOException e){
            return true;
        }
        return true;
    }
    /**
     * The start message goes out before the source is opened, so the receiver has already opened
     * its destination file by the time the first block arrives.
     */
    protected final boolean OnSendFile(){
        if (SendDataStart() != 0)
            return false;
        if (!OnOpenFile())
            return false;
        if (!OnSendFileData())
            return false;
        if (SendDataEnd() != 0)
            return false;
        return true;
    }
    protected final int OnReceiveDataStart(){
        if (!OnOpenFile())
            return 1;
        if (SendEvent(CP_TRANSFER_EVENT.FILE_STARTED) <= -1)
            return 1;
        return 0;
    }
    /**
     * The event carries the block size and the running total written so far.
     */
    protected final int OnReceiveDataBlock(CPPool poolData){
        if (!OnWriteFile(poolData))
            return 1;
        if (SendEvent(CP_TRANSFER_EVENT.FILE_DATA,new Integer(poolData.GetSize()),new Integer(m_fileInfo.m_ulFileRecv)) <= -1)
            return 1;
        return 0;
    }
    protected final int OnReceiveDataEnd(){
        // The file is closed before the end event so listeners see the complete file on disk.
        OnCloseFile();
        if (SendEvent(CP_TRANSFER_EVENT.FILE_ENDED) <= -1)
            return 1;
        return 0;
    }
    protected final int OnReceiveDataError(int nErrorCode){
        // Error messages from the sender are accepted with 0 and change no state here.
        return 0;
    }
    /**
     * Runs on the sender inside the "StartTransfer" handler and returns its reply code, 0 success
     * or 1 failure.
     */
    protected final int OnStartTransfer(){
        String strFile = m_fileInfo.m_strFile;
        String strSourceFile = m_fileInfo.m_strSourceFile;
        // fileInfo aliases m_fileInfo, so GetFileInfo fills the name, size and time of this
        // transfer directly.
        ICPTransferFileInfo fileInfo = m_fileInfo;
        if (!GetFileInfo(fileInfo,strFile,strSourceFile))
            return 1;
        // The data channel lives only for this call and is closed and cleared whatever the send
        // result.
        m_hDataChannel = ICPServiceAPI.ConnectChannel(CPAPI.GetCurrentSession(),null,null,null,3);
        if (m_hDataChannel == null)
            return 1;
        boolean bResult = OnSendFile();
        OnCloseFile();
        ICPServiceAPI.CloseChannel(m_hDataChannel);
        m_hDataChannel = null;
        if (!bResult)
            return 1;
        return 0;
    }

    // Codes: 1 start, 2 data block, 3 end, 4 error
    protected final int OnTransferData(ICPTransferData transferData){
        switch (transferData.m_uCode){
            case 1:
                return OnReceiveDataStart();
            case 2:
                return OnReceiveDataBlock(transferData.m_poolData);
            case 3:
                return OnReceiveDataEnd();
            case 4:
                return OnReceiveDataError(transferData.m_nErrorCode);
            default:
                // Any other code is refused with 1, which SendData passes back to the sender.
                return 1;
        }
    }

    /**
     * Fails when the source path is not a regular file, for example when it is missing or a
     * directory.
     */
    protected static boolean GetFileInfo(ICPTransferFileInfo fileInfo,final String strFile,final String strSourceFile){
        File file = new File(strSourceFile);
        if (!file.isFile())
            return false;
        fileInfo.m_strFile = strFile;
        fileInfo.m_ulFileSize = (int)file.length();
        fileInfo.m_ftLastWriteTime.SetFileTime(file.lastModified());
        return true;
    }

    private class ICPTransferFileSenderHandler{
        public final void StartTransfer(HCPCHANNEL hChannel,CPMESSAGE hMessage){
            // Handler methods are matched by name and signature through RegisterObjectHandlers,
            // and the reply is the int result.
            new CPMessage(hMessage);
            hMessage.SetResultParamInt(OnStartTransfer());
        }
    }
    private class ICPTransferFileReceiverHandler{
        public final void TransferData(HCPCHANNEL hChannel,CPMESSAGE hMessage){
            int nResult = 0;
            ICPTransferData transferData = new ICPTransferData();
            CPMessage message = new CPMessage(hMessage);
            transferData.Unserialize(message);
            nResult = OnTransferData(transferData);
            // The reply value becomes SendData's return value on the sender.
            hMessage.SetResultParamInt(nResult);

        }
    }
    private class ICPTransferChannelListener extends CPChannelEventListener{
        public final void OnChannelDestroyed(HCPCHANNEL hChannel){
            // Losing the control channel deletes the whole transfer file.
            ICPTransferFile.this.Delete();
        }
    }

    /**
     * The public handle forwards each call to ICPServiceAPI with itself as the target.
     */
    protected class ICPTransferFileHandle extends ICPObject.ICPObjectHandle implements HCPTRANSFERFILE {
        protected ICPTransferFileHandle(){
            super();
        }
        public final boolean StartTransferFile(){
            return ICPServiceAPI.StartTransferFile(this);
        }
        public final boolean CloseTransferFile(){
            return ICPServiceAPI.CloseTransferFile(this);
        }
        public final boolean GetTransferFileInformation(CPTRANSFERFILEINFO fileInfo){
            return ICPServiceAPI.GetTransferFileInformation(this,fileInfo);
        }
    };
    protected HCPCOMPONENT m_hComponent;
    protected String m_strPeerComponent;
    protected ICPTransfer m_transfer;
    /**
     * One of the CP_TRANSFERFILE_TYPE values; it stays UNKNOWN until CreateReceiver or
     * CreateSender runs.
     */
    protected int m_nFileType;
    protected HCPCHANNEL m_hChannel;
    /**
     * Set only on the sender while OnStartTransfer runs; null otherwise.
     */
    protected HCPCHANNEL m_hDataChannel;
    /**
     * A fresh GUID per transfer, used as this side's component name.
     */
    protected String m_strComponent;
    protected ICPTransferFileInfoEx m_fileInfo;
    public ICPTransferFile(ICPTransfer transfer){
        SetType(6);
        m_transfer = transfer;
        m_nFileType = CP_TRANSFERFILE_TYPE.UNKNOWN;
        m_hChannel = null;
        m_hDataChannel = null;
        m_strComponent = CPString.CreateGUID();
        m_fileInfo = new ICPTransferFileInfoEx();
        // Registration with the owning transfer happens last, once every field is set.
        m_transfer.RegisterTransferFile(this);
    }

}
