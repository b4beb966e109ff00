/*
 * Maps an email validator error to its user-facing message; a null or any other error gives null,
 * which means no message is shown.
 */
package app.registration.validation

import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator

object EmailValidationMessages {
    /** Email error message. */
    fun emailErrorMessage(error: IEmailValidator.EmailValidatorError?): String? = when (error) {
        IEmailValidator.EmailValidatorError.EMPTY -> "Please enter a email ID"
        IEmailValidator.EmailValidatorError.INCORRECT_EMAIL_FORMAT ->
            "Incorrect email ID format. Please enter a valid email ID. e.g. myname@example.com"
        else -> null
    }
}
