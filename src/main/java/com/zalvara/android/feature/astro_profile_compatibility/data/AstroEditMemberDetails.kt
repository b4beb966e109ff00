/*
 * Mutable birth details where moon_sign and birth_star_nakshatra are Int values, not the strings
 * AstroEditMemberDetailsResponse uses.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroEditMemberDetails(
    var city_of_birth: String,
    var country_of_birth: String,
    var manglik: String,
    var moon_sign: Int,
    var state_of_birth: String,
    var time_of_birth: String,
    var birth_star_nakshatra: Int
)
