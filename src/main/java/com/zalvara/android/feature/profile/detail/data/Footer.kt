/*
 * Gson model of a footer action where every field is nullable, and SerializedName maps the
 * snake_case JSON keys.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("action_display")
    val actionDisplay: String?,
    @SerializedName("action_type")
    val actionType: String?,
    val value: String?,
    @SerializedName("action_data")
    val actionData: Map<String, String>?,
    val icon:String?
)
