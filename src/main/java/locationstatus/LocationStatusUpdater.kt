package locationstatus

/**
 * Receives each change of the member's location capture: a captured position, a raw location
 * result, or a reset when permission is refused.
 */
fun interface LocationStatusUpdater {
    fun update(status: LocationCaptureStatus)
}
