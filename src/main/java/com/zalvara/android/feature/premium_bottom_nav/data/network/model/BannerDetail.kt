package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One banner of the premium page's carousel: the image to show and where a tap leads.
 */
@Parcelize
data class BannerDetail(
    val imageUrl: String? = null,
    val redirectUrl: String? = null
) : Parcelable
