/*
 * Parcelable Gson model holding an onboarding video's thumbnail and video strings;
 * thumbnailHorizontal is optional when constructed from Kotlin.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FenteRioEventOnboardingVideo(
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("video")
    val video: String,
    @SerializedName("thumbnail_horizontal")
    val thumbnailHorizontal: String = "",
) : Parcelable
