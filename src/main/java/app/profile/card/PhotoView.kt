/*
 * Callback for photo actions: misuse report, dismissal, upgrade and premium clicks, plus
 * everything it inherits from TrackingCallback.
 */
package app.profile.card

import app.profile.tracking.TrackingCallback

interface PhotoView : TrackingCallback {
    fun onReportMisuse()
    fun onDismiss()
    fun onUpgradeClick()
    fun onPremiumClick()
}
