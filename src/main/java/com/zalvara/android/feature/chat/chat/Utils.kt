package com.zalvara.android.feature.chat.chat

<<<<<<< HEAD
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
=======
/** Time helpers of the chat screens: message times arrive in server time and are shown in device time. */
object Utils {

    /** Epoch millis to whole seconds. */
    @JvmStatic
    fun getTimeInSeconds(timeInMillis: Long): Long = timeInMillis / 1000

    /** Epoch seconds to millis. */
    @JvmStatic
    fun getTimeInMillisec(timeInSeconds: Long): Long = timeInSeconds * 1000

    /**
     * A message time (seconds) as the device shows it: a server time ahead of the device's clock would put the
     * message in the future, so with [isServerTime] it is brought back to the device's present.
     */
    @JvmStatic
    fun getCorrectedTime(timeInSeconds: Long, isServerTime: Boolean): Long {
        val now = System.currentTimeMillis() / 1000
        return if (isServerTime && timeInSeconds > now) now else timeInSeconds
    }
>>>>>>> s6-dic2
}
