package tracking.malepa

sealed class NumberVerificationScreenEvent(val name: String) {

    object EditPhoneNumberEvent:
        NumberVerificationScreenEvent("male_pa_number_verification_screen_edit_phone_number")

    object ScreenShownEvent :
        NumberVerificationScreenEvent("male_pa_number_verification_screen_shown")

    object ScreenClosedEvent :
        NumberVerificationScreenEvent("male_pa_number_verification_screen_closed")

    object VerifyCtaEvent :
        NumberVerificationScreenEvent("male_pa_number_verification_screen_verify_cta")

    object ResendCtaEvent :
        NumberVerificationScreenEvent("male_pa_number_verification_screen_resend_cta")

    object VerificationSuccessEvent :
        NumberVerificationScreenEvent("male_pa_number_verification_screen_verification_success")
}
