package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

/**
 * Account state of the member: whether the profile is hidden, and whether the membership is due
 * for renewal.
 */
data class Account(
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("renew_membership")
    val renewMembership: Boolean = false
)
