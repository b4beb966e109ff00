/*
 * One dock entry from the view config response: a string id and a boolean status flag.
 */
package com.zalvara.android.feature.view_config.data.view_config.repository.network.model

import com.google.gson.annotations.SerializedName

data class ViewConfigObjectModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: Boolean = false
)
