package com.zalvara.android.tracking

/**
 * Events of the login screen (NewLoginActivity). Constants stay lowercase snake_case: the name is
 * the string sent.
 */
enum class LOGIN_SCREEN_EVENTS {
    login_screen_visit, login_submit_click, login_success, login_failure,
    forgot_password_click, sign_up_click
}
