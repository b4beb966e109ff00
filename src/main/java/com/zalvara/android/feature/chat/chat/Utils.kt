package com.zalvara.android.feature.chat.chat

/**
 * The chat's times: seconds and milliseconds, and the correction between the chat server's clock
 * and the device's, measured by the clock sync after each chat login (no correction until then).
 */
object Utils {

    @Volatile
    private var serverOffsetSeconds = 0L

    /** Takes the chat server's time from its clock-sync reply: how far its clock is from the device's. */
    @JvmStatic
    fun onServerTime(serverTimeMillis: Long) {
        serverOffsetSeconds = (serverTimeMillis - System.currentTimeMillis()) / 1000
    }

    @JvmStatic
    fun getTimeInSeconds(millis: Long): Long = millis / 1000

    @JvmStatic
    fun getTimeInMillisec(seconds: Long): Long = seconds * 1000

    /** A server time (fromServer) on the device's clock, or a device time on the server's. */
    @JvmStatic
    fun getCorrectedTime(seconds: Long, fromServer: Boolean): Long =
        if (fromServer) seconds - serverOffsetSeconds else seconds + serverOffsetSeconds
}
