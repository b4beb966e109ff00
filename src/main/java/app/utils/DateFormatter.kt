/*
 * Counts the whole days from one epoch-seconds timestamp to another.
 */
package app.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.datetime.Instant

object DateFormatter {
    fun daysBetween(currentDate: Long, validTill: Long): Long {
        try {
            var currentDate = currentDate
            var validTill = validTill
            // Inputs are seconds and Instant expects milliseconds.
            currentDate *= 1000
            validTill *= 1000
            val currentDateTime = Instant.fromEpochMilliseconds(currentDate)
            val validTillDateTime = Instant.fromEpochMilliseconds(validTill)
            // Truncates toward zero: 90000 seconds apart gives 1, and a validTill before
            // currentDate gives a negative count.
            return validTillDateTime.minus(currentDateTime).inWholeDays
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            "Exception in formateDateFromstring(): ${e.message}"
        }
        // Reached only after an exception has been recorded to Crashlytics.
        return -1
    }
}
