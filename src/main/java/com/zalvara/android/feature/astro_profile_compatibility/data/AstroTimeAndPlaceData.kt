/*
 * Mutable time and zone record with hour and min as Ints, a nullable Float timezone_value and a
 * non-null timezone string.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroTimeAndPlaceData(var hour : Int,
                                 var min: Int,
                                 var timezone_value: Float?,
                                 var timezone : String)
