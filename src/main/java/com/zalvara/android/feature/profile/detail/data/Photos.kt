package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * The photos of one blurred profile in the gated banner.
 */
data class Photos(
    @SerializedName("photos")
    val photos: List<Photo> = emptyList()
)
