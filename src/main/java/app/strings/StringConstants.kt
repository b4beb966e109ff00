package app.strings

import com.yadavshaadi.android.R

/**
 * The string resources of the shared label texts, by the names the label providers read them
 * under; the string loader resolves each id in the app's current language.
 */
class StringConstants @javax.inject.Inject constructor() {
    fun getString_Local_0336(): Int = R.string.number_verification_setting_header
    fun getString_Local_0290(): Int = R.string.number_verification_phone_verified
    fun getString_Z79(): Int = R.string.number_verification_subtitle
    fun getString_locale_0085(): Int = R.string.number_verification_edit
    fun getString_locale_0394(): Int = R.string.number_verification_enter_pin
    fun getString_locale_0295(): Int = R.string.number_verification_auto_read_otp
    fun getString_locale_0350(): Int = R.string.number_verification_request_pin
    fun getString_locale_0375(): Int = R.string.verify
    fun getString_external_0064(): Int = R.string.number_verification_verify_contact_details
    fun getString_locale_0299(): Int = R.string.number_verification_trust_message
    fun getString_locale_0041(): Int = R.string.number_verification_verify_mobile_message
    fun getString_locale_0362(): Int = R.string.number_verification_resend_pin
    fun getString_13(): Int = R.string.number_verification_valid_pin_error
    fun getString_locale_0286(): Int = R.string.number_verification_otp_error
    fun getString_locale_0160(): Int = R.string.number_verification_exit
    fun getString_locale_0321(): Int = R.string.number_verification_pin_sent
}
