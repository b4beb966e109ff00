/*
 * States of the number verification flow: loading, success and error for sending an OTP, updating
 * the number and verifying the OTP, plus the screen situations also named in
 * NumberVerificationViewState.
 */
package com.zalvara.android.feature.number_verification

enum class StateModelType {
    INITIAL_STATE,
    SEND_OTP_SUCCESS,
    SEND_OTP_ERROR,
    SEND_OTP_LOADING,
    UPDATE_NUMBER_LOADING,
    UPDATE_NUMBER_SUCCESS,
    UPDATE_NUMBER_ERROR,
    VERIFY_OTP_LOADING,
    VERIFY_OTP_SUCCESS,
    VERIFY_OTP_ERROR,
    CALL_ROG_SUCCESS,
    CALL_ROG_ERROR,
    FIRST_TIME_REG_USER,
    USER_CLICKED_ON_VERIFY_PAGE,
    HIDE_LATER_PRIVACY,
    VERIFY_NUMBER_AS_STOP_PAGE,
    USER_CLICKED_ON_NUMBER_SETTING,
    NUMBER_VERIFY_GAMIFICATION;
}
