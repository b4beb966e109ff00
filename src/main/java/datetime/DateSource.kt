/*
 * Abstracts clock and calendar reads; DateHelper implements it using system time and Calendar.
 */
package datetime

interface DateSource {

    fun currentTimeMillis(): Long

    fun currentTimeSeconds(): Long

    fun currentYear(): Int

    fun currentMonth(): Int

    fun parseDateMillis(date: String, format: String): Long?
    fun startOfTodayMillis(): Long
    fun yearsBetween(first: Long, last: Long): Int
}
