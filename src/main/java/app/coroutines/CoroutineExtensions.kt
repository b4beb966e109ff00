/*
 * Adds a Dispatchers extension that returns a view of the IO dispatcher capping how many
 * coroutines run on it at once.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Forwards threadCount to limitedParallelism on Dispatchers.IO.
 */
internal fun Dispatchers.limitedDispatcher(threadCount: Int, dispatcherName: String): CoroutineDispatcher {
    return Dispatchers.IO.limitedParallelism(threadCount)
}
