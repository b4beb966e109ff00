/*
 * Declares the sink that receives a finished registration tracking payload.
 */
package app.registration.tracking

interface RegPage1Tracker {
    fun send(payload: RegPage1TrackingPayload)
}
