package locationstatus

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference
import javax.inject.Inject

/**
 * Keeps the outcome of each location capture in the preferences, where the near-me lists read the
 * place they are centred on: a captured position (or a raw location result) replaces it, a reset
 * (permission refused) clears it.
 */
class PreferenceLocationStatusUpdater @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) : LocationStatusUpdater {

    override fun update(status: LocationCaptureStatus) {
        val nearMe = when (status) {
            is LocationStatus -> LocationCapturePreference.NearMeBasedLocation(
                latitude = status.latitude,
                longitude = status.longitude
            )
            is LocationUpdate -> LocationCapturePreference.NearMeBasedLocation(
                latitude = status.location.latitude.toString(),
                longitude = status.location.longitude.toString()
            )
            LocationStatusReset -> LocationCapturePreference.NearMeBasedLocation()
        }
        preferenceHelper.setLocationCaptureConfig(LocationCapturePreference(nearMeBasedLocation = nearMe))
    }
}
