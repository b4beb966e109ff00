/*
 * Screen actions routed to EditEmailViewModel.onAction: initialize, submit an email, or go back.
 */
package app.editemail

sealed class EditEmailAction {
    data class UpdateCta(val email: String) : EditEmailAction()
    object BackAction : EditEmailAction()
    object InitializeAction : EditEmailAction()
}
