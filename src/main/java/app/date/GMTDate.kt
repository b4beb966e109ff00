/*
 * An immutable breakdown of one GMT instant into clock fields, calendar fields and enums, plus the
 * raw millisecond timestamp. Instances are ordered by that timestamp.
 */
package app.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

/**
 * GMT timestamp that consists of only numbers and enums
 */

data class GMTDate(
        val seconds: Int,
        val minutes: Int,
        val hours: Int,
        val dayOfWeek: WeekDay,
        val dayOfMonth: Int,
        val dayOfYear: Int,
        val month: Month,
        val year: Int,
        val timestamp: Long
) : Comparable<GMTDate> {

    /**
     * Ordering uses only the millisecond timestamp and ignores every other field.
     */
    override fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    companion object {
        /**
         * Built from timestamp 0, the Unix epoch in GMT. It gives a fixed lowest reference point
         * for comparisons.
         */
        val EPOCH = fromTimestamp(0L)
    }
}
