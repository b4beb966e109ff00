/*
 * Sends one number-verification tracking event; SnowplowNumberVerificationTracker implements it.
 */
package numberverification.tracking

import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent

interface NumberVerificationTracker {
    fun track(event: NumberVerificationTrackingEvent)
}
