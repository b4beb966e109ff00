package com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model

/**
 * The stored settings of location capture: the place the near-me lists are centred on (empty
 * coordinates until the member's location was captured), whether capture is on, and the device
 * location last captured.
 */
data class LocationCapturePreference(
    val nearMeBasedLocation: NearMeBasedLocation = NearMeBasedLocation(),
    val isLocationCaptureEnabled: Boolean = false,
    val isUserLocationSaved: Boolean = false,
    val userLocation: UserLocation? = null
) {
    /**
     * Latitude and longitude as the location APIs take them (decimal degrees as text), and the kind
     * of location they are (the member's own or one they picked).
     */
    data class NearMeBasedLocation(
        val latitude: String = "",
        val longitude: String = "",
        val userType: String = ""
    )
}
