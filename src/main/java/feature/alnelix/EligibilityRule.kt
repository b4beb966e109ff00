/*
 * Contract for deciding whether a profile at a list position qualifies.
 */
package feature.alnelix

import com.zalvara.android.feature.profile.detail.data.Profile

interface EligibilityRule {
    fun isEligible(currentPosition: Int, profile: Profile): Boolean
}
