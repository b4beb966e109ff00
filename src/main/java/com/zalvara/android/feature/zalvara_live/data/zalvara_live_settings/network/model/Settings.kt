package com.zalvara.android.feature.zalvara_live.data.zalvara_live_settings.network.model

import com.google.gson.annotations.SerializedName

/** How the member wants to hear about live events: one switch a channel. */
data class Settings(
    @SerializedName("push")
    val push: Boolean = true,
    @SerializedName("email")
    val email: Boolean = true,
    @SerializedName("sms")
    val sms: Boolean = true,
    @SerializedName("calling")
    val calling: Boolean = true,
    @SerializedName("whatsapp")
    val whatsApp: Boolean = true,
) {
    /** A channel is off: the screen recommends keeping them all on, so no event is missed. */
    val hasChannelOff: Boolean get() = !(push && email && sms && calling && whatsApp)
}
