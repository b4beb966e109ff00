package app.coroutines

import kotlinx.coroutines.e1_2
import kotlinx.coroutines.k0_2

/**
 * Forwards threadCount to E on the value returned by e1_2.b().
 */
internal fun e1_2.limitedDispatcher(threadCount: Int, dispatcherName: String): k0_2 {
    return e1_2.b().E(threadCount)
}
