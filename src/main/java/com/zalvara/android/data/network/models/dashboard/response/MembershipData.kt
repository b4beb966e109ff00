package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The member's memberships part of the launch batch. */
data class MembershipData(
    @SerializedName("is_renew_membership")
    val isRenewMembership: Boolean = false,
    @SerializedName("upgrade_type")
    val upgradeType: String? = null,
    @SerializedName("quota")
    val quota: Quota? = null
)
