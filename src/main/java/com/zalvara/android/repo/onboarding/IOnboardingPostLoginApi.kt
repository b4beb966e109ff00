package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The post-login onboarding settings of a member. Both calls block until the answer comes, so they
 * are made off the main thread.
 */
interface IOnboardingPostLoginApi {
    fun fetchOnboardingPostLoginConfig(memberLogin: String): Resource<ResponseData>

    /** Records that the onboarding was shown to the member after this login. */
    fun updateOnboardingShownPostLogin(memberLogin: String): Resource<ResponseData>
}
