package com.zalvara.android.feature.profile.detail.data

/**
 * The search part of a profile-list response: how many profiles the search found.
 */
data class Search(
    val total: Int = 0
)
