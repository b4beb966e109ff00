/*
 * Holds five executors that callers choose by purpose; the getters and the shorter alias methods
 * only return the stored executors. The injected no-arg constructor creates them: separate
 * single-thread executors for disk, background and serial work, a three-thread pool for network
 * calls, and a main-thread executor.
 */
package app.di6;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor ioExecutor;
    private final Executor serialExecutor;
    private final Executor mainExecutor;
    private final Executor networkExecutor;
    private final Executor backgroundExecutor;

    /**
     * Parameter order differs from field order: io, network, main, background, serial. Passing (a,
     * b, c, d, e) makes getNetworkExecutor() return b and getSerialExecutor() return e.
     */
    public AppExecutors(Executor ioExecutor,
                        Executor networkExecutor,
                        Executor mainExecutor,
                        Executor backgroundExecutor, Executor serialExecutor) {
        this.ioExecutor = ioExecutor;
        this.networkExecutor = networkExecutor;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.serialExecutor = serialExecutor;
    }

    public Executor getIoExecutor() {
        return ioExecutor;
    }

    public Executor getSerialExecutor() {
        return serialExecutor;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** The names most callers use: network pool, disk (io) thread, main thread. */
    public Executor networkIO() {
        return networkExecutor;
    }

    public Executor diskIO() {
        return ioExecutor;
    }

    public Executor mainThread() {
        return mainExecutor;
    }

    /** Relationship state is mapped in order, one at a time: the serial thread. */
    public Executor getRelationshipIO() {
        return serialExecutor;
    }
    @Inject
    public AppExecutors() {
        // Each AppExecutors built this way starts its own threads. The io, background and serial
        // executors are distinct single threads, so a task on one does not wait for the others.
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor(),
                Executors.newSingleThreadExecutor(),
                Executors.newSingleThreadExecutor());
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            // post queues the runnable on the main looper, so it runs later even when execute is
            // called from the main thread.
            mainHandler.post(runnable);
        }
    }
}
