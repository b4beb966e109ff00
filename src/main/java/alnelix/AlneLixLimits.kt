/*
 * Contract for stored use counters: remaining count, daily limits, saving server values and
 * one-step adjustments.
 */
package alnelix

import com.zalvara.android.data.network.models.AlneLix

interface AlneLixLimits {
    fun getRemainingCount(): Int
    fun getDailyLimit(): Int
    fun consumeOne()
    fun saveLimits(alneLix: AlneLix)
    fun restoreOne()
    fun getPremiumDailyLimit(): Int

    fun getFreeDailyLimit(): Int

}
