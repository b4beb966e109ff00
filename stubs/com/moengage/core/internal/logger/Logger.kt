// Stand-in for MoEngage's Logger (the MoEngage SDK is served by no registry here): writes the SDK's
// messages to the Android log; level 1 is an error, 2 a warning, 3 info, 4 debug, else verbose.
package com.moengage.core.internal.logger

import android.util.Log

class Logger(private val tag: String) {

    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) =
        write(tag, level, throwable, message)

    companion object {
        private const val TAG = "MoEngage"

        fun log(level: Int = 5, throwable: Throwable? = null, message: () -> String) =
            write(TAG, level, throwable, message)

        fun print(level: Int = 5, throwable: Throwable? = null, message: () -> String) =
            write(TAG, level, throwable, message)

        private fun write(tag: String, level: Int, throwable: Throwable?, message: () -> String) {
            val priority = when (level) {
                1 -> Log.ERROR
                2 -> Log.WARN
                3 -> Log.INFO
                4 -> Log.DEBUG
                else -> Log.VERBOSE
            }
            val text = message() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
            Log.println(priority, tag, text)
        }
    }
}
