package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The alert counts of the batch's notifications part (fieldset unviewed_count,total_count). */
data class NotificationData(
    @SerializedName("unviewed_count")
    val unviewedCount: Int = 0
)
