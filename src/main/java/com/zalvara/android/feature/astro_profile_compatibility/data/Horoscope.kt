/*
 * Holds raashi and nakshatra as integer codes and mangalik_status as text.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class Horoscope(val raashi: Int,
                     val nakshatra: Int,
                     val mangalik_status: String)
