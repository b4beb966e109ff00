/*
 * Wraps a map that holds at most one banner content per ScreenName key.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

data class AdvertisementBanner(
    val map: Map<ScreenName, AdvertisementBannerContent>
)
