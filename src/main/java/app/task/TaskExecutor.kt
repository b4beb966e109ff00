/*
 * Runs work either in parallel on a cached pool or one task at a time, in submission order, on a
 * single worker thread. The job variants run onComplete on the same worker thread right after the
 * runnable returns, and skip it if the runnable throws.
 */
package app.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskExecutor{

    /**
     * Reuses idle threads and creates new ones as needed, with no upper bound.
     */
    private val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool()

    private val singleThreadPool: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Submit job and run in parallel
     */
    fun submitJob(job: Job, onComplete: (Job) -> Unit) {
        executeConcurrently(Runnable {
            job.runnable.run()
            onComplete(job)
        })
    }

    fun executeConcurrently(runnable: Runnable) {
        cachedThreadPool.execute(runnable)
    }
    /**
     * Submit job and run in sequence
     */
    fun submitJobSequential(job: Job, onComplete: (Job) -> Unit) {
        executeSequentially(Runnable {
            job.runnable.run()
            onComplete(job)
        })
    }

    fun executeSequentially(runnable: Runnable) {
        // Unlike execute, submit captures any exception in the returned Future, which is discarded
        // here, so a failing sequential task never reaches the thread's uncaught-exception
        // handler.
        singleThreadPool.submit(runnable)
    }
}
