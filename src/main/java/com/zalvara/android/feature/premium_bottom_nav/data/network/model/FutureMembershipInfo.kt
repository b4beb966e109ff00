package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A plan bought to start after the current one: its name, validity dates and length.
 */
@Parcelize
data class FutureMembershipInfo(
    val planName: String = "",
    val validFrom: String = "",
    val validTill: String = "",
    val duration: Int = 0
) : Parcelable
