package com.zalvara.android.feature.profile.detail.data

/**
 * The addresses of one photo in its sizes; isProfilePhoto marks the member's chosen profile photo.
 */
data class Photo(
    val smallImage: String?,
    val mediumImage: String?,
    val semiLargeImage: String?,
    val isProfilePhoto: Boolean = false,
)
