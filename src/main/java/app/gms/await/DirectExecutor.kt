/*
 * Runs each submitted task immediately on the calling thread, with no queuing.
 */
package app.gms.await

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(runnable: Runnable) {
        runnable.run()
    }
}
