/*
 * Sub-request placed under phone_settings in PhoneSettingBaseRequestModel, made of a relative URL
 * and a PhoneSettingsQuery; it extends BaseBatchRequest.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.account_settings.data.repository.network.model.base.BaseBatchRequest

data class PhoneSettings(
    @SerializedName("relative_url") val relativeUrl: String? = null,
    @SerializedName("query") val query: PhoneSettingsQuery? = null
) : BaseBatchRequest()
