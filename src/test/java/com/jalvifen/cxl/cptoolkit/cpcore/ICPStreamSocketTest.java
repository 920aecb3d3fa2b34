/*
 * Tests ICPStreamSocket against a loopback ServerSocket for three behaviours. First, a reader
 * slower than the sender still receives every byte in order. Second, a peer reset calls OnClose,
 * but the socket's own Close does not. Third, repeated connects that time out do not pile up open
 * file descriptors. ClientSocket notes OnClose through a latch. The descriptor count comes from
 * the com.sun UnixOperatingSystemMXBean, so that test needs a Unix JVM.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.jalvifen.cxl.CMConfMobileEnv;
import com.sun.management.UnixOperatingSystemMXBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A TCP client socket against a local peer: what it reads, when it reports the peer gone, what it leaves open. */
@RunWith(RobolectricTestRunner.class)
public class ICPStreamSocketTest {

	/** Counts the closes the socket reports. */
	private static class ClientSocket extends ICPStreamSocket {
		/**
		 * A count of one lets await report whether OnClose ran at least once within the wait.
		 */
		final CountDownLatch closed = new CountDownLatch(1);

		@Override
		protected boolean OnClose(int nErrorCode) {
			closed.countDown();
			// Delegating to the base keeps the socket's own close handling unchanged.
			return super.OnClose(nErrorCode);
		}
	}

	private static ServerSocket listen() throws Exception {
		// Port 0 picks a free port. The backlog of 1 is what lets the timeout test fill the queue
		// with only two sockets.
		return new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
	}

	@Test
	public void slowReaderGetsEveryByteInOrder() throws Exception {
		final byte[] sent = new byte[200 * 1024];
		// The byte pattern repeats every 251 bytes, which lines up with neither the 1000-byte
		// chunks nor the 1024-byte blocks. A lost or repeated chunk therefore breaks the sequence:
		// byte 1000 holds 1000 - 3*251 = 247.
		for (int i = 0; i < sent.length; i++)
			sent[i] = (byte) (i % 251);

		try (ServerSocket server = listen()) {
			ClientSocket socket = new ClientSocket();
			assertTrue(socket.Connect("127.0.0.1", server.getLocalPort(), 0, null));
			try (final Socket peer = server.accept()) {
				// 200 KiB is more than the socket buffers hold, so the write blocks until the
				// client reads. It runs on its own thread so the reading loop can proceed.
				new Thread(() -> {
					try {
						OutputStream out = peer.getOutputStream();
						out.write(sent);
						out.flush();
					} catch (Exception e) {
					}
				}).start();

				// the reader takes 1000 bytes a millisecond, slower than the peer sends
				ByteArrayOutputStream received = new ByteArrayOutputStream();
				byte[] chunk = new byte[1000];
				long deadline = System.currentTimeMillis() + 10000;
				while (received.size() < sent.length && System.currentTimeMillis() < deadline) {
					// Only the count Read returns is appended. The loop ends at the full length or
					// at the 10-second deadline, and a shortfall then fails the array comparison.
					received.write(chunk, 0, socket.Read(chunk, 0, chunk.length, true));
					Thread.sleep(1);
				}
				assertArrayEquals(sent, received.toByteArray());
			} finally {
				socket.Close();
			}
		}
	}

	@Test
	public void peerResetIsReportedAsCloseButOwnCloseIsNot() throws Exception {
		try (ServerSocket server = listen()) {
			ClientSocket socket = new ClientSocket();
			assertTrue(socket.Connect("127.0.0.1", server.getLocalPort(), 0, null));
			Socket peer = server.accept();
			// A linger time of 0 makes close send a TCP reset instead of a normal FIN shutdown.
			peer.setSoLinger(true, 0);
			peer.close(); // the peer resets the connection
			assertTrue(socket.closed.await(5, TimeUnit.SECONDS));
			socket.Close();

			ClientSocket closedHere = new ClientSocket();
			assertTrue(closedHere.Connect("127.0.0.1", server.getLocalPort(), 0, null));
			try (Socket peer2 = server.accept()) {
				closedHere.Close();
				// Closing from this side must not call OnClose; 500 ms gives a late callback time
				// to show up.
				assertFalse(closedHere.closed.await(500, TimeUnit.MILLISECONDS));
			}
		}
	}

	@Test
	public void timedOutConnectsLeaveNoSocketOpen() throws Exception {
		// SOCKET_TIMEOUT is static, so the old value is kept and restored in finally for other
		// tests.
		long nTimeout = CMConfMobileEnv.SOCKET_TIMEOUT;
		// a peer that accepts nothing: once its backlog is full, further connects get no answer
		try (ServerSocket server = listen();
				Socket queued1 = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
				Socket queued2 = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
			// With the backlog full, each connect gets no answer and fails after 100 ms rather
			// than after the default timeout.
			CMConfMobileEnv.SOCKET_TIMEOUT = 100;
			UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
			// A single socket object makes all 20 attempts, so resources left by one failed
			// attempt would add up.
			ICPStreamSocket socket = new ICPStreamSocket();

			long nOpenBefore = os.getOpenFileDescriptorCount();
			for (int i = 0; i < 20; i++)
				assertFalse(socket.Connect("127.0.0.1", server.getLocalPort(), 0, null));
			// Leaking one descriptor per attempt would add 20 and fail this check. A margin under
			// 10 allows for unrelated descriptors the JVM opens meanwhile.
			assertTrue(os.getOpenFileDescriptorCount() - nOpenBefore < 10);
		} finally {
			CMConfMobileEnv.SOCKET_TIMEOUT = nTimeout;
		}
	}
}
