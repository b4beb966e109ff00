package app.socket.model

/**
 * What the live event socket reports: Idle ticks, Disconnected, and the decoded server messages
 * (MatchFound, InvalidError, Error, ...), each a subclass in this package.
 */
sealed class SocketResponse
