package com.zalvara.android.data.network.models

/** The horoscope details the member saves (sent wrapped in GenericData to PUT /api/astro). */
data class AstroDataBody(val horoscope: HoroscopeDetail)

/** Birth place, time of birth ("hh:mm:00") and manglik status as the member entered them. */
data class HoroscopeDetail(
    val city: String,
    val country: String,
    val timeofbirth: String,
    val manglik: String
)
