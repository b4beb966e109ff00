/*
 * Turns a zone-less timestamp of the form year-month-day'T'hour:minute:second into a short label:
 * a numeric date for earlier years, month and day otherwise, and an empty string on any failure.
 */
package app.inbox.ui

import android.text.format.DateFormat
import com.moengage.core.internal.logger.Logger as Logger2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun formatDate(dateStr: String): String {
    try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val science = inputFormat.parse(dateStr)
        if (science != null) {
            val calendar = Calendar.getInstance()
            calendar.time = science

            val currentCal = Calendar.getInstance()
            // Only strictly earlier years get the numeric form; the current year and any later
            // year fall through to the month-day label.
            if (currentCal.get(Calendar.YEAR) > calendar[Calendar.YEAR]) {
                // Calendar.MONTH is zero-based, so March (index 2) prints as 3; the order is
                // month/day/year with no zero padding.
                return String.format("%d/%d/%d", calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.YEAR])
            }
            val dt = DateFormat.format("dd", science) as String
            val month: CharSequence = DateFormat.format("MMM", science)
            return String.format("%s %s", month, dt)
        }
    } catch (e: Exception) {
        // Parse errors end up here and are logged, then the empty string below is returned.
        Logger2.print(1, e, DateLogMessage)
    }
    return ""
}
