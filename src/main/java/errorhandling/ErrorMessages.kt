package errorhandling

import app.network.messageFor

/** User-facing text for an exception thrown while making a network call. */
object ErrorMessages {
    fun fromException(exception: Exception): String = messageFor(exception)
}
