package app.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import time.UnixTime
import timespan.TimeSpans

object DateFormatter {
    /**
     * Inputs are Unix seconds, multiplied by 1000 into milliseconds. Any exception is reported to
     * Crashlytics and -1 is returned.
     */
    fun daysBetween(currentDate: Long, validTill: Long): Long {
        try {
            var currentDate = currentDate
            var validTill = validTill
            currentDate *= 1000
            validTill *= 1000
            val currentDateTime = UnixTime.fromMillis(currentDate)
            val validTillDateTime = UnixTime.fromMillis(validTill)
            return (TimeSpans.count(validTillDateTime.minus(currentDateTime))).toLong()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            "Exception in formateDateFromstring(): ${e.message}"
        }
        return -1
    }
}
