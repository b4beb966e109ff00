package app.channel

/** A coroutine channel, under the name the live event and producer code uses. */
typealias BaseIdState<E> = kotlinx.coroutines.channels.Channel<E>
