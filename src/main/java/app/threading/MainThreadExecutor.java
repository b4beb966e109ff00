/*
 * Implements TaskExecutor along two paths. getMainExecutor returns an Executor that posts each
 * runnable to the main thread's Handler. executeSerial and getSerialExecutor use a SerialExecutor
 * around the constructor's executor, which runs tasks one after another on it.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements TaskExecutor {
    /**
     * Bound to the main looper at construction, so posted runnables run on the main thread
     * whatever thread calls.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            MainThreadExecutor.this.postToMain(runnable);
        }
    };
    private final SerialExecutor serialExecutor;

    public MainThreadExecutor(Executor executor) {
        this.serialExecutor = new SerialExecutor(executor);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }

    @Override
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    @Override
    public void executeSerial(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    public void postToMain(Runnable runnable) {
        this.mainHandler.post(runnable);
    }
}
