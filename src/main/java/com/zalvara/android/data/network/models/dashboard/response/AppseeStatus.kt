package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The app data's "appsee" block: whether session recording is on. */
class AppseeStatus(
    @SerializedName("enable") val enable: Boolean = false
)
