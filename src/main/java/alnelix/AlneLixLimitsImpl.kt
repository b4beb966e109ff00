/*
 * Keeps use counters and daily limits in a key-value preference store and picks the daily limit by
 * the member's premium status. saveLimits writes all four server values at once. consumeOne and
 * restoreOne then change only the remaining count locally, until the next saveLimits overwrites
 * it. Each read of a stored count falls back to 0 when the key holds no value.
 */
package alnelix

import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.preference.IPreferenceHelper
import preferences.PreferenceStore
import javax.inject.Inject

class AlneLixLimitsImpl @Inject constructor(
    private val localStorage : PreferenceStore,
    private val preferenceHelper: IPreferenceHelper
) : AlneLixLimits {

    companion object {
        private const val KEY_REMAINING = "remaining_super_connect"
        private const val KEY_CONSUMED = "consumed_super_connect"
        private const val KEY_PREMIUM_DAILY_LIMIT = "premium_daily_limit_super_connect"
        private const val KEY_FREE_DAILY_LIMIT = "free_daily_limit_super_connect"
    }

    /**
     * Premium only when premiumStatus equals the text "true" in any letter case; any other value
     * selects the free limit.
     */
    private fun isPremiumUser() =
        "true".equals(
            preferenceHelper.getMemberInfo().premiumStatus,
            ignoreCase = true
        )

    override fun getPremiumDailyLimit(): Int {
        return  localStorage.getInt(KEY_PREMIUM_DAILY_LIMIT) ?: 0

    }

    override fun getFreeDailyLimit(): Int {
        return  localStorage.getInt(KEY_FREE_DAILY_LIMIT) ?: 0

    }

    override fun getRemainingCount(): Int {
        return localStorage.getInt(KEY_REMAINING) ?: 0
    }

    override fun consumeOne() {
        // A missing value is stored as 0; a stored 3 becomes 2, and a stored 0 becomes -1.
        val value = localStorage.getInt(KEY_REMAINING)?.minus(1) ?: 0
        localStorage.putInt(KEY_REMAINING, value)
    }

    override fun saveLimits(alneLix: AlneLix) {
        localStorage.run {
            putInt(KEY_CONSUMED, alneLix.consumed)
            putInt(KEY_REMAINING, alneLix.remaining)
            putInt(KEY_PREMIUM_DAILY_LIMIT, alneLix.premiumDailyLimit)
            putInt(KEY_FREE_DAILY_LIMIT, alneLix.freeDailyLimit)
        }
    }


    override fun restoreOne() {
        val value = localStorage.getInt(KEY_REMAINING)?.plus(1) ?: 0
        localStorage.putInt(KEY_REMAINING, value)
    }

    override fun getDailyLimit(): Int {
       return if(isPremiumUser()) getPremiumDailyLimit()
       else  getFreeDailyLimit()
    }

}
