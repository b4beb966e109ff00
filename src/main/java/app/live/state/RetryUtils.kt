package app.live.state

import kotlinx.coroutines.delay

/**
 * Waits grow by factor and are capped at maxDelay, e.g. 2000, 4000, 6000, 6000 ms with the
 * defaults.
 */
suspend fun <T> retry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 2000,
    maxDelay: Long = 6000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            // you can log an error here and/or make a more finer-grained
            // analysis of the cause to see if retry is needed
            e.printStackTrace()
        }
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block()
}
