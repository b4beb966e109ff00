package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model

import com.google.gson.annotations.SerializedName

/** The live events' preference settings as the settings endpoint reads and writes them. */
data class FenteRioSettingsBody(
    @SerializedName("settings")
    val settings: Settings,
)
