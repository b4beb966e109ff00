package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel

/**
 * A coroutine that is also its channel, the base of [ProducerCoroutine] (kotlinx-coroutines keeps its own
 * internal): sends and receives go to [_channel]; cancelling cancels both the channel and the coroutine.
 */
@OptIn(InternalCoroutinesApi::class)
internal open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    protected val _channel: Channel<E>,
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> by _channel {

    val channel: Channel<E> get() = this

    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        val exception = cause ?: CancellationException("$this was cancelled")
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }
}
