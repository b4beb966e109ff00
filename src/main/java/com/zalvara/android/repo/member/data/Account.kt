package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

/**
 * Account state of the member: the member login, whether the profile is hidden, whether the
 * membership is due for renewal, the name of the membership as shown to the member, and whether
 * the member is premium.
 */
data class Account(
    @SerializedName("memberlogin")
    val memberlogin: String = "",
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("renew_membership")
    val renewMembership: Boolean = false,
    @SerializedName("membership_display_name")
    val membershipDisplayName: String? = null,
    /** True while the member has a paid membership. */
    @SerializedName("is_premium")
    val isPremium: Boolean = false
)
