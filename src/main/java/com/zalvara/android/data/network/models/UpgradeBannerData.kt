package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName
import displayable.DisplayableItem

/**
 * The upgrade banner a list shows between profiles (title and subtitle of its text); the launch
 * batch's "banner_images" holds one per banner key.
 */
data class UpgradeBannerData(
    @field:SerializedName("title")
    var title: String = "",
    @field:SerializedName("subtitle")
    var subtitle: String = ""
) : DisplayableItem
