/*
 * Declares the contract for sending reCAPTCHA tracking events, and the two request shapes it
 * accepts.
 */
package recaptcha.tracking

import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents

interface RecaptchaTracking {
    fun track(request: TrackingRequest)

    /**
     * Being sealed, ClientRequest and TokenRequest are the only kinds, and the tracker reads all
     * three fields through this base type.
     */
    sealed class TrackingRequest(open val event: RecaptchaTrackingEvents, open val action: String?, open val failedReason: String?)

    /**
     * A client request has no action: null goes to the base, so its payload never has an action
     * key.
     */
    data class ClientRequest(
        override val event: RecaptchaTrackingEvents,
        override val failedReason: String?) : TrackingRequest(event, null, failedReason) {
        override fun toString() = "ClientRequestDTO(event=$event, failedReason=$failedReason)"
    }

    data class TokenRequest(
        override val event: RecaptchaTrackingEvents,
        override val action: String?,
        override val failedReason: String?
    ) : TrackingRequest(event, action, failedReason) {
        override fun toString() = "TokenRequestDTO(event=$event, action=$action, failedReason=$failedReason)"
    }
}
