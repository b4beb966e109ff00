package app.threading;

import executors.SerialExecutor;

import java.util.concurrent.Executor;

public interface TaskExecutor {
    SerialExecutor getSerialExecutor();

    Executor getMainExecutor();

    void executeSerial(Runnable p0);
}
