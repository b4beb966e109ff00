package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The app data's "most_preference" block: after how many triggers the most-preferred prompt shows. */
class MostPreference(
    @SerializedName("trigger_count") val triggerCount: Int = 0
)
