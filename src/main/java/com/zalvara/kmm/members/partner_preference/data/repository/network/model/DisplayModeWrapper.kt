/*
 * Network model holding only a display mode string, which decodes as empty when the display_mode
 * key is absent.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisplayModeWrapper(
    @SerialName("display_mode")
    val displayMode: String = ""
)
