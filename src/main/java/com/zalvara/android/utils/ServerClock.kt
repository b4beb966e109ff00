package com.zalvara.android.utils

import java.text.ParseException
import java.util.TimeZone

/** The zone the server writes its "yyyyMMddHHmmss" stamps in. */
private const val SERVER_ZONE = "Asia/Kolkata"
private const val STAMP = "yyyyMMddHHmmss"

/**
 * A stamp moved between the server's clock and the device's: with toDevice, a server stamp as the
 * device's local time; without, a device stamp as the server's. A blank or unparsable stamp comes
 * back unchanged.
 */
fun syncToServerClock(timeStamp: String, toDevice: Boolean): String {
    if (timeStamp.isBlank()) return timeStamp
    val from = if (toDevice) SERVER_ZONE else TimeZone.getDefault().id
    val to = if (toDevice) TimeZone.getDefault().id else SERVER_ZONE
    return try {
        DateUtil.convertTSToYYDDFormat(DateUtil.convertToUnixMillis(timeStamp, from), to, STAMP)
    } catch (e: ParseException) {
        timeStamp
    }
}
