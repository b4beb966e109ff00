/*
 * Wraps the phone_settings reply; its data key holds a PrivacyPhoneSettingResponseModel.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class PhotoSettingLayerResponse(
    @SerializedName("data") val data: PrivacyPhoneSettingResponseModel
)
