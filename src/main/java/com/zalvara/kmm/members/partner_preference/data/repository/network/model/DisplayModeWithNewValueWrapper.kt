/*
 * Network model for a display mode with a required value constraint; an absent display_mode
 * decodes as an empty string, and an absent new_value as null.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DisplayModeWithNewValueWrapper(
    @SerialName("display_mode")
    val displayMode: String = "",
    @SerialName("value_constraint")
    val valueConstraint: ValueConstraint,
    @SerialName("new_value")
    val newValue: NewValue? = null
)
