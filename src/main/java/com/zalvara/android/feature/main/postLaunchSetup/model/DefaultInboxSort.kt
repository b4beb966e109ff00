/*
 * Wraps the default_inbox_sort object, which stays null when that key is absent.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class DefaultInboxSort(
    @field:SerializedName("default_inbox_sort")
    val default_inbox_sort: DefaultInboxSortData?,
)
