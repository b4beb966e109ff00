package timer

import kotlinx.coroutines.delay

/**
 * A count-down run in the caller's coroutine: [start] waits [millisInFuture], then calls
 * [onFinish]. Cancelling the coroutine stops it before the end.
 */
abstract class CountDownTimerBase(private val millisInFuture: Long) {

    abstract suspend fun onFinish()

    suspend fun start() {
        delay(millisInFuture)
        onFinish()
    }
}
