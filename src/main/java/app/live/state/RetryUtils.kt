package app.live.state

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** Runs a block again after a failure, waiting longer each time. */
object RetryUtils {
    suspend fun retry(times: Int = 3, initialDelayMillis: Long = 1000, block: suspend () -> Unit) {
        var wait = initialDelayMillis
        repeat(times - 1) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(wait)
                wait *= 2
            }
        }
        block()
    }
}
