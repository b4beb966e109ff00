/*
 * Holds a compatibility constant with a nullable score and maximum, both defaulting to zero.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants

data class CompatibilityData(
    val astroCompatibility: AstroConstants.Compatibility,
    var scored_value: Double? = 0.0,
    var scored_max: Int? = 0
)
