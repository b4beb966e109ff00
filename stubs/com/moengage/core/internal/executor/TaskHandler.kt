// Stand-in for MoEngage's TaskHandler (the MoEngage SDK is served by no registry here): runs an SDK
// instance's work off the caller's thread, one task at a time.
package com.moengage.core.internal.executor

import java.util.concurrent.Executors

class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
