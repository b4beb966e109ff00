package com.zalvara.android.data.network.models

/** The member's horoscope as the astro API returns it (one entry per profile asked for). */
data class AstroData(val details: AstroDetails = AstroDetails()) {

    /** Birth details and manglik status; an empty text means not given yet. */
    data class AstroDetails(
        val manglik: String = "",
        val country_of_birth: String = "",
        val city_of_birth: String = "",
        val time_of_birth: String = ""
    )
}
