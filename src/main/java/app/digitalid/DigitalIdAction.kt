/*
 * Actions passed to DigitalIdVerificationViewModel.handleAction; each one records its own tracking
 * event.
 */
package app.digitalid

sealed class DigitalIdAction {
    object Initialize : DigitalIdAction()
    object Seen : DigitalIdAction()
    object SelectIdCta : DigitalIdAction()
}
