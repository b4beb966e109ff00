/*
 * Serializable pair of raw string values and their display text, read from the JSON key
 * display_value.
 */
package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValueDisplayValueWrapper(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue : String
)
