/*
 * An RTP socket that sends encoded RTP packets to one configured peer address and hands received
 * datagrams to the owning CMXGatewaySocket. Data that decodes as RTP with a non-empty payload goes
 * to OnRTPReceived; anything else is reported as tunneling. SetPeerRTPAddress must run before
 * SendRTP, which refuses an empty address. SetOwnerSocket must run before data arrives; otherwise
 * the receive callbacks throw, and OnRecvData's catch drops the packet.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpcore.ICPStreamSocket;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSocketAddress;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.net.InetAddress;

public class CMXGatewayRTPSocket extends ICPStreamSocket{
    public CMXGatewayManager m_owner = null;

    public CMXGatewaySocket m_ownerSocket = null;

    public CPSocketAddress m_addressPeer = new CPSocketAddress();

    public CMXGatewayRTPSocket(){
        // The read and write threads are turned off for this socket.
        m_bEnableReadThread = false;
        m_bEnableWriteThread = false;
    }
    
    @Override
    protected void OnCreateThread(){
        if (m_thisThread != null){
            // The name includes the hash code as eight hex digits, which tells apart the threads
            // of different sockets. The thread also gets the highest priority.
            m_thisThread.setName(CPUtil.Format("CMXGatewayRTPSocket(%08x):MAIN", hashCode()));
            m_thisThread.setPriority(Thread.MAX_PRIORITY);
        }
        super.OnCreateThread();
    }
    
    @Override
    protected void OnCreateWriteThread(){
        if (m_thisThread != null){
            m_threadWrite.setName(CPUtil.Format("CMXGatewayRTPSocket(%08x):WRITE", hashCode()));
            m_threadWrite.setPriority(Thread.MAX_PRIORITY);
        }
        super.OnCreateWriteThread();
    }

    public final void SetOwner(CMXGatewayManager owner){
        m_owner = owner;
    }

    public final void SetOwnerSocket(CMXGatewaySocket socket){
        m_ownerSocket = socket;
    }

    public final void SetPeerRTPAddress(String strIPAddress,int nPort){
        m_addressPeer.Set(strIPAddress, nPort);
    }

    public final void SetPeerRTPAddress(CPSocketAddress address){
        m_addressPeer.Set(address);
    }

    /**
     * Delegates to the inherited two-argument Wait, passing 1 as the second argument.
     */
    public final synchronized boolean Wait(int nPort){
        return Wait(nPort, 1);
    }
    
    public final boolean SendRTP(CPRTPData rtpData)throws InterruptedException{
        try{
            // An empty peer address stops the send before any encoding is done.
            if (m_addressPeer.IsEmpty()){
                CPAPI.ALERT("CMXGatewayRTPSocket::SendRTP() failed [ADDRESS NOT SPECIFIED] [payload size=%d]", rtpData.GetPayloadSize());
                return false;
            }
            byte[] arrData = rtpData.Encode();
            if (arrData == null){
                CPAPI.ALERT("CMXGatewayRTPSocket::SendRTP() failed [ADDRESS NOT SPECIFIED] [payload size=%d] [rtpData.Encode]",
                        rtpData.GetPayloadSize());
                return false;
            }
            // The result is SendTo's return value. Any exception inside this method, including one
            // from Encode, is caught and turned into false, so none reaches the caller.
            return SendTo(arrData, m_addressPeer);
        }
        catch (Exception ex){
        	return false;
        }
    }
    
    @Override
    protected void OnRecvData(byte[] arrData, int nSize ,InetAddress addressPeer ){
        try{
            CPRTPData rtpData = new CPRTPData();
            // A decode that succeeds but has a zero-size payload is handled like a failed decode
            // and reported as tunneling.
            if (rtpData.Decode(arrData, nSize) && rtpData.GetPayloadSize() > 0){
                OnRTPReceived(rtpData);
            }
            else{
                OnRTPTunnelingReceived();
            }
        }
        catch(Exception ex){
        }
    }

    /**
     * Forwards a datagram that is not RTP to the owner socket, passing this socket so the owner
     * can tell which one received it.
     */
    protected void OnRTPTunnelingReceived(){
        m_ownerSocket.OnRTPTunnelingReceived(this);
    }

    /**
     * Forwards the decoded packet, together with this socket, to the owner socket.
     */
    protected void OnRTPReceived(CPRTPData rtpData){
        m_ownerSocket.OnRTPReceived(this, rtpData);
    }
}
