/*
 * Turns observed listing counts into TabInfo values for tabs. Each public method maps a LiveData
 * of counts from the count view model and reads or sums the total and new counts. It then formats
 * the total through formatTruncatedCount, which picks comma or plain formatting. Single-type tabs
 * also get texts from ProfileTypeNameMapper, while combined tabs leave the title and subtitle
 * empty.
 */
package app.profile.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import app.count.ProfileCountViewModel

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

import java.text.NumberFormat
import javax.inject.Inject

class TabCountViewModel @Inject constructor(
    private val countRepo: ProfileCountViewModel,
    private val profileTypeNameMapper: ProfileTypeNameMapper
) : ViewModel(), TabCountProvider {

    /**
     * Zero or negative totals give null. When digit is positive and the total has more digits, the
     * result is digit nines grouped by locale plus "+". For example, 12345 with digit 4 gives
     * "9,999+", and with digit 5 gives "12,345" where the locale groups by comma.
     */
    private fun formatCount(
        totalCount: Int,
        digit: Int
    ): String? {
        return when {
            totalCount > 0 -> {
                val totalInString = "$totalCount"
                when {
                    digit > 0 && totalInString.length > digit -> {
                        val truncatedDigits = "9".repeat(digit)
                        "${
                            NumberFormat.getIntegerInstance().format(truncatedDigits.toInt())
                        }+"
                    }

                    else -> NumberFormat.getIntegerInstance().format(totalCount)
                }
            }

            else -> null
        }
    }

    /**
     * The comma flag only chooses the formatter; both branches share the null-for-nonpositive
     * rule.
     */
    private fun formatTruncatedCount(
        totalCount: Int,
        digit: Int,
        isCommaSeparated: Boolean
    ): String? {
        return when (isCommaSeparated) {
            true -> formatCount(totalCount, digit)
            else -> formatPlainCount(totalCount, digit)
        }
    }

    private fun formatPlainCount(
        totalCount: Int,
        digit: Int
    ): String? {
        return when {
            totalCount > 0 -> {
                val totalInString = "$totalCount"
                when {
                    // Only -1 turns truncation off here. Digit 0 turns any positive total into
                    // "+", because "9".repeat(0) is empty. A total of 12345 with digit 3 gives
                    // "999+".
                    totalInString.length > digit && digit != -1 -> {
                        val truncatedDigits = "9".repeat(digit)
                        "$truncatedDigits+"
                    }

                    else -> totalInString
                }
            }

            else -> null
        }
    }

    /**
     * getTitle takes the mapper's short label, and getSubtitle below takes its long heading.
     */
    private fun getTitle(profileType: ProfileTypeConstants): String {
        return profileTypeNameMapper.getSubtitle(profileType)
    }

    private fun getSubtitle(profileType: ProfileTypeConstants): String {
        return profileTypeNameMapper.getTitle(profileType)
    }

    override fun getTabCounts(
        profileTypes: List<ProfileTypeConstants>,
        digit: Int,
        isCommaSeparated: Boolean
    ): LiveData<TabInfo> {
        // Totals are summed over every entry of the observed map, so an empty map gives 0 and a
        // null truncatedCount.
        return countRepo.observeCounts(profileTypes)
            .map { it ->
                val totalCounts = it.entries.map {
                    it.value.total
                }.sum()
                val totalNewCounts = it.entries.map {
                    it.value.newCount
                }.sum()
                TabInfo(
                    title = "",
                    subtitle = "",
                    totalCount = totalCounts,
                    newCount = totalNewCounts,
                    truncatedCount = formatTruncatedCount(
                        totalCounts,
                        digit,
                        isCommaSeparated
                    )
                )
            }
    }

    override fun getTabCount(
        profileType: ProfileTypeConstants,
        digit: Int,
        isCommaSeparated: Boolean
    ): LiveData<TabInfo> {
        // Emits a new TabInfo each time the observed count for this one type changes.
        return countRepo.observeCount(profileType)
            .map { it ->
                TabInfo(title = getTitle(profileType),
                    subtitle = getSubtitle(profileType),
                    totalCount = it.total,
                    newCount = it.newCount,
                    truncatedCount = formatTruncatedCount(
                        it.total,
                        digit,
                        isCommaSeparated
                    )
                )
            }
    }
}
