package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Title and description of a nudge.
 */
data class NudgesContentData(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?
)
