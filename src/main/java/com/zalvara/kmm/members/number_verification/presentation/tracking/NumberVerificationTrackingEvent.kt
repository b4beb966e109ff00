/*
 * Lists the number verification screen events and user actions that can be reported for tracking.
 */
package com.zalvara.kmm.members.number_verification.presentation.tracking

enum class NumberVerificationTrackingEvent {
    NUMBER_VERIFICATION_SCREEN_SHOWN,
    VERIFY_NUMBER_CLICKED,
    RESEND_OTP_CLICKED,
    SKIP_NUMBER_VERIFICATION_CLICKED,
    NUMBER_VERIFICATION_SUCCESSFUL,
    SYSTEM_BACK_CLICKED;

}
