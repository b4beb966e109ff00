/*
 * Answers whether a profile type counts as recently joined under the injected experiment bucket.
 * Both public methods delegate to one private check, so they always agree.
 */
package app.matches.redirect

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentProfileFilter @javax.inject.Inject constructor(private val experimentBucket: ExperimentBucket) {

    private fun isRecentlyJoinedEligible(profileTypeConstants: ProfileTypeConstants): Boolean {
        // True only when the bucket is B and the type is recently_joined; any other bucket or type
        // gives false.
        return ExperimentBucket.B == experimentBucket &&
                profileTypeConstants == ProfileTypeConstants.recently_joined
    }

    fun isRecentlyJoinedForBucket(profileTypeConstants: ProfileTypeConstants): Boolean {
        return isRecentlyJoinedEligible(profileTypeConstants)
    }


    fun isRecentlyJoinedProfile(profileTypeConstants: ProfileTypeConstants): Boolean {
        return isRecentlyJoinedEligible(profileTypeConstants)
    }

}
