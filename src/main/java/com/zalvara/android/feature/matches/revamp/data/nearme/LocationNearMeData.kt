/*
 * Holds latitude and longitude as strings, with isCurrentAppLocation defaulting to the string
 * "true".
 */
package com.zalvara.android.feature.matches.revamp.data.nearme

data class LocationNearMeData(
    val isCurrentAppLocation: String = "true",
    val latitude: String,
    val longitude: String,
    val selectedPlaceText: String = ""
)
