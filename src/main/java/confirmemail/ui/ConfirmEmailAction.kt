/*
 * Groups the three user actions on the confirm-email screen: resend email, change email and close.
 */
package confirmemail.ui

interface ConfirmEmailAction {

    sealed class ConfirmEmailActionBase {
        object ResendEmailAction : ConfirmEmailActionBase()
        object ChangeEmailAction : ConfirmEmailActionBase()
        object CloseAction : ConfirmEmailActionBase()
    }
}
