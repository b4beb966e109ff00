/*
 * Payload-free singleton verification event; every emission is the same instance.
 */
package app.numberverification.state

object CloseDialogEvent : VerificationEvent()
