package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

/**
 * Account state of the member: the member login, whether the profile is hidden, whether the
 * membership is due for renewal, and the name of the membership as shown to the member.
 */
data class Account(
    @SerializedName("memberlogin")
    val memberlogin: String = "",
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("renew_membership")
    val renewMembership: Boolean = false,
    @SerializedName("membership_display_name")
    val membershipDisplayName: String? = null
)
