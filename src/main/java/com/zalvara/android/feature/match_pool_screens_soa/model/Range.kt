package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chosen range (age, height): fromValue..toValue inside minValue..maxValue, with at least
 * minRange between the two ends.
 */
@Parcelize
data class Range(
    var toValue: Int = 0,
    var fromValue: Int = 0,
    val minRange: Int = 0,
    val minValue: Int = 0,
    val maxValue: Int = 0
) : Parcelable
