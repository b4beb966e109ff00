/*
 * Network model pairing a display mode with optional rules; a missing key decodes as an empty mode
 * or null rules.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisplayModeWithRulesWrapper(
    @SerialName("display_mode")
    val displayMode: String = "",
    @SerialName("display_mode_rules")
    val displayModeRules: DisplayModeRules? = null
)
