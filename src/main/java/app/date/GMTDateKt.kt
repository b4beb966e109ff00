/*
 * Builds GMTDate values from epoch milliseconds by reading a GMT, root-locale Calendar field by
 * field. fromTimestamp makes a fresh calendar for each call and hands it to fromCalendar.
 * fromCalendar optionally moves the calendar to the given instant, then copies each field into the
 * data class.
 */
package app.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Shared GMT zone, so the fields never depend on the device's default time zone.
 */
private val gmtZone = TimeZone.getTimeZone("GMT")

/**
 * With no argument, the fresh Calendar keeps the current time, so the result describes now.
 */
fun fromTimestamp(timestamp: Long? = null): GMTDate = Calendar.getInstance(gmtZone, Locale.ROOT).fromCalendar(timestamp)

/**
 * This mutates the receiver when a timestamp is given, so the caller's calendar is left at that
 * instant afterwards.
 */
fun Calendar.fromCalendar(timestamp: Long?): GMTDate {
    // A null timestamp leaves the calendar's existing time untouched.
    if (timestamp != null) timeInMillis = timestamp

    val seconds = get(Calendar.SECOND)
    val minutes = get(Calendar.MINUTE)
    val hours = get(Calendar.HOUR_OF_DAY)
    // Calendar starts the week at Sunday = 1; shift so that Monday becomes 0
    val dayOfWeek = WeekDay.from((get(Calendar.DAY_OF_WEEK) + 7 - 2) % 7)
    val dayOfMonth = get(Calendar.DAY_OF_MONTH)
    val dayOfYear = get(Calendar.DAY_OF_YEAR)
    // Calendar.MONTH is zero-based (January = 0) and is passed straight through as the Month
    // index.
    val month = Month.from(get(Calendar.MONTH))
    val year = get(Calendar.YEAR)

    // The stored timestamp is read back from the calendar, so it matches the fields above even
    // when no timestamp was passed.
    return GMTDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, timeInMillis)
}
