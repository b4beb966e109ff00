/*
 * Names six tracking events for the number verification screen as plain enum constants.
 */
package com.zalvara.android.feature.number_verification.tracking

enum class NumberVerificationTrackingEvent {

    NUMBER_VERIFICATION_SCREEN_SHOWN,
    VERIFY_NUMBER_CLICKED,
    RESEND_OTP_CLICKED,
    SKIP_NUMBER_VERIFICATION_CLICKED,
    NUMBER_VERIFICATION_SUCCESSFUL,
    SYSTEM_BACK_CLICKED
}
