package locationstatus

/** Stores the outcome of a location capture: the handler's LocationStatusUpdater. */
typealias UpdateLocationCaptureStatus = LocationStatusUpdater
