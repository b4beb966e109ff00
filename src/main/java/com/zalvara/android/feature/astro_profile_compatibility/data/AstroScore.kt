/*
 * Groups an Ashtakoot result, an astro_type string and a Horoscopee value, which is a different
 * type from Horoscope.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroScore (val ashtakoot: Ashtakoot,
                      val astro_type: String,
                      val horoscope: Horoscopee)
