/*
 * Converts the parsed entry list into one banner keyed by screen, dropping entries whose page
 * string resolves to no ScreenName.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

fun AdvertisementContent.toBannerContent(): AdvertisementBanner {
    val map = mutableMapOf<ScreenName, AdvertisementBannerContent>()
    advertisementData.forEach {
        val key = ScreenName.getScreenName(it.page)
        // A null key means the page matched no ScreenName, so only that entry is skipped.
        if (null != key) {
            // Absent optional strings become empty strings, keeping the content type non-null.
            val result = AdvertisementBannerContent(
                it.image, it.link, it.thirdPartyName, key, Type.getType(it.type),
                it.campaign, it.nativeLink ?: "",
                it.redirectionApprovalTitle ?: "",
                it.redirectionApprovalMessage ?: ""
            )
            // A later entry for the same screen overwrites an earlier one, so the last one wins.
            map[key] = result
        }
    }
    return AdvertisementBanner(map)
}
