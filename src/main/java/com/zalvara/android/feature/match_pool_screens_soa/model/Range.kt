package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chosen range (age, height): fromValue..toValue inside minValue..maxValue, with at least
 * minRange between the two ends.
 */
@Parcelize
data class Range(
    var toValue: Int,
    var fromValue: Int,
    val minRange: Int,
    val minValue: Int,
    val maxValue: Int
) : Parcelable
