/*
 * Query part of PhoneSettings, serialized as fieldset and profileid; both are optional and default
 * to null.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class PhoneSettingsQuery(
    @SerializedName("fieldset") val fieldSet: String? = null,
    @SerializedName("profileid") val profileId: String? = null
)
