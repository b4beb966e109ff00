/*
 * Wraps an EmailValidationResponse under an email field, one nesting level above it.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailValidationResponseWrapper(val email: EmailValidationResponse)
