/*
 * Sub-request placed under privacy in PhoneSettingBaseRequestModel, with the same shape as
 * PhoneSettings: a relative URL and a PrivacyQuery, both defaulting to null.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.account_settings.data.repository.network.model.base.BaseBatchRequest

data class Privacy(
    @SerializedName("relative_url") val relativeUrl: String? = null,
    @SerializedName("query") val query: PrivacyQuery? = null
) : BaseBatchRequest()
