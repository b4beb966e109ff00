/*
 * Shares one cached thread pool, created lazily on the first read of executor, and one Handler
 * that posts to the main looper.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Concurrency {
    private val executorLazy = lazy { Executors.newCachedThreadPool() }
    val executor: ExecutorService
        get() = executorLazy.value

    val mainHandler = Handler(Looper.getMainLooper())
}
