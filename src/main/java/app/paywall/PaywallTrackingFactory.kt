/*
 * Returns the given tracker unchanged, typed as a PaywallTrackingListener.
 */
package app.paywall

import fentaren.tracking.PaywallTrackingListener
import fentaren.tracking.SnowPlowPaywallTracker

class PaywallTrackingFactory {
    fun createTracker(paywallTracking: SnowPlowPaywallTracker): PaywallTrackingListener {
        return paywallTracking
    }
}
