/*
 * Listens on one TCP port and turns each accepted connection into a server-side ICPSession kept in
 * m_mapSession, with the session object as both key and value. StartManager must bind the port
 * before starting the thread, because OnThreadProc blocks in accept on m_server. OnDelete deletes
 * every session and then closes the socket, which makes a blocked accept throw an IOException and
 * ends the accept loop.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

public class ICPSessionManager extends ICPObject
{
	protected  ServerSocketChannel m_server;
	protected  int m_nPort;
	protected  int m_nProtocol;
	
	protected  CPMap m_mapSession =  new CPMap();
	
	protected void OnDelete()
	{
		CPArray pSessionArray = m_mapSession.GetValueArray();

		for (int i = 0, count = pSessionArray.GetSize(); i < count; i++)
			((ICPSession)pSessionArray.GetAt(i)).Delete();

		m_mapSession.RemoveAll();
		
		try
		{
			// Any close exception is swallowed, including the one from a manager whose port was
			// never opened and whose m_server is still null.
			m_server.close();

		}
		catch(Exception e) 
		{
				
		}
		
		super.OnDelete();
	}
	
	protected final void OnCreateThread()
	{
		SetThreadDescription("[SessionManager] Port(" + m_nPort +")");
	}

	protected final void OnThreadProc()
	{
		SocketChannel socket;
		ICPSession pSession;
		
		while (true)
		{
			try
			{			
				socket = m_server.accept();
			}
			catch (IOException ioe)
			{				
				break;
			}
		
			pSession = new ICPSession(this);

			// start as a server-side session
			if (!pSession.StartSession(2, socket, 0))
				continue;

			// Only sessions whose StartSession succeeded are registered; a failed one is dropped
			// and accepting continues with the next connection.
			RegisterSession(pSession);
		}
	}
	
	protected final void OnDestroyThread()
	{
		
	}
	
	public ICPSessionManager()
	{		
	}
	
	public ICPSessionManager(int nPort, int nProtocol)
	{
		m_nPort = nPort;
		m_nProtocol = nProtocol;
	}
	
	public final void RegisterSession(ICPSession pSession)
	{
		m_mapSession.SetAt(pSession, pSession);
	}

	
	public final void UnregisterSession(ICPSession pSession)
	{
		m_mapSession.RemoveKey(pSession);
	}
	
	
	public void SelectSessionAll(ICPComponent pComponent)
	{
		CPArray pSessionArray = m_mapSession.GetValueArray();
		int nSessionCount = pSessionArray.GetSize();
		int i = 0;

		for (i = 0; i < nSessionCount; i++)
			((ICPSession) pSessionArray.GetAt(i)).SelectComponent(pComponent);
	}
	
	public final boolean CreateListenPort()
	{
		try
		{
		
			m_server = ServerSocketChannel.open();	
			
			m_server.socket().bind(new InetSocketAddress(m_nPort));
		
		}
		catch(IOException ioe)
		{
			return false;
		}
		
		return true;
	}

	
	public final boolean StartManager()
	{
		if (!CreateListenPort())
			return false;
		
		if (!CreateThread(null))
			return false;

		return true;
	}
}
