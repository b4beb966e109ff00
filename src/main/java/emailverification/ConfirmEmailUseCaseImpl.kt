/*
 * Maps the repository's email status to Success or Failure and tracks the outcome for the
 * request's email. The request's email is used only for tracking and is not passed to
 * fetchEmailStatus.
 */
package emailverification

import apiresult.ApiFailure
import apiresult.ApiSuccess
import emailverification5.EmailVerificationTracker
import app.emailverification.di.EmailVerificationRepository
import com.zalvara.android.tracking.EmailConfirmEvent

class ConfirmEmailUseCaseImpl(
    private val emailVerificationRepository: EmailVerificationRepository,
    private val tracker: EmailVerificationTracker,
) : ConfirmEmailUseCase {

    override suspend operator fun invoke(requestDTO: EmailConfirmRequest): ConfirmEmailResult {
        return when (val response = emailVerificationRepository.fetchEmailStatus()) {
            is ApiSuccess -> {
                // A successful call can still fail when the response reports success as false.
                if (response.data.success) {
                    tracker.track(EmailConfirmEvent.email_confirm_sucess, requestDTO.email)
                    Success
                } else {
                    tracker.track(EmailConfirmEvent.email_confirm_fail, requestDTO.email)
                    Failure
                }
            }

            is ApiFailure -> {
                // A failed call is tracked the same way as a negative response.
                tracker.track(EmailConfirmEvent.email_confirm_fail, requestDTO.email)
                Failure
            }
            else -> Failure
        }
    }
}
