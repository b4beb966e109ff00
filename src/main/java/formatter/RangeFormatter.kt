package formatter

import com.zalvara.android.utils.ZalvaraUtils

/**
 * The texts of the age and height ranges of partner preferences, as the listing shows them:
 * "21 to 30yrs", and heights (kept in inches) in feet and inches.
 */
object RangeFormatter {

    fun ageRange(from: Int, to: Int): String = "$from to ${to}yrs"

    fun heightRange(from: Int, to: Int): String =
        "${ZalvaraUtils.inchesToFeetConvertWithoutSpaces(from)} to ${ZalvaraUtils.inchesToFeetConvertWithoutSpaces(to)}"
}
