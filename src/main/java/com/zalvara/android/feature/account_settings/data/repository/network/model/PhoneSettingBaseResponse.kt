/*
 * Reply to the bundled request, using the same three keys: auto_subscription wrapped in
 * GenericData, and phone_settings and privacy each as their own response type.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData

data class PhoneSettingBaseResponse(
    @SerializedName("auto_subscription") val fenvoVoResponse: GenericData<FenvoVoResponse>,
    @SerializedName("phone_settings") val phoneSettings: PhotoSettingLayerResponse,
    @SerializedName("privacy") val privacy: PrivacyResponse
)
