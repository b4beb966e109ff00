package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * The search part of a profile-list response: how many profiles the search found, and for the
 * recent-visitors list the gated banner data (blurred visitors the member cannot see yet).
 */
data class Search(
    val total: Int = 0,
    val count: Int? = null,
    @SerializedName("gated")
    val gatedBannerData: Gated? = null
)
