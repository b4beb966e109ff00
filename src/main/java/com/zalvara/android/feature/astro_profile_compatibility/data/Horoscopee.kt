/*
 * Holds nakshatra and raashi as strings, unlike the integer-coded Horoscope.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class Horoscopee(val nakshatra: String,
                      val raashi: String)
