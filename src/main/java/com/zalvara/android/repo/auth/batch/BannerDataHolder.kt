/*
 * Wraps BannerData under the upgrade_premium JSON key; the value is nullable.
 */
package com.zalvara.android.repo.auth.batch

import com.google.gson.annotations.SerializedName

data class BannerDataHolder(@SerializedName("upgrade_premium")
                            val upgradePremium: BannerData?)
