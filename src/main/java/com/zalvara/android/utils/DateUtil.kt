package com.zalvara.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** Date and time formatting of the app (server times come as yyyyMMddHHmmss in a given zone). */
object DateUtil {

    /** The parts of a remaining time. */
    enum class UNIT { SECONDS, MINUTE, HOUR, DAY }

    /** Whole days from later back to earlier (negative when later is before earlier). */
    @JvmStatic
    fun daysDifference(later: Calendar, earlier: Calendar): Long =
        TimeUnit.MILLISECONDS.toDays(later.timeInMillis - earlier.timeInMillis)

    /** The device's offset from UTC, as "+05:30". */
    @JvmStatic
    fun getLocalTimeZone(): String {
        val offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val sign = if (offsetMinutes < 0) "-" else "+"
        val abs = Math.abs(offsetMinutes)
        return String.format(Locale.US, "%s%02d:%02d", sign, abs / 60, abs % 60)
    }

    /** Epoch millis shown in the given zone with the given pattern. */
    @JvmStatic
    fun convertTSToYYDDFormat(timeMillis: Long, timeZoneId: String, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone(timeZoneId)
        return format.format(Date(timeMillis))
    }

    /** A yyyyMMddHHmmss time of the given zone (the device's when null) as epoch millis. */
    @JvmStatic
    fun convertToUnixMillis(time: String, timeZoneId: String?): Long {
        val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        format.timeZone = if (timeZoneId.isNullOrBlank()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZoneId)
        return format.parse(time)?.time ?: 0L
    }

    /** A date string re-formatted; an unparsable or missing one gives "". */
    @JvmStatic
    fun formattedDateFromString(inputFormat: String, outputFormat: String, date: String?): String {
        if (date.isNullOrBlank()) return ""
        return try {
            val parsed = SimpleDateFormat(inputFormat, Locale.US).parse(date) ?: return ""
            SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed)
        } catch (e: Exception) {
            ""
        }
    }

    /** The chat's day header: Today, Yesterday, or the date. */
    @JvmStatic
    fun getDateChatFormat(date: Date): String {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }
        fun sameDay(a: Calendar, b: Calendar) =
            a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
        return when {
            sameDay(day, today) -> "Today"
            sameDay(day, yesterday) -> "Yesterday"
            else -> SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date)
        }
    }

    /** Seconds from now (epoch seconds) until a time written in the given pattern (0 when past). */
    @JvmStatic
    fun getTimeDiffForEpochTimestamp(currentSeconds: Long, validTill: Long, pattern: String): Long {
        val until = try {
            SimpleDateFormat(pattern, Locale.US).parse(validTill.toString())?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
        return maxOf(0L, TimeUnit.MILLISECONDS.toSeconds(until) - currentSeconds)
    }

    /** A time written in the given pattern as "12th Jan". */
    @JvmStatic
    fun formatDateFromToWithSufixForEpochTimestamp(time: String, pattern: String): String {
        val date = try {
            SimpleDateFormat(pattern, Locale.US).parse(time)
        } catch (e: Exception) {
            null
        } ?: return ""
        val day = Calendar.getInstance().apply { this.time = date }.get(Calendar.DAY_OF_MONTH)
        val suffix = if (day in 11..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$day$suffix " + SimpleDateFormat("MMM", Locale.getDefault()).format(date)
    }
}
