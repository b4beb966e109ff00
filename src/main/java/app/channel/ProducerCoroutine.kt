/*
 * Producer coroutine that closes its channel when it finishes: normally on completion, and with
 * the cause on cancellation.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext, channel: BaseIdState<E>
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = true, active = true), ProducerScope<E> {
    /**
     * Reads the active state from the coroutine's base class.
     */
    override val isActive: Boolean get() = super.isActive
    override fun onCompleted(value: Unit) {
        channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If closing with the cause returns false and nothing else handled the cause, it goes to
        // the context's coroutine exception handling instead of being dropped.
        if (!channel.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }
}
