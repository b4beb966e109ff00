package com.zalvara.android.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Texts of the call logs' time stamps, which come as "yyyyMMddkkmmss" (the form
 * CurrentDateTimeProvider writes). A stamp that does not parse throws ParseException.
 */
private const val STAMP_PATTERN = "yyyyMMddkkmmss"

/** The time of day of a stamp, e.g. "20261216143005" gives "2:30 PM". */
fun getTime(timeStamp: String): String {
    val date = SimpleDateFormat(STAMP_PATTERN, Locale.getDefault()).parse(timeStamp)!!
    return SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
}

/** The day of a stamp, e.g. "20261216143005" gives "16 Dec". */
fun getFormattedDate(timeStamp: String): String {
    val date = SimpleDateFormat(STAMP_PATTERN, Locale.getDefault()).parse(timeStamp)!!
    return SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)
}
