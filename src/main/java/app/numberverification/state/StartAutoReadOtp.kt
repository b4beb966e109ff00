/*
 * Event carrying the resend timer in milliseconds; equal timers give equal events.
 */
package app.numberverification.state

data class StartAutoReadOtp(val resendTimerInMs: Long) : VerificationEvent()
