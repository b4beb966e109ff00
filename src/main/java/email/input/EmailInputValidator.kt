/*
 * Validates email requests: an empty address or one failing a case-insensitive pattern yields a
 * ValidationError with the invalid-email message, otherwise ValidResult. Each outcome is tracked
 * with the request source before returning.
 */
package email.input

import com.zalvara.android.tracking.EmailInputValidityEvent
import com.zalvara.android.utils.stringloader.IStringLoader
import java.util.regex.Pattern
import app.strings.StringConstants
import emailverification5.EmailVerificationTracker as EventTracker

class EmailInputValidator(
    private val stringLoader: IStringLoader,
    private val stringConstants: StringConstants,
    private val tracker: EventTracker
) : InputValidator {

    private val pattern = Pattern
        .compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
            Pattern.CASE_INSENSITIVE
        )

    override fun validate(requestDTO: InputRequest): ValidationResult = when(requestDTO) {

        is EmailInput -> checkEmail(requestDTO)
    }

    private fun checkEmail(
        request: EmailInput
    ): ValidationResult {
        if (request.email.isEmpty()) {
            tracker.track(EmailInputValidityEvent.email_input_validity_fail_blank, request.source)
            return ValidationError(stringLoader.getStringResource(stringConstants.invalidEmailMessage()))
        }
        else if (!pattern?.matcher(request.email)!!.find()) {
            tracker.track(EmailInputValidityEvent.email_input_validity_fail_pattern, request.source)
            return ValidationError(stringLoader.getStringResource(stringConstants.invalidEmailMessage()))
        }
        tracker.track(EmailInputValidityEvent.email_input_validity_sucess, request.source)
        return ValidResult
    }
}
