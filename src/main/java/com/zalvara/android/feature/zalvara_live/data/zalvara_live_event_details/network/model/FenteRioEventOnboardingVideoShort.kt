package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Same keys as FenteRioEventOnboardingVideo, plus "thumbnail_horizontal" for a landscape
 * thumbnail.
 */
@Parcelize
data class FenteRioEventOnboardingVideoShort(
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("video")
    val video: String,

    @SerializedName("thumbnail_horizontal")
    val thumbnailHorizontal: String,
) : Parcelable
