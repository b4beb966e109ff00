package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

/** The device location last captured for the member, as Android's Location gave it. */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val altitude: Double,
    val provider: String,
    val time: Long
)
