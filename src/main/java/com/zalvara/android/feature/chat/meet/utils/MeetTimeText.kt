package com.zalvara.android.feature.chat.meet.utils

import java.util.Locale

/**
 * A time of day of the meet settings as shown to the member, in 12-hour form: (9, 5) gives
 * "9:05 AM", (0, 0) "12:00 AM", (13, 30) "1:30 PM".
 */
fun getFormattedTime(hour: Int, minute: Int): String {
    val h = ((hour % 24) + 24) % 24
    val hour12 = if (h % 12 == 0) 12 else h % 12
    val amPm = if (h < 12) "AM" else "PM"
    return String.format(Locale.ENGLISH, "%d:%02d %s", hour12, minute, amPm)
}
