/*
 * Keeps location-capture settings as one config object in preferences and forwards coordinates to
 * a network API. Each save method reads the current config, copies it with only its own fields
 * changed and writes it back, so fields set by the other methods are kept. The network send never
 * reads or writes that stored config.
 */
package app.inject.location

import android.location.Location
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference.NearMeBasedLocation
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.UserLocation
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.LocationTrackingApi
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.Data
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.LocationRequestModel

class LocationCaptureRepositoryImpl(
    private val locationTrackingApi: LocationTrackingApi,
    private val preferenceHelper: IPreferenceHelper
): LocationCaptureRepository {

    /**
     * Changes only the enabled flag, so calling it again just rewrites the same value.
     */
    override fun enableLocationCapture() {
        val config = preferenceHelper.getLocationCaptureConfig()
        preferenceHelper.setLocationCaptureConfig(
            config.copy(isLocationCaptureEnabled = true)
        )
    }

    /**
     * The coordinates are stored as the given strings with no parsing, and locationType goes into
     * the userType field.
     */
    override fun saveNearMeLocation(latitude: String, longitude: String, locationType: String) {
        val config = preferenceHelper.getLocationCaptureConfig()
        preferenceHelper.setLocationCaptureConfig(config.copy(
            nearMeBasedLocation = NearMeBasedLocation(
                latitude = latitude,
                longitude = longitude,
                userType = locationType
            )
        ))
    }

    /**
     * Sets the saved flag together with a snapshot of the fix, and a null provider is stored as an
     * empty string.
     */
    override fun saveUserLocation(location: Location) {
        val config = preferenceHelper.getLocationCaptureConfig()
        preferenceHelper.setLocationCaptureConfig(
            config.copy(
                isUserLocationSaved = true,
                userLocation = UserLocation(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    accuracy = location.accuracy,
                    altitude = location.altitude,
                    provider = location.provider.orEmpty(),
                    time = location.time
                )
            )
        )
    }

    /**
     * Only latitude and longitude are sent; accuracy, altitude, provider and time are dropped, and
     * any exception from the API call is not caught here.
     */
    override suspend fun sendLocationToServer(location: Location) {
        locationTrackingApi.sendLocation(
            LocationRequestModel(
                Data(
                    latitude= location.latitude,
                    longitude= location.longitude
                )
            )
        )
    }
}
