/*
 * Gives this package's name to the ad banner's call-to-action tracker.
 */
package adbannertracking

typealias AdBannerTracking = app.tracking.cta.AdBannerCtaTracker
