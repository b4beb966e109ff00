package app.channel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The latest value of a stream: [emit] replaces it, and each collector of [asStateFlow] gets the
 * latest value and every later one. Empty until the first emit.
 */
class OkListener<T> {
    private val latest = MutableSharedFlow<T>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emit(value: T) {
        latest.tryEmit(value)
    }

    fun asStateFlow(): Flow<T> = latest.asSharedFlow()
}
