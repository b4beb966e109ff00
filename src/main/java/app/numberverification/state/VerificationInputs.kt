package app.numberverification.state

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** The PIN field now holds [length] characters. */
data class OtpInputLengthChangedEvent(val length: Int) : VerificationCommand()

/** The member submits [otp] (typed, or read from the SMS). */
data class SubmitOtpCodeCommand(val otp: String) : VerificationCommand()

/** The member picked a country label ("India (+91)") in the number dialog. */
data class CountrySelectedCommand(val country: String) : VerificationCommand()

/** The member chose who may see the number. */
data class PrivacySelectedCommand(val selection: PrivacySelection) : VerificationCommand()
