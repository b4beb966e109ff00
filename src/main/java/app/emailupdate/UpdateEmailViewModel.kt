/*
 * Maps each user action to one button state posted to the inherited state LiveData: a click shows
 * the Update Email label, loading shows the loader, and reset clears both label and loader.
 */
package app.emailupdate

import app.emailupdate.EmailUpdateAction.UserAction as Action
import app.viewmodel.BaseLiveViewModel

class UpdateEmailViewModel: BaseLiveViewModel<ButtonState, ViewEffect>(), EmailUpdateAction
{
    fun handleAction(action: Action){

        when (action) {
            is Action.UpdateEmailClicked -> {
                state.postValue(UpdateEmailState)
            }

            Action.LoadingStarted -> {
                state.postValue(LoadingState2)
            }
            Action.Reset -> {
                state.postValue(NoneState)
            }

        }
    }

}
