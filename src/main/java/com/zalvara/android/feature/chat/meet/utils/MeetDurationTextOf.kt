@file:JvmName("MeetDurationTextOf")

package com.zalvara.android.feature.chat.meet.utils

/** [setHmForDuration] called with the length as an argument. */
fun setHmForDuration(duration: String?): String = duration.setHmForDuration()
