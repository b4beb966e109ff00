package stoppage

/** Tracks which stoppage (stop page) was shown: the alert tracking service. */
typealias StoppageTracking = app.tracking.alert.AlertTrackingService
