package com.jalvifen.cxl.cptoolkit.cpcore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A TCP client socket against a local peer: what it reads, when it reports the peer gone, what it leaves open. */
@RunWith(RobolectricTestRunner.class)
public class ICPStreamSocketTest {

	/** Counts the closes the socket reports. */
	private static class ClientSocket extends ICPStreamSocket {
		final CountDownLatch closed = new CountDownLatch(1);

		@Override
		protected boolean OnClose(int nErrorCode) {
			closed.countDown();
			return super.OnClose(nErrorCode);
		}
	}

	private static ServerSocket listen() throws Exception {
		return new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
	}

	@Test
	public void peerResetIsReportedAsCloseButOwnCloseIsNot() throws Exception {
		try (ServerSocket server = listen()) {
			ClientSocket socket = new ClientSocket();
			assertTrue(socket.Connect("127.0.0.1", server.getLocalPort(), 0, null));
			Socket peer = server.accept();
			peer.setSoLinger(true, 0);
			peer.close(); // the peer resets the connection
			assertTrue(socket.closed.await(5, TimeUnit.SECONDS));
			socket.Close();

			ClientSocket closedHere = new ClientSocket();
			assertTrue(closedHere.Connect("127.0.0.1", server.getLocalPort(), 0, null));
			try (Socket peer2 = server.accept()) {
				closedHere.Close();
				assertFalse(closedHere.closed.await(500, TimeUnit.MILLISECONDS));
			}
		}
	}
}
