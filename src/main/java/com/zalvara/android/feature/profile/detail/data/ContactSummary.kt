/*
 * Holds the action_date timestamp, read from JSON by Gson, alongside the dnd flag.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ContactSummary(
    @SerializedName("action_date") val actionDate: Long,
    val dnd: Boolean
)
