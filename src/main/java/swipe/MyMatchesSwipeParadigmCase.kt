package swipe

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Whether My Matches opens as the swipe stack (the swipe-paradigm experiment's bucket B) instead
 * of the listing. Only the matches tab has the stack.
 */
class MyMatchesSwipeParadigmCase(private val experiment: ExperimentBucket) {

    val isEnabled: Boolean get() = ExperimentBucket.B == experiment

    fun isEnabledFor(profileType: ProfileTypeConstants?): Boolean =
        isEnabled && profileType == ProfileTypeConstants.matches
}
