/*
 * Reads an optional hide-until date string and a message, and both are null when the object is
 * built without arguments.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

import com.google.gson.annotations.SerializedName

data class HideAccountResponse(
    @SerializedName("hide_profile_till_date") val hideProfileTillDate: String? = null,
    val msg: String? = null,
)
