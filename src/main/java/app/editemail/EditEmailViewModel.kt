/*
 * Turns screen actions into tracking calls, input validation and an email update, and publishes
 * each outcome as a state. A submitted email goes through InputValidator first. Only a valid email
 * posts LoadingState and launches the update on the network dispatcher, and the update's result
 * picks the next state. Back posts a NavigateBack event instead of a state.
 */
package app.editemail

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import checkout.flow.RequestHandler
import checkout.flow.StartRequest
import com.zalvara.android.tracking.EditEmailVerificationEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import email.input.EmailInput
import email.input.InputValidator
import email.input.ValidationError as InvalidResult
import email.input.ValidResult
import emailverification2.AlreadyVerified
import emailverification2.RequestDTO as EmailUpdateRequest2
import emailverification2.UpdateEmailUseCase
import emailverification2.UpdateFailed
import emailverification2.UpdateSuccess
import kotlinx.coroutines.launch
import emailverification5.EmailVerificationTracker

class EditEmailViewModel(
    private val dispatchers: AppCoroutineDispatchers,
    private val inputValidation: InputValidator,
    private val updateEmail: UpdateEmailUseCase,
    private val emailVerificationAttempted: RequestHandler,
    private val tracker: EmailVerificationTracker
) : BaseLiveViewModel<UiState, EditEmailEvent>() {

    /**
     * Tag sent with every tracking call and also placed in both the validation input and the
     * update request.
     */
    val source = "my_matches"

    /**
     * An invalid email posts ShowInputError with the validator's message. A result of neither type
     * posts nothing and starts no update.
     */
    private fun validateInput(email: String) {
        val input = EmailInput(email, source = source)

        val validationResult = inputValidation.validate(input)

        if (validationResult is ValidResult) {
            performEditEmail(email)
        } else if (validationResult is InvalidResult) {
            state.postValue(ShowInputError(validationResult.message))
        }
    }

    private fun performEditEmail(email: String) {
        // Posted before launching, so the screen reads as loading with input disabled until a
        // result arrives.
        state.postValue(LoadingState)

        viewModelScope.launch(dispatchers.networkIO) {
            val request = EmailUpdateRequest2(email, source = source)

            val result = updateEmail.updateEmail(request)

            // On success, StartRequest goes to the verification handler before IdleState is
            // posted. UpdateFailed yields DisabledState without error text, and AlreadyVerified
            // carries its message. Any other result leaves LoadingState in place.
            if (result is UpdateSuccess) {
                emailVerificationAttempted.handle(StartRequest)
                state.postValue(IdleState)
            } else if (result is UpdateFailed) {
                state.postValue(DisabledState)
            } else if (result is AlreadyVerified) {
                state.postValue(EmailAlreadyVerified(result.msg))
            }
        }
    }

    /**
     * Every action is tracked with source first. InitializeAction does nothing else, and UpdateCta
     * is tracked even when the email then fails validation.
     */
    fun onAction(action: EditEmailAction) {
        if (action is EditEmailAction.InitializeAction) {
            tracker.track(EditEmailVerificationEvent.edit_email_verification_initialize, source)
        } else if (action is EditEmailAction.UpdateCta) {
            tracker.track(EditEmailVerificationEvent.edit_email_verification_update_cta, source)

            validateInput(action.email)
        } else if (action is EditEmailAction.BackAction) {
            tracker.track(EditEmailVerificationEvent.edit_email_verification_back_cta, source)
            
            event.postValue(NavigateBack)
        }
    }
}
