/*
 * Answers a yes/no eligibility check for a given profile type constant.
 */
package app.profile.personality

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface PersonalityTagChecker {
    fun isEligible(profileTypeConstants: ProfileTypeConstants): Boolean
}
