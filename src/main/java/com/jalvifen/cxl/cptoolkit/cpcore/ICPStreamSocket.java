/*
 * Socket endpoint built on the stream base. It holds a non-blocking TCP channel, a UDP socket and
 * a listening channel, and m_nProtocol chooses the path: 0 for TCP, 1 for UDP, -1 for none.
 * Connect opens the TCP channel itself, Wait binds a listener, and Attach adopts a channel opened
 * elsewhere; each ends by calling CreateThread, Connect doing so through Attach. On the read
 * thread, OnRead pulls bytes from the socket and passes them to OnRecvData, which appends them to
 * the receive buffer and signals m_eventReadStream. Send writes straight to the TCP channel,
 * SendTo sends one UDP datagram, and Close closes every socket before the threads.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSocketAddress;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.inc.CPADDRINFO;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public class ICPStreamSocket extends ICPStreamObject 
{
    protected SocketChannel         m_socket;
    protected DatagramSocket        m_udpSocket;
    protected ServerSocketChannel   m_serverSocket;
    protected InetAddress m_addressRecv;

    /**
     * 0 selects TCP and 1 UDP. -1 means no socket is set up yet, and OnCreateThread then starts no
     * threads.
     */
    protected int	    m_nProtocol = -1;
    protected int	    m_nPort;

    protected CPEvent   m_eventReadStream = new CPEvent();

    /**
     * Close sets this flag so that the read loop, on end of stream or an error, skips OnClose,
     * which would call Close again. Each such exit resets it, and so does Attach.
     */
    private boolean   m_bClosedBySelf = false;

    /**
     * One 8 KB buffer is reused for every TCP read, so a single OnRead delivers at most 8192
     * bytes.
     */
    protected ByteBuffer m_bufRecv;
    protected DatagramPacket m_packetSend;

    public ICPStreamSocket() {
        m_bufRecv = ByteBuffer.allocate(8 * 1024);
        m_socket = null;
        // One packet is reused by every SendTo, which swaps in the caller's array each time.
        m_packetSend = new DatagramPacket(new byte[4 * 1024], 4 * 1024);
    }

    protected void OnCreateThread() 
    {
        if (m_nProtocol != -1) {
            StartReadThread();
            StartWriteThread();
        }
    }

    //	STREAM READ support functions

    protected boolean OnRead(int nErrorCode)
    {
        try {
            // A false result from CPUtil.Sleep ends the read loop.
            if (!CPUtil.Sleep(1)) {
                return false;
            }

            int nBufferSize = m_bufferRecv.GetMaxSpace();
            // When the receive buffer is full this waits 10 ms; the TCP read below then takes
            // nothing until the reader has made room.
            if (nBufferSize <= 0) 
            {
                if (!CPUtil.Sleep(10)) {
                    return false;
                }
            }

            int nReadBytes = -1;
            byte[] pAddressData = null;
            // Any other protocol value leaves pAddressData null. Nothing is delivered, and the
            // loop carries on.
            switch (m_nProtocol)
            {
                case 0: // TCP
                {
                    m_bufRecv.clear();
                    // The read takes no more than the free space, at most the 8 KB capacity.
                    nBufferSize = Math.min(nBufferSize, m_bufRecv.capacity());
                    // Example: 3000 bytes free gives a limit of 3000. An empty 10 KB receive
                    // buffer (10240 free) is capped at 8192. With 0 free the limit is 0, the read
                    // returns 0, and the path below sleeps.
                    m_bufRecv.limit(nBufferSize);
                    try {
                        nReadBytes = m_socket.read(m_bufRecv);
                        if (nReadBytes == 0) {
                        	return CPUtil.Sleep(10);
                        }
                        // A negative count means the peer ended the stream.
                        if (nReadBytes < 0) {
                            if (!m_bClosedBySelf) {
                                OnClose(0);
                            }
                            m_bClosedBySelf = false;
                            return false;
                        }
                        pAddressData = m_bufRecv.array();
                    }
                    catch (Exception e) {
                        // A read exception after Close() nulled the socket stops the loop; any
                        // other, such as a reset connection, ends it like end of stream above.
                        if (m_socket == null) {
                            return false;
                        }
                        if (!m_bClosedBySelf) {
                            OnClose(0);
                        }
                        m_bClosedBySelf = false;
                        return false;
                    }
                    break;
                }
                case 1: { // UDP
                    // A fresh 4 KB packet is made for each datagram because its array is handed on
                    // as pAddressData. DatagramSocket cuts a longer datagram down to 4096 bytes.
                    DatagramPacket packetRecv = new DatagramPacket(new byte[4 * 1024], 4 * 1024);
                    // Blocks until a datagram arrives. Closing the socket makes this throw, and
                    // the outer catch then ends the loop.
                    m_udpSocket.receive(packetRecv);
                    nReadBytes = packetRecv.getLength();
                    if (nReadBytes <= 0)
                        return true;
                    // The sender's address goes to OnRecvData. TCP reads pass whatever address the
                    // last datagram left, or null if there was none.
                    m_addressRecv = packetRecv.getAddress();
                    pAddressData = packetRecv.getData();
                    break;
                }
            }


            // pAddressData is the whole backing array. Only its first nReadBytes are new data.
            if (pAddressData != null) {
                OnRecvData(pAddressData, nReadBytes, m_addressRecv);
                ReadProcessed(nReadBytes);
            }


        }
        catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public final boolean IsConnected()
    {
        return (m_socket != null);
    }

    public final synchronized boolean Connect(String strAddr, int nPort,
        int nProtocol, CPEvent eventCancel) 
    {		
        // Only TCP is supported here.
        if (nProtocol != 0) {
            CPAPI.SetLastError(10202);
            return false;
        }

        CPADDRINFO socketAddress = new CPADDRINFO();
        // The object made above is replaced by this result. A null result means the host and port
        // text gave no address.
        socketAddress = CPAPI.AddrToDotted(strAddr + ":" + nPort);
        if (socketAddress == null) {
            CP_SERVICE_STATE.SetLastError(10043);
            return false;
        }

        // Protocol and port are stored before the connect succeeds, and stay set if it fails.
        m_nProtocol = nProtocol;
        m_nPort = nPort;
        SocketChannel socket = null;
        try
        {
            DatagramSocket udpSocket = null;
            InetSocketAddress addrInetSocket = new InetSocketAddress(socketAddress.strIPAddr, socketAddress.nPort);
            socket = SocketChannel.open();
            socket.configureBlocking(false);
            if (!socket.connect(addrInetSocket)) 
            {
                final long dwTimeStart = System.currentTimeMillis();
                // Don't re-call connect().
                while (true) 
                {

                    // Lock(10) waits up to 10 ms, which also paces the polling. A signalled cancel
                    // event closes the socket and fails with 10014.
                    if (eventCancel != null && eventCancel.Lock(10))
                    {
                        CP_SERVICE_STATE.SetLastError(10014);
                        socket.close();
                        return false;
                    }

                    if (socket.finishConnect()) 
                    {
                        // The handshaking was successful
                        break;
                    }
                    // Check for connect timeout
                    final long dwCurrTime = System.currentTimeMillis();
                    // Timeout is measured from the first poll; exceeding SOCKET_TIMEOUT ms closes
                    // the socket and raises SocketTimeoutException, caught below and returned as
                    // false.
                    if (dwCurrTime - dwTimeStart >= CMConfMobileEnv.SOCKET_TIMEOUT) 
                    {
                        socket.close();
                        throw new SocketTimeoutException();
                    }
                }
            }
            // Port 0 binds the UDP socket to any free local port.
            udpSocket = new DatagramSocket(0);
            OnConnect(0);

            return Attach(socket, udpSocket, nProtocol);
        }
        catch (SocketTimeoutException e) 
        {
            // Timeouts and unknown hosts return false without setting the 10101 code used for
            // other I/O errors.
            return false;
        }
        catch (UnknownHostException e) 
        {
            return false;
        } 
        catch (IOException e) 
        {
            CP_SERVICE_STATE.SetLastError(10101);
            // A failed connect or UDP socket leaves no TCP socket open.
            try {
                if (socket != null) {
                    socket.close();
                }
            }
            catch (IOException eClose) {}
            return false;
        }
    }

    public synchronized boolean Wait(int nPort, int nProtocol)
    {
        try {
            switch (nProtocol) {
                case 0: { // TCP
                    m_serverSocket = ServerSocketChannel.open();
                    ServerSocket serverSocket = m_serverSocket.socket();
                    serverSocket.bind(new InetSocketAddress(nPort));
                    // With nPort 0 the system picks a free port, and m_nPort records the one
                    // actually bound.
                    m_nPort = serverSocket.getLocalPort();
                    break;
                }
                case 1: { // UDP
                    m_udpSocket = new DatagramSocket(nPort);
                    m_nPort = m_udpSocket.getLocalPort();
                    break;
                }
                default:
                    CPAPI.ERROR("ICPStreamSocket::Wait(nPort=%d, nProtocol=%d) failed [INVALID PROTOCOL]", nPort, nProtocol);
                    return false;
            }
            // Stored only after the bind succeeds.
            m_nProtocol = nProtocol;
        }
        catch (IOException e) {
            return false;
        }
        if (!CreateThread(null))
            return false;
        return true;
    }

    public void Close()
    {
        DestroyThread(false);

        synchronized(this) 
        {
        	 // Marks the coming socket close as local, so the read thread does not report it
        	 // through OnClose.
        	 m_bClosedBySelf = true;
        	 try {
                 if (m_socket != null) {
                     m_socket.close();
                 }
                 if (m_udpSocket != null) {
                     m_udpSocket.close();
                 }
                 if (m_serverSocket != null) {
                     m_serverSocket.close();
                 }
             }
             catch (IOException e) {
                 e.printStackTrace();
             }
             // The fields are cleared even if a close threw. The TCP read path checks m_socket for
             // null to tell a local close from a dropped peer.
             m_socket = null;
             m_udpSocket = null;
             m_serverSocket = null;
        }

        // The base Close interrupts the worker threads only after the sockets are closed.
        super.Close();
        DestroyThread();
    }

    protected void OnRecvData(byte[] data, int nLength, InetAddress addressFrom)
    {
        // A short write means the 10 KB receive buffer lacked room, and it is logged as an
        // overflow.
        if (m_bufferRecv.Write(data, 0, nLength) != nLength) {
            CPAPI.ERROR("ICPStreamSocket::OnRecvData() error [BUFFER OVERFLOW]");
        }
        OnRecvData();
        // Signalled after the buffer write and the hook, so a waiter finds the data already
        // buffered.
        m_eventReadStream.SetEvent();
    }

    protected void OnRecvData()
    {

    }


    public final synchronized boolean Attach(SocketChannel socket, int nProtocol)
    {
        int localPort = socket.socket().getLocalPort();
        DatagramSocket udpSocket = null;
        try {
            // The UDP socket takes the TCP channel's local port number. If UDP cannot bind that
            // port, Attach fails.
            udpSocket = new DatagramSocket(localPort);
        }
        catch (SocketException e) {
            CPAPI.ALERT("ICPStreamSocket::Attach() failed [DatagramSocket] [port=%d]", localPort);
            return false;
        }

        return Attach(socket, udpSocket, nProtocol);
    }
    //  We assume that clients call 'Attach()' function,
    //  after creating 'SessionSocket' properly.

    public final synchronized boolean Attach(SocketChannel socket, DatagramSocket udpSocket, int nProtocol)
    {
        m_bClosedBySelf = false;
        m_nProtocol = nProtocol;
        m_socket = socket;
        m_udpSocket = udpSocket;
        m_nPort = socket.socket().getLocalPort();
        try {
            // OnRead treats a 0-byte read as no data yet, which only a non-blocking channel
            // returns.
            m_socket.configureBlocking(false);
        }
        catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (!CreateThread(null)) {
            return false;
        }
        return true;
    }

    //	Helper functions

    public final int GetSocketPort()
    {
        try {
            if (m_socket == null) {
                return 0;
            }
            return m_socket.socket().getLocalPort();
        }
        catch (Exception e) {}
        return 0;
    }

    public final String GetSocketIPAddress() 
    {
        try{
            if (m_socket == null){
                return null;
            }
            InetAddress inetAddr = m_socket.socket().getLocalAddress();
            if(inetAddr == null) {
                return null;
            }
            return inetAddr.toString();
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String GetSocketAddress()
    {
        int nPort = GetSocketPort();
        String strIPAddr = GetSocketIPAddress();
        if (strIPAddr == null) {
            return null;
        }
        return CPUtil.Format("%s:%d", strIPAddr, nPort);
    }
    public final int Write(byte ch) throws InterruptedException 
    {
        byte[] dummy = new byte[1];
        dummy[0] = ch;
        return Send(dummy);
    }

    public final int Send(byte[] data) throws InterruptedException 
    {
        return Send(data, 0, data.length);
    }

    public final int Send(byte[] data, int nOffset, int nSize) throws InterruptedException
    {
        try {

            ByteBuffer bufByte = ByteBuffer.allocate(nSize);
            bufByte.put(data, nOffset, nSize);
            // clear() resets the position to 0 and the limit to nSize, so the whole copy is
            // offered to write.
            bufByte.clear();
            // A non-blocking channel may take fewer than nSize bytes. That count is returned, and
            // the rest is not retried.
            return m_socket.write(bufByte);
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println("Write(): " + e.getMessage());
        }

        // Any failure, including having no connected socket, returns -1.
        return (-1);
    }

    public final boolean SendTo(byte[] data, CPSocketAddress address)
            throws InterruptedException 
    {
        // setData also sets the packet length to data.length, so the whole array goes out as one
        // datagram.
        m_packetSend.setData(data);
        m_packetSend.setAddress(address.GetInetAddress());
        m_packetSend.setPort(address.GetPort());
        try {
            m_udpSocket.send(m_packetSend);
        }
        catch (Exception e) {
            e.printStackTrace();
            CPAPI.ALERT("ICPStreamSocket::SendTo() failed [send]");
            return false;
        }

        return true;
    }
}
