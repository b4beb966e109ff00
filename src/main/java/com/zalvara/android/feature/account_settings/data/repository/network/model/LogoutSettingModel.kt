/*
 * Gson model for a logout setting reply: a status string, an ErrorCode under data, and an expdt
 * string, all nullable.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class LogoutSettingModel(
    @SerializedName("status") val postSettingStatus: String?,
    @SerializedName("data") val data: ErrorCode?,
    @SerializedName("expdt") val expdt: String?
)
