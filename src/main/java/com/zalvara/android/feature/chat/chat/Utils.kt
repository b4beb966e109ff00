package com.zalvara.android.feature.chat.chat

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
}
