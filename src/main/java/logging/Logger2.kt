package logging

import android.util.Log

/** Logs a message of the event payloads and push helpers, with its error if any (level 1: error; others: debug). */
object Logger2 {
    @JvmStatic
    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) {
        if (level == 1) Log.e("Events", message(), throwable) else Log.d("Events", message(), throwable)
    }

    /** A method's failure: the same as [log]. */
    @JvmStatic
    fun logMethodThrowable(level: Int, throwable: Throwable, message: () -> String) = log(level, throwable, message)
}
