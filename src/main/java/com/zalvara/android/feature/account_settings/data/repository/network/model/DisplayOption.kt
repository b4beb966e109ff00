package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** The horoscope's visibility options: to all, only when the member contacts, or hidden. */
data class DisplayOption(
    @SerializedName("visible_to_all") val visibleToAll: DisplayOptionItem?,
    @SerializedName("when_i_contact") val whenIContact: DisplayOptionItem?,
    @SerializedName("hide_my_number") val hideMyNumber: DisplayOptionItem?
) {
    data class DisplayOptionItem(
        @SerializedName("label") val label: String?,
        @SerializedName("selected") val isSelected: Boolean?
    )
}
