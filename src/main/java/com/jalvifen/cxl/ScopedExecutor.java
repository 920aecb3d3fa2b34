package com.jalvifen.cxl;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs tasks on the given executor until shutdown; a task still queued at shutdown is dropped, so
 * no detection result is delivered after the segmenter has stopped.
 */
public class ScopedExecutor implements Executor {
    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        if (shutdown.get()) return;
        executor.execute(() -> {
            // Checked again on the worker, since shutdown may be set between queueing and running.
            // A task already running is not stopped.
            if (shutdown.get()) return;
            command.run();
        });
    }

    public void shutdown() {
        shutdown.set(true);
    }
}
