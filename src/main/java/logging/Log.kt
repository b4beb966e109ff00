package logging

import android.util.Log

/**
 * Logs [message] at debug level under the caller's class name.
 */
fun Any.log(message: String) {
    Log.d(this::class.java.simpleName, message)
}
