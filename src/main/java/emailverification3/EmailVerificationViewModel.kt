/*
 * Drives an email verification screen. handleAction tracks each event; on a confirm tap it
 * validates the typed email, then either confirms the stored address or sends the new one as an
 * update. Results reach the screen through state: LoadingState2 first, then Success, FailureState
 * or AlreadyVerifiedState, or InputErrorState if validation fails before any request. Requests run
 * in viewModelScope on the networkIO dispatcher. After either request succeeds, the RequestHandler
 * gets StartRequest before Success is posted.
 */
package emailverification3

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import checkout.flow.RequestHandler
import checkout.flow.StartRequest
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.DrEmailVerificationEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import email.input.EmailInput
import email.input.InputValidator
import email.input.ValidationError as InvalidResult
import email.input.ValidResult
import emailverification5.EmailVerificationTracker
import emailverification.ConfirmEmailUseCase
import emailverification.EmailConfirmRequest
import emailverification.Success as EmailConfirmed
import emailverification.Failure
import emailverification2.AlreadyVerified
import emailverification2.RequestDTO as EmailUpdateRequest2
import emailverification2.UpdateEmailUseCase
import emailverification2.UpdateFailed
import emailverification2.UpdateSuccess
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val confirmEmail: ConfirmEmailUseCase,
    private val updateEmail: UpdateEmailUseCase,
    private val inputValidation:InputValidator,
    private val emailVerificationAttempted: RequestHandler,
    private val prefs: IPreferenceHelper,
    private val tracker : EmailVerificationTracker
) : BaseLiveViewModel<ScreenState, EmailVerificationEffect>() {

    /**
     * Passed to the tracker and to every input and request built here, so tracking and server
     * calls share one source value.
     */
    val trackingSource = "daily5"

    // An unchanged email is only confirmed; a different one is updated on the server
    private fun confirmOrEditEmail(email: String){
        if(email == prefs.getMemberInfo().memberEmail)
            performConfirmEmail()
        else
            performEditEmail(email)
    }

    private fun validateEmail(email: String) {
        val emailInput = EmailInput(email, trackingSource)
        val validation = inputValidation.validate(emailInput)
        // Validation runs before any network call. An invalid email posts InputErrorState with the
        // validator's message and sends no request.
        when(validation)
        {
            is ValidResult -> confirmOrEditEmail(email)
            is InvalidResult -> {
                state.postValue(InputErrorState(validation.message))
            }
        }
    }

    private fun performConfirmEmail() {
        // Loading is posted before the coroutine starts, so input is disabled while the request
        // runs; each handled outcome then replaces it.
        state.postValue(LoadingState2)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val response = confirmEmail(EmailConfirmRequest(trackingSource))
            when(response)
            {
                is EmailConfirmed -> {
                    // The handler hears of the attempt before Success is posted; the failure
                    // branch never calls it.
                    emailVerificationAttempted.handle(StartRequest)
                    state.postValue(Success)
                }
                is Failure -> {
                    state.postValue(FailureState)
                }
            }
        }
    }

    private fun performEditEmail(email: String) {
        state.postValue(LoadingState2)
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            val response = updateEmail.updateEmail(EmailUpdateRequest2(email, trackingSource))
            when(response)
            {
                is UpdateSuccess -> {
                    emailVerificationAttempted.handle(StartRequest)
                    state.postValue(Success)
                }
                is UpdateFailed -> {
                    state.postValue(FailureState)
                }
                is AlreadyVerified -> {
                    // Of the two requests, only the update result is checked for AlreadyVerified.
                    // Its message becomes the error text and input stays enabled.
                    state.postValue(AlreadyVerifiedState(response.msg))
                }
            }
        }
    }


    fun handleAction(action: EmailVerificationAction) {
        when(action){
            is EmailVerificationAction.Initialize -> {
                tracker.track(DrEmailVerificationEvent.dr_email_verification_initialize, trackingSource)
                // Seeds the screen with the stored member email.
                state.postValue(DrEmailCtaState(prefs.getMemberInfo().memberEmail))
            }
            is EmailVerificationAction.Seen -> tracker.track(DrEmailVerificationEvent.dr_email_verification_seen, trackingSource)
            is EmailVerificationAction.ConfirmClicked -> {
                tracker.track(DrEmailVerificationEvent.dr_email_verification_cta, trackingSource)
                validateEmail(action.email)
            }
        }
    }

}
