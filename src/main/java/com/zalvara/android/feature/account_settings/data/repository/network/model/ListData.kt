/*
 * Gson model for one list entry with an id, text and tooltip, plus optional disabled and selected
 * flags that stay null when their keys are absent.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

data class ListData(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("tooltip") val tooltip: String,
    @SerializedName("disabled") val isDisabled: Boolean?,
    @SerializedName("selected") val isSelected: Boolean?
)
