/*
 * Turns phone validator errors into user-facing text in three wordings, each returning null for a
 * null error or any other error value. The object exposes the third wording as a member for
 * callers that go through PhoneErrorMessages.
 */
package app.registration.helpers

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator

fun messageForMobileNumberError(
    error: IPhoneNumberValidator.PhoneNumberValidatorError?,
): String? = when (error) {
    IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT -> "Mobile number is mandatory."
    IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT -> "Please enter valid Mobile number"
    else -> null
}

/**
 * Same mapping as messageForMobileNumberError, differing only in the abbreviated "Mobile no."
 * wording.
 */
fun messageForMobileNoError(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? =
    when (error) {
        IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT -> "Mobile no. is mandatory."
        IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT -> "Please enter valid Mobile No."
        else -> null
    }

fun messageForInvalidMobileNo(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? =
    when (error) {
        // Here empty and invalid input share a single message, so the user cannot tell the two
        // cases apart.
        IPhoneNumberValidator.PhoneNumberValidatorError.EMPTY_INPUT,
        IPhoneNumberValidator.PhoneNumberValidatorError.INVALID_INPUT,
        -> "Please specify correct Mobile no."

        else -> null
    }

/** The message above, called on the object (the number screen's add-number step). */
object PhoneErrorMessages {
    /**
     * Delegates by its fully qualified name because an unqualified call would resolve to this
     * member itself and recurse forever.
     */
    fun messageForInvalidMobileNo(error: IPhoneNumberValidator.PhoneNumberValidatorError?): String? =
        app.registration.helpers.messageForInvalidMobileNo(error)
}
