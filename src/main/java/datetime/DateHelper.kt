package datetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Open, so a subclass can override currentTimeMillis and startOfTodayMillis follows it.
 */
open class DateHelper : DateSource {

    /**
     * Returns the number of full years between two dates
     */
    override fun yearsBetween(first: Long, last: Long): Int {
        // Both calendars use the default time zone, so the count can shift near midnight.
        val firstCal = toCalendar(first)
        val lastCal = toCalendar(last)

        var diff = lastCal.get(Calendar.YEAR) - firstCal.get(Calendar.YEAR)
        // Subtract a year when the last date's month and day come before the first's. Example:
        // 2000-05-10 to 2024-05-09 gives 24 - 1 = 23.
        if (firstCal.get(Calendar.MONTH) > lastCal.get(Calendar.MONTH) || firstCal.get(Calendar.MONTH) == lastCal.get(
                Calendar.MONTH
            ) && firstCal.get(
                Calendar.DAY_OF_MONTH
            ) > lastCal.get(Calendar.DAY_OF_MONTH)
        ) {
            diff -= 1
        }
        return diff
    }

    private fun toCalendar(epoch: Long): Calendar {
        val calendar = GregorianCalendar()
        calendar.timeInMillis = epoch
        return calendar
    }


    /**
     * Returns the current time in milliseconds.
     */
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns the current year.
     */
    override fun currentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * Returns the current month.
     */
    override fun currentMonth(): Int {
        // Calendar months are 0-based, so 0 (January) becomes 1, capped at 12.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1).coerceAtMost(12)
    }

    /**
     * Returns the current epoch time in seconds.
     * @return The current epoch time in seconds.
     */
    override fun currentTimeSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    }

    /**
     * Parse the given date string using the specified format and return the parsed date as the number of milliseconds since January 1, 1970, 00:00:00 GMT.
     *
     * @param date the date string to parse
     * @param format the format of the date string
     * @return the parsed date in milliseconds since January 1, 1970, 00:00:00 GMT, or null if the date could not be parsed
     */
    override fun parseDateMillis(date: String, format: String): Long? {
        return try {
            // A new formatter each call, since SimpleDateFormat is not thread-safe. The default
            // locale decides month and day names.
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            // Strict parsing, so "2024-02-30" gives null instead of rolling into March.
            formatter.isLenient = false
            formatter.parse(date)?.time
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Returns the start of the current day in milliseconds since epoch.
     * The start of the day is calculated based on the user's timezone offset.
     *
     * @return Returns the start of the current day in milliseconds since epoch
     */
    override fun startOfTodayMillis(): Long {
        val now = GregorianCalendar().apply {
            // Uses currentTimeMillis() rather than System, so an override also moves "today".
            // Midnight is in the default time zone.
            timeInMillis = currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return now.time.time
    }
}
