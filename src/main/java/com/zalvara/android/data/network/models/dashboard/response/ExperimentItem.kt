package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** One experiment in a config response: the member's bucket and, when sent, the analytical group. */
data class ExperimentItem(
    @SerializedName("bucket")
    val bucket: String? = null,
    @SerializedName("analytical_group")
    val analyticalGroup: String? = null,
)
