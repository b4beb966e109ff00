package com.zalvara.android.utils

import java.util.concurrent.TimeUnit

/** Time left until the super connects refill, from milliseconds: "5h 20m", "20m", or seconds under a minute. */
fun Long.getAlneLixRefillTime(): String {
    val millis = coerceAtLeast(0)
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    return when {
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m"
        else -> "${TimeUnit.MILLISECONDS.toSeconds(millis)}s"
    }
}
