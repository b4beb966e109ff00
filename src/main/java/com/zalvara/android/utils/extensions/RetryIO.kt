package com.zalvara.android.utils.extensions

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * Runs [block], running it again after an I/O failure up to [times] runs in all, waiting
 * [initialDelay] ms before the first retry and [factor] times longer before each next one (at most
 * [maxDelay] ms). The last run's failure reaches the caller; other exceptions are not retried.
 */
suspend fun <T> retryIO(
    times: Int,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            // retried below, after the wait
        }
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block()
}
