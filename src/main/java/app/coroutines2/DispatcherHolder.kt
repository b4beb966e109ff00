/*
 * Holds one process-wide AppCoroutineDispatchers2 built from the standard kotlinx dispatchers,
 * including the immediate Main dispatcher.
 */
package app.coroutines2

import app.coroutines.AppCoroutineDispatchers2
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val config: AppCoroutineDispatchers2 = AppCoroutineDispatchers2(
        Dispatchers.IO,
        Dispatchers.Main,
        Dispatchers.Default,
        Dispatchers.Main.immediate
    )
}
