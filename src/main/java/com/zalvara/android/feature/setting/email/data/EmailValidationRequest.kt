/*
 * Single-field value wrapping the email string to be validated.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailValidationRequest(val email: String)
