/*
 * Starts a producer coroutine that owns a channel and returns that coroutine as the receive side,
 * plus a helper that keeps a producer suspended until its channel closes. produce creates the
 * channel, wraps it with the new context in a ProducerCoroutine, registers any completion handler,
 * then starts the block. The coroutine closes the channel when it ends.
 */
package app.channel

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel is closed, then runs [block], also when the wait is cancelled.
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // Rejects calls whose current Job is not this producer, for example from a child coroutine
    // launched inside it.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        block()
    }
}

fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // With the defaults, capacity 0 and SUSPEND give a rendezvous channel, where each send waits
    // for a receiver.
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine<E>(newContext, channel)
    // Registered before start, so the handler is in place even if the block finishes at once.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Shorthand that fixes SUSPEND overflow, default start and no completion handler.
 */
fun <E> CoroutineScope.produce(
    context: CoroutineContext, capacity: Int,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> = produce(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
