package com.zalvara.android.feature.profile.detail.data

/**
 * Account state of a profile (the Profile table's account* columns). membership lists the plans
 * held; membershipTag is the tag shown for them.
 */
data class Account(
    val astro_profile: Boolean,
    val hidden: Boolean,
    val memberlogin: String,
    val membership: List<String>,
    val membershipTag: String,
    val postedBy: String,
    val screened: Boolean,
    val status: String?,
)
