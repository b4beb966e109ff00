package locationstatus

import android.location.Location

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

/** The last location of a result delivered by the fused location provider. */
data class LocationUpdate(val location: Location) : LocationCaptureStatus
