/*
 * Lists tracking events for the mobile sign-up page, from page load and country choice through OTP
 * verification, resend, auto-read and editing the number.
 */
package com.zalvara.kmm.members.registration.domain.usecase.reg_page1_tracking

/**
 * value holds the snake_case string for each event.
 */
enum class SignUpWithMobileTrackingEvents(val value:String) {
    SIGNUP_WITH_MOBILE_PAGE_LOAD("signup_with_mobile_page_load"),
    SELECTED_COUNTRY_MANUAL("selected_country_manual"),
    /**
     * A country picked by the user and one taken from automatic selection are tracked as separate
     * events.
     */
    SELECTED_COUNTRY_FROM_AUTO_SELECTION("selected_country_from_auto_selection"),
    VERIFY_OTP("verify_otp"),
    MOBILE_CONFIRMATION_CTA_CLICK("mobile_confirmation_cta_click"),
    VERIFY_LATER("verify_later"),
    BACK_FROM_REG_1("back_from_reg_1"),
    SUBMIT_MOBILE_NUMBER_API("submit_mobile_number_api"),
    OTP_RESENT_API("otp_resent_api"),
    EDIT_MOBILE_NUMBER_CLICKED("edit_mobile_number_clicked"),
    AUTO_OTP_READ("auto_otp_read"),
}
