/*
 * Gson fills this from the banner_images and upgrade_message JSON keys; both fields are nullable,
 * so callers must check them.
 */
package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.UpgradeBannerData

data class BannerData(@SerializedName("banner_images") val bannerImages: Map<String, UpgradeBannerData>?,
                      @SerializedName("upgrade_message") val upgradeMessage: String?)
