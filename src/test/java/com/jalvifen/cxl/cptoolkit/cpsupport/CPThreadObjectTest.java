/*
 * Worker adds one event and counts its handling with a latch. The test signals it, stops the
 * thread with DestroyThread(false) and then DestroyThread(), starts it again with CreateThread,
 * and checks the same event still reaches OnThreadEvent.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A thread object's default loop across a stop and a fresh start. */
public class CPThreadObjectTest {

	private static class Worker extends CPThreadObject {
		/**
		 * The test thread writes the latch and the worker thread counts it down, so the field is
		 * volatile.
		 */
		volatile CountDownLatch handled;

		Worker() {
			// SignalAndWait later signals this event with SignalEvent(0).
			AddEvent();
		}

		@Override
		protected void OnThreadEvent(int nEvent) {
			handled.countDown();
		}

		boolean SignalAndWait() throws InterruptedException {
			// A fresh latch is set before signalling, so a handling of the earlier signal cannot
			// satisfy this wait.
			handled = new CountDownLatch(1);
			SignalEvent(0);
			return handled.await(2, TimeUnit.SECONDS);
		}
	}

	@Test
	public void restartedThreadHandlesEvents() throws Exception {
		Worker worker = new Worker();
		worker.CreateThread(null);
		assertTrue(worker.SignalAndWait());

		// stopped the way ICPStreamObject.Close stops its thread
		worker.DestroyThread(false);
		// Both stop calls run before the restart, so CreateThread must work after a thread that
		// was stopped twice.
		worker.DestroyThread();

		worker.CreateThread(null);
		assertTrue(worker.SignalAndWait());
		worker.DestroyThread();
	}
}
