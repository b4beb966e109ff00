package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

/**
 * Account state of the member: whether the profile is hidden, and whether the membership is due
 * for renewal, and the name of the membership as shown to the member.
 */
data class Account(
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("renew_membership")
    val renewMembership: Boolean = false,
    @SerializedName("membership_display_name")
    val membershipDisplayName: String? = null
)
