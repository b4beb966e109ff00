package shaadilivetracking

/** The live-event CTA tracker. */
typealias FenteRioTracking = app.fenterio.tracking.SnowPlowCtaTracker

/** The events it tracks. */
typealias FenteRioTrackingEvent = app.fenterio.tracking.FenteRioEvents
