/*
 * A named score with an integer maximum and a fractional received amount.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class GunaScore(val max: Int, val name: String, val received: Double)
