package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The promo banner page: which banner type to show. */
data class DorvaNiaPromoBannerData(
    @SerializedName("banner_type")
    val dorvaNiaPromoBannerType: String?
)
