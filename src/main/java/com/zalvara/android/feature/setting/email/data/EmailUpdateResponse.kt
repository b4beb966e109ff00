/*
 * Update result made of a Boolean status plus an error string, both non-null.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailUpdateResponse(val status: Boolean, val error: String)
