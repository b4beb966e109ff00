package app.network

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Maps thrown network exceptions to a user-facing message.
 */
fun messageFor(e: Exception): String = when (e) {
    is UnknownHostException -> "No Internet Connection!"
    is SocketTimeoutException, is SocketException -> "Connection Timeout"
    else -> "Something went wrong! Please try again later."
}

/** The same messages under the name most callers import. */
object NetworkErrorMessages {
    fun messageFor(e: Exception): String = app.network.messageFor(e)
}
