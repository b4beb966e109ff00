package app.channel

/** The channel of requests a live event socket sends, under the name its handler uses. */
typealias ActionChannel<E> = kotlinx.coroutines.channels.Channel<E>
