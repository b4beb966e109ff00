/*
 * Handles a newly entered mobile number. It derives the dial code and country label, validates the
 * number, and rejects a number equal to the current one. It then saves the number directly or
 * starts verification, with every result going through the view model.
 */
package app.numberverification.state

import app.registration.helpers.PhoneErrorMessages
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator

/**
 * Validates, checks duplicates, then proceeds with verification or skip-OTP path.
 */
internal class AddPhoneNumberContinuation(
    private val command: VerifyMobileNumberCommand,
    private val viewModel: NumberVerificationViewModel,
) {
    suspend fun run() {
        val dialCode = extractDialCode(command.countryCode)
        val label = extractCountryName(command.countryCode)

        val validator = viewModel.getPhoneNumberValidator()
        // The plus is stripped so that the dial code parses as a number, e.g. "+44" becomes 44.
        val validationResponse = validator.validate(
            IPhoneNumberValidator.PhoneRequest(
                command.mobileNumber,
                dialCode.replace("+", "").toLong(),
            )
        )

        // This runs before the validation error check, so re-entering the current number shows
        // this toast even if the number is invalid.
        if (viewModel.getCurrentDialCode() == dialCode && viewModel.getCurrentMobileNumber() == command.mobileNumber) {
            viewModel.emitEvent(ShowToast("Please Specify different phone number"))
            return
        }

        if (validationResponse.error != null) {
            // An error without a mapped message gives an empty toast.
            viewModel.emitEvent(ShowToast(PhoneErrorMessages.messageForInvalidMobileNo(validationResponse.error!!) ?: ""))
            return
        }

        // Saving without verification requires all three conditions.
        if (viewModel.getPendingVerification() == null
            && viewModel.getVerificationCase() == NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS
            && viewModel.getAccountRepository().isProfileComplete()
        ) {
            viewModel.saveNumber(dialCode, command.mobileNumber, label)
        } else {
            viewModel.proceedWithVerification(dialCode, command, label)
        }
    }
}
