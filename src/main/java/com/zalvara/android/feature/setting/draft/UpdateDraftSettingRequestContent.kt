package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

/**
 * One draft type's setting: the type ("connect") and the edit-before-connect letter (Y or N), the
 * status that CurrentConnectState reads back.
 */
data class UpdateDraftSettingRequestContent(
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: String
)
