/*
 * Sends the email through the repository's verification call, tracks the outcome under the
 * request's source, and maps the API response to an UpdateResult.
 */
package emailverification2

import apiresult.ApiFailure
import apiresult.ApiSuccess
import com.zalvara.android.tracking.EmailEditEvent
import app.emailverification.di.EmailVerificationRepository
import emailverification5.EmailVerificationTracker

/** Calls the update email API through the repository and tracks the outcome. */
class UpdateEmail(
        private val emailVerificationRepository: EmailVerificationRepository,
        private val tracker: EmailVerificationTracker
) : UpdateEmailUseCase {

    /**
     * Only the email goes to the repository; the source is used only as the tracking label. A
     * response that is neither ApiSuccess nor ApiFailure returns UpdateFailed with no tracking
     * event.
     */
    override suspend fun updateEmail(requestDTO: RequestDTO): UpdateResult =
            when (val response = emailVerificationRepository.sendEmailVerification(requestDTO.email)) {
                is ApiSuccess -> {
                    // A successful call can still fail, because the body's success flag picks
                    // between the success and fail events.
                    if (response.data.success) {
                        tracker.track(EmailEditEvent.email_edit_sucess, requestDTO.source)
                        UpdateSuccess
                    } else {
                        tracker.track(EmailEditEvent.email_edit_fail, requestDTO.source)
                        UpdateFailed
                    }
                }
                is ApiFailure -> {
                    // Only this exact shortcode counts as already verified; a null errorInfo or
                    // any other shortcode falls through to the generic failure.
                    if (response.errorInfo?.shortcode == EMAIL_ADDRESS_ALREADY_REGISTERED_CODE) {
                        tracker.track(
                                EmailEditEvent.email_edit_already_verified,
                                requestDTO.source
                        )
                        AlreadyVerified(response.errorInfo?.message)
                    } else {
                        tracker.track(EmailEditEvent.email_edit_fail, requestDTO.source)
                        UpdateFailed
                    }
                }
                else -> UpdateFailed
            }

    companion object {
        private const val EMAIL_ADDRESS_ALREADY_REGISTERED_CODE = "email_address_already_registered"
    }
}
