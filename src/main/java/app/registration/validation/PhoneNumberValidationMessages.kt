/*
 * Maps a phone number validator error to the mobile number message; a null or any other error
 * gives null, which means no message is shown.
 */
package app.registration.validation

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator

object PhoneNumberValidationMessages {
    /** Phone number error message. */
    fun phoneNumberErrorMessage(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? = when (error) {
        IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT -> "Please enter a mobile no."
        IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT -> "Please enter a valid mobile no."
        else -> null
    }
}
