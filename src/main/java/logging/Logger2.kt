package logging

import android.util.Log

/** Logs an error of the event payloads with its message (level 1: error; others: debug). */
object Logger2 {
    @JvmStatic
    fun log(level: Int, throwable: Throwable, message: () -> String) {
        if (level == 1) Log.e("Events", message(), throwable) else Log.d("Events", message(), throwable)
    }
}
