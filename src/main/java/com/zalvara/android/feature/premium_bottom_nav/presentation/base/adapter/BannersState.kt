/*
 * Carries the whole banner list as one adapter item tagged with the BANNER_DETAILS type key.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.BannerDetail

data class BannersState(
    val bannerList: List<BannerDetail>,
) : DrameVioDisplayableItem(BANNER_DETAILS)
