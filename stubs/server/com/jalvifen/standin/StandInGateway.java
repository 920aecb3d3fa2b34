/*
 * Stand-in for the service's conference gateway (the XGateway the client's CMXGClientManager talks to on TCP 5050),
 * run by StandInServers next to the web API on the same StandInState: rooms, users, passwords, guest TIDs and
 * uploaded files come from that state, and the live conferences (StandInConference) are kept here by room number.
 * Each TCP connection is a StandInGatewaySession. Media travels over the TCP channels; the two UDP ports named in
 * the login answer take the client's tunnelling datagrams and drop them, so the client keeps its media on TCP.
 */
package com.jalvifen.standin;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jalvifen.standin.StandInState.Room;

public class StandInGateway {

	final StandInState m_state;
	/** Live conferences by room number; like everything here, guarded by m_state. */
	final Map<Integer, StandInConference> m_conferences = new LinkedHashMap<>();
	final List<StandInGatewaySession> m_sessions = new ArrayList<>();
	private ServerSocket m_server;
	private DatagramSocket m_udpAudio;
	private DatagramSocket m_udpVideo;
	private int m_nNextUserIndex = 1;

	public StandInGateway(StandInState state) {
		m_state = state;
	}

	/** Binds the TCP port (a port still held by an earlier run is retried for two minutes) and starts accepting. */
	public void Start() throws Exception {
		long deadline = System.currentTimeMillis() + 120_000L;
		while (true) {
			try {
				m_server = new ServerSocket();
				m_server.setReuseAddress(true);
				m_server.bind(new InetSocketAddress(m_state.gatewayPort), 64);
				break;
			}
			catch (BindException e) {
				m_server.close();
				if (System.currentTimeMillis() > deadline) throw e;
				Thread.sleep(250);
			}
		}
		m_udpAudio = new DatagramSocket(0);
		m_udpVideo = new DatagramSocket(0);
		for (DatagramSocket udp : new DatagramSocket[] { m_udpAudio, m_udpVideo }) {
			Daemon("gateway udp " + udp.getLocalPort(), () -> {
				byte[] buffer = new byte[65536];
				while (!udp.isClosed()) {
					try {
						udp.receive(new DatagramPacket(buffer, buffer.length));
					}
					catch (IOException e) {
						return;
					}
				}
			});
		}
		Daemon("gateway accept", () -> {
			while (!m_server.isClosed()) {
				try {
					Socket socket = m_server.accept();
					socket.setTcpNoDelay(true);
					StandInGatewaySession session = new StandInGatewaySession(this, socket);
					synchronized (m_state) {
						m_sessions.add(session);
					}
					Daemon("gateway session " + socket.getPort(), session);
				}
				catch (IOException e) {
					if (m_server.isClosed()) return;
				}
			}
		});
		// files uploaded through the web API show up in the conferences of their rooms
		Daemon("gateway files", () -> {
			while (!m_server.isClosed()) {
				synchronized (m_state) {
					for (StandInConference c : new ArrayList<>(m_conferences.values())) c.PollFiles();
				}
				try {
					Thread.sleep(300);
				}
				catch (InterruptedException e) {
					return;
				}
			}
		});
	}

	int AudioPort() {
		return m_udpAudio.getLocalPort();
	}

	int VideoPort() {
		return m_udpVideo.getLocalPort();
	}

	int NewUserIndex() {
		return m_nNextUserIndex++;
	}

	/** The live conference of a room, opened on first use. */
	StandInConference Conference(Room room) {
		StandInConference c = m_conferences.get(room.roomNo);
		if (c == null) {
			c = new StandInConference(this, room);
			m_conferences.put(room.roomNo, c);
		}
		return c;
	}

	/** A conference nobody is in or waiting for is over; the room keeps what the web API shows. */
	void CloseIfEmpty(StandInConference c) {
		if (c.IsEmpty()) m_conferences.remove(c.m_room.roomNo);
	}

	void Removed(StandInGatewaySession session) {
		m_sessions.remove(session);
	}

	static void Daemon(String strName, Runnable run) {
		Thread t = new Thread(run, strName);
		t.setDaemon(true);
		t.start();
	}
}
