package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One benefit of a membership plan as the premium page's API sends it: its description (may hold
 * HTML) and whether the member's plan has it.
 */
@Parcelize
data class Benefit(
    val description: String? = null,
    val applicable: Boolean = false
) : Parcelable
