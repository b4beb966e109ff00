package app.channel

import kotlinx.coroutines.channels.Channel

/** A new channel that buffers up to [capacity] requests before a sender suspends. */
@Suppress("FunctionName")
fun <E> EventQueue(capacity: Int): BaseIdState<E> = Channel(capacity)
