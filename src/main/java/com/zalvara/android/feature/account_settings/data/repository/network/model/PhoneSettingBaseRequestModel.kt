/*
 * Request body that bundles up to three sub-requests, under the keys privacy, phone_settings and
 * auto_subscription; each one defaults to null, so callers set only the parts they need.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class PhoneSettingBaseRequestModel(
    @SerializedName("privacy") val privacy: Privacy? = null,
    @SerializedName("phone_settings") val phoneSettings: PhoneSettings? = null,
    @SerializedName("auto_subscription") val fenvoVoRequest: FenvoVoRequest? = null,
)
