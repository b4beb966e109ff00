package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Title and description of a nudge; the success-story nudge also has a second description and an image.
 */
data class NudgesContentData(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("description2")
    val description2: String? = null,
    @field:SerializedName("img_url")
    val img_url: String? = null,
)
