/*
 * Command carrying the country code and mobile number as separate strings, compared by value.
 */
package app.numberverification.state

data class VerifyMobileNumberCommand(
    val countryCode: String, val mobileNumber: String,
) : VerificationCommand()
