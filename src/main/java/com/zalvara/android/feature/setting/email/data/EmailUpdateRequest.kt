/*
 * Immutable pair of non-null email and password strings carried by an update request.
 */
package com.zalvara.android.feature.setting.email.data

data class EmailUpdateRequest(val email: String, val password: String)
