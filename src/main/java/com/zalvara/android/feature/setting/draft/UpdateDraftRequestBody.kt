package com.zalvara.android.feature.setting.draft

import com.google.gson.annotations.SerializedName

/**
 * The body that saves one draft message: the draft's type ("connect", "accept", "remind") and its
 * text.
 */
data class UpdateDraftRequestBody(
    @SerializedName("type") val type: String,
    @SerializedName("message") val message: String
)
