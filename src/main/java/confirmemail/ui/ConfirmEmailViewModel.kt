/*
 * Turns each confirm-email action into a button state posted to the inherited state holder. Resend
 * shows the labelled button, change shows the loader, and close resets to the defaults.
 */
package confirmemail.ui

import app.viewmodel.BaseLiveViewModel

class ConfirmEmailViewModel : BaseLiveViewModel<ButtonState,ConfirmEmailUiState>(), ConfirmEmailAction{
    fun onAction(action: ConfirmEmailAction.ConfirmEmailActionBase) {
        // Each branch posts one singleton object, so repeated actions post the same instance
        // again.
        when{
            action is ConfirmEmailAction.ConfirmEmailActionBase.ResendEmailAction ->{
                state.postValue(ConfirmEmailButtonState)
            }
            action is ConfirmEmailAction.ConfirmEmailActionBase.ChangeEmailAction ->{
                state.postValue(LoadingButtonState)
            }
            action is ConfirmEmailAction.ConfirmEmailActionBase.CloseAction ->{
                state.postValue(DefaultButtonState)
            }
        }
    }
}
