package app.channel

/** The sending side of a coroutine channel, under the name the meet and relationship code uses. */
typealias EventChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
