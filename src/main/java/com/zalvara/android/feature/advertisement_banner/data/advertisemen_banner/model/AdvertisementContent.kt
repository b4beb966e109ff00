/*
 * Top-level JSON object that Gson parses, holding the advertisement_data array of banner entries.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

import com.google.gson.annotations.SerializedName

data class AdvertisementContent(
    @SerializedName("advertisement_data")
    val advertisementData: List<AdvertisementBannerData>
)
