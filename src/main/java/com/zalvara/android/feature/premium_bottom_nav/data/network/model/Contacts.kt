package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The member's contact allowance as the premium page's API sends it: how many contacts were
 * viewed (used) out of the plan's total.
 */
@Parcelize
data class Contacts(
    val used: Int,
    val total: Int
) : Parcelable
