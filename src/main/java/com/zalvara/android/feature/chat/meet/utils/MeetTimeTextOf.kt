@file:JvmName("MeetTimeTextOf")

package com.zalvara.android.feature.chat.meet.utils

/** [getFormattedTime] with the hour as the receiver. */
fun Int.getFormattedTime(minute: Int): String = getFormattedTime(this, minute)
