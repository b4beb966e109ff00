/*
 * Holds one banner's fields as non-null strings, with the screen and the type already resolved to
 * typed values.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be put into a Bundle or
 * Intent.
 */
@Parcelize
data class AdvertisementBannerContent(
    val image: String,
    val link: String,
    val thirdPartyName: String,
    val screenName: ScreenName,
    val type: Type,
    val campaign: String,
    val nativeLink: String,
    val redirectionApprovalTitle: String,
    val redirectionApprovalMessage: String
) : Parcelable
