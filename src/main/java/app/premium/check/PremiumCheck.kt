/*
 * Evaluates stored preferences to decide whether a premium-related condition holds, reading both
 * values on each call.
 */
package app.premium.check

import com.zalvara.android.data.preference.PreferenceUtil

class PremiumCheck(private val preferenceUtil: PreferenceUtil) : Condition {
    override fun invoke(): Boolean {
        // Returns true only if both_party_p is not "A" and logger_premium is not "true". For
        // example, "B" and "false" gives true, while "A" gives false whatever the second value is.
        return (preferenceUtil.getPreference("both_party_p") != "A") &&
                preferenceUtil.getPreference("logger_premium") != "true"
    }
}
