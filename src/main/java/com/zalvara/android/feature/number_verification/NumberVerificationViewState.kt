/*
 * Screen situations that the number verification flow distinguishes; they are listed without
 * associated data.
 */
package com.zalvara.android.feature.number_verification

enum class NumberVerificationViewState {
    FIRST_TIME_REG_USER,
    USER_CLICKED_ON_VERIFY_PAGE,
    HIDE_LATER_PRIVACY,
    VERIFY_NUMBER_AS_STOP_PAGE,
    USER_CLICKED_ON_NUBERSETTING,
    NUMBER_VERIFY_GAMIFICATION;
}
