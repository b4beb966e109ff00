/*
 * Response body holding a list of AstroHoroscopeData, each entry pairing a member login with a
 * horoscope.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroResponse (val `data`: List<AstroHoroscopeData>)
