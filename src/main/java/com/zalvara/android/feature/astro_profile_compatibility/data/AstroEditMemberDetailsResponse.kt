/*
 * Mutable birth details with every field a String, including moon_sign and birth_star_nakshatra,
 * which AstroEditMemberDetails holds as Int.
 */
package com.zalvara.android.feature.astro_profile_compatibility.data

data class AstroEditMemberDetailsResponse(
    var city_of_birth: String,
    var country_of_birth: String,
    var manglik: String,
    var moon_sign: String,
    var state_of_birth: String,
    var time_of_birth: String,
    var birth_star_nakshatra: String
)
