/*
 * Runs the email verification layer. handleAction tracks each user action under a fixed screen
 * source, then loads the member email into state, posts an edit or close event, or starts
 * confirmation. Confirmation posts a loading state and calls the use case on the network
 * dispatcher within viewModelScope. On success it notifies the attempt handler before posting
 * success; on failure it posts the error state. Every update uses postValue, so it can be made
 * from the coroutine's background thread.
 */
package emailverification.layer

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import checkout.flow.RequestHandler
import checkout.flow.StartRequest
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.LayerEmailVerificationEvent
import com.zalvara.android.utils.AppCoroutineDispatchers
import emailverification.Failure as ConfirmEmailFailure
import emailverification.Success as ConfirmEmailSuccess
import emailverification.ConfirmEmailUseCase
import emailverification.EmailConfirmRequest
import kotlinx.coroutines.launch
import emailverification5.EmailVerificationTracker

class EmailVerificationLayerViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val confirmEmail: ConfirmEmailUseCase,
    private val emailVerificationAttempted: RequestHandler,
    private val prefs: IPreferenceHelper,
    private val tracker: EmailVerificationTracker
) : BaseLiveViewModel<ViewState2, ViewEvent>() {

    /**
     * Used both as the tracking source and in the confirmation request.
     */
    val screenSource = "my_matches"

    private fun performConfirmEmail() {
        state.postValue(ConfirmLoadingState)
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            when (val result = confirmEmail(EmailConfirmRequest(screenSource))) {
                is ConfirmEmailSuccess -> {
                    // The attempt handler is started before the success state is posted.
                    emailVerificationAttempted.handle(StartRequest)
                    state.postValue(ConfirmSuccessState)
                }
                is ConfirmEmailFailure -> {
                    state.postValue(ConfirmErrorState)
                }
            }
        }
    }

    fun handleAction(action: ViewAction) {
        if (action is ViewAction.ScreenOpened) {
            tracker.track(
                LayerEmailVerificationEvent.layer_email_verification_open,
                screenSource
            )
            // The email is read from stored member info each time the screen opens.
            val memberEmail = prefs.getMemberInfo().memberEmail
            state.postValue(EmailLoadedState(memberEmail))
        } else if (action is ViewAction.EditClicked) {
            tracker.track(
                LayerEmailVerificationEvent.layer_email_verification_edit_cta,
                screenSource
            )
            event.postValue(EditEvent)
        } else if (action is ViewAction.ConfirmClicked) {
            tracker.track(
                LayerEmailVerificationEvent.layer_email_verification_confirm_cta,
                screenSource
            )
            performConfirmEmail()
        } else if (action is ViewAction.CloseClicked) {
            tracker.track(
                LayerEmailVerificationEvent.layer_email_verification_close_cta,
                screenSource
            )
            event.postValue(CloseEvent)
        }
    }
}
