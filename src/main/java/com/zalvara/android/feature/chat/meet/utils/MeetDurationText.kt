package com.zalvara.android.feature.chat.meet.utils

/**
 * A call's length given in seconds as text, for the call logs: "1h 5m" from one hour on,
 * "4m 30s" from one minute on, else "45s". A missing or non-numeric length gives "".
 */
fun String?.setHmForDuration(): String {
    val total = this?.trim()?.toLongOrNull() ?: return ""
    val seconds = if (total < 0) 0 else total
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60
    return when {
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m ${secs}s"
        else -> "${secs}s"
    }
}
