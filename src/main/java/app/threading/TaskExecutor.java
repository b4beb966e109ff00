/*
 * Contract for handing work either to a serial executor or to an executor for the main thread.
 */
package app.threading;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    SerialExecutor getSerialExecutor();

    Executor getMainExecutor();

    void executeSerial(Runnable p0);
}
