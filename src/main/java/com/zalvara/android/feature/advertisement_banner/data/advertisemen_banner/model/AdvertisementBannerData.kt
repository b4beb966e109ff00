/*
 * Mirrors one element of the advertisement_data JSON array as Gson reads it, with each JSON key
 * bound to a property by SerializedName.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

import com.google.gson.annotations.SerializedName

/**
 * The page and type values arrive as raw strings that the mapper resolves later. The three
 * nullable fields may be absent, and Gson can still leave a non-null field null when its key is
 * missing.
 */
data class AdvertisementBannerData(
    @SerializedName("image")
    val image: String,

    @SerializedName("redirection_link")
    val link: String,

    @SerializedName("page")
    val page: String,

    @SerializedName("brand")
    val thirdPartyName: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("campaign")
    val campaign: String,

    @SerializedName("native_link")
    val nativeLink: String?,

    @SerializedName("redirection_approval_title")
    val redirectionApprovalTitle: String?,

    @SerializedName("redirection_approval_message")
    val redirectionApprovalMessage: String?,
)
