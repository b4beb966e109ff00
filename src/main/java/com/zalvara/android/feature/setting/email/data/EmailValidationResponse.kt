/*
 * Validation result whose status is a String, unlike the Boolean status in EmailUpdateResponse.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailValidationResponse(val status: String, val error: String)
