/*
 * Exposes the main and IO coroutine dispatchers so callers can get them from one place.
 */
package injection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherModule {
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    companion object
}
