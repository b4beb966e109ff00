/*
 * Grants eligibility only when the injected experiment bucket is B and the profile type is
 * recently_joined; any other bucket or type yields false. The bucket is fixed at construction.
 */
package app.profile.personality

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

class PersonalityTagCheckerImpl @Inject constructor(
    private val personalityTagOnNewMatchesCard: ExperimentBucket,
) : PersonalityTagChecker {

    private fun isExperimentEnabled(): Boolean {
        return personalityTagOnNewMatchesCard == ExperimentBucket.B
    }

    override fun isEligible(profileTypeConstants: ProfileTypeConstants): Boolean {
        return isExperimentEnabled() && profileTypeConstants == ProfileTypeConstants.recently_joined
    }
}
