/*
 * Defines how location capture is switched on, near-me and device locations stored, and a location
 * posted remotely.
 */
package app.inject.location

import android.location.Location

interface LocationCaptureRepository {
    fun enableLocationCapture()
    fun saveNearMeLocation(latitude: String, longitude: String, locationType: String)
    fun saveUserLocation(location: Location)
    suspend fun sendLocationToServer(location: Location)
}
