package com.zalvara.android.feature.profile.detail.data

/**
 * The addresses of one photo in its sizes.
 */
data class Photo(
    val smallImage: String?,
    val mediumImage: String?,
    val semiLarge: String?,
)
