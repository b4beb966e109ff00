package com.zalvara.android.repo.onboarding

import com.google.gson.annotations.SerializedName

/**
 * The post-login onboarding settings of a member: whether onboarding is still to be shown after
 * login, and which trigger (an OnboardingRepo.TriggerType name) brought it.
 */
data class ResponseData(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("login")
        val login: Boolean = false,
        @SerializedName("trigger_type")
        val triggerType: String? = null
    )
}
