/*
 * Declares how onboarding search results, a list of profiles wrapped in a generic data envelope,
 * are fetched for one member.
 */
package com.zalvara.android.feature.on_boarding.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.Profile

interface OnboardingSearchRepo {
    /**
     * Returns a Resource directly rather than suspending, so callers choose the thread it runs on.
     */
    fun fetchOnboarding(
        memberlogin: String,
        eventRef: String,
        triggerType: OnboardingRepo.TriggerType
    ): Resource<GenericData<List<Profile>>>

}
