package locationstatus

import com.google.android.gms.location.LocationResult

/** One change of the location capture state, passed to [LocationStatusUpdater.update]. */
sealed interface LocationCaptureStatus

/** A position, as strings, with the kind of location it is (for example "Current"). */
data class LocationStatus(
    val latitude: String,
    val longitude: String,
    val type: String
) : LocationCaptureStatus

/** The captured location is cleared (permission refused). */
object LocationStatusReset : LocationCaptureStatus

/** A result delivered by the fused location provider. */
data class LocationUpdate(val result: LocationResult) : LocationCaptureStatus
