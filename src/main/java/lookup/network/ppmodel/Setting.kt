/*
 * Serializable option entry with values, a label, and recommendation and warning flags, all
 * required in input.
 */
package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Setting(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue: String,
    val isRecommended: Boolean,
    val showWarning: Boolean
)
