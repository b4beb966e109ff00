/*
 * Event carrying mobile number, country code, country name and a Long maximum length, compared by
 * value.
 */
package app.numberverification.state

data class ShowEditNumberDialog(
    val mobileNo: String,
    val countryCode: String,
    val countryName: String,
    val maxLength: Long
) : VerificationEvent()
