/*
 * An overall integer maximum paired with a fractional received score.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class TotalScore(val max: Int, val received: Double)
