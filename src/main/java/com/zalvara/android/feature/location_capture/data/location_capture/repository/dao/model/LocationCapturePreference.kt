package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

/**
 * The stored settings of location capture: the place the near-me lists are centred on (empty
 * coordinates until the member's location was captured).
 */
class LocationCapturePreference(
    val nearMeBasedLocation: NearMeBasedLocation = NearMeBasedLocation()
) {
    /** Latitude and longitude as the location APIs take them (decimal degrees as text). */
    data class NearMeBasedLocation(
        val latitude: String = "",
        val longitude: String = ""
    )
}
