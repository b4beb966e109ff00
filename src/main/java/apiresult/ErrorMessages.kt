package apiresult

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** User-facing text for a throwable raised while calling an API. */
object ErrorMessages {
    @JvmStatic
    fun messageFor(e: Throwable): String = when (e) {
        is UnknownHostException -> "No Internet Connection!"
        is SocketTimeoutException, is SocketException -> "Connection Timeout"
        else -> "Something went wrong! Please try again later."
    }

    @JvmStatic
    fun fromThrowable(e: Throwable): String = messageFor(e)

    @JvmStatic
    fun from(e: Throwable): String = messageFor(e)

    @JvmStatic
    fun messageOf(e: Throwable): String = messageFor(e)
}

/** The same messages, under the name some callers use. */
object MessagesForMe {
    @JvmStatic
    fun messageFor(e: Throwable): String = ErrorMessages.messageFor(e)
}

/** The same messages, under the name some callers use. */
object ExceptionMessages {
    @JvmStatic
    fun specify(e: Throwable): String = ErrorMessages.messageFor(e)
}
