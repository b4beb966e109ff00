/*
 * Pairs a member login string with its Horoscope, and both properties can be reassigned after
 * construction.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroHoroscopeData (var memberlogin: String,
                                var horoscope: Horoscope)
