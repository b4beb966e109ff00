/*
 * Deserialises an income range object; "display_mode" becomes empty when absent, while
 * "value_constraint" must be present.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncomeRange (
    @SerialName("display_mode")
    val displayMode: String="",

    @SerialName("value_constraint")
    val valueConstraint: ValueConstraint
)
