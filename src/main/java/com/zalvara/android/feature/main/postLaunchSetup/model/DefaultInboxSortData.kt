/*
 * Label and value pair for the default inbox sort option, both read as strings.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class DefaultInboxSortData(
    @field:SerializedName("label")
    val label: String,
    @field:SerializedName("value")
    val value: String
)
