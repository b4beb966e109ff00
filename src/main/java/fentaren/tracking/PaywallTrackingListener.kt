/*
 * Single-method callback that receives paywall tracking events as FentarenTrackingEvents values.
 */
package fentaren.tracking

import com.zalvara.android.feature.fentaren.tracking.FentarenTrackingEvents

interface PaywallTrackingListener {
    fun onPaywallEvent(eventName: FentarenTrackingEvents)

}
