package com.zalvara.android.feature.chat.meet.cometChat

import android.util.Log

/** Logs an error under this tag; the message is built only when it is logged. */
internal inline fun String.e(message: () -> String) {
    Log.e(this, message())
}

/** Logs a debug line under this tag. */
internal fun String.d(message: String) {
    Log.d(this, message)
}
