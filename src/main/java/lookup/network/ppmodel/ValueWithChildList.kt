/*
 * Serializable values, display text and child ValueDisplayWrapper list; no field has a default, so
 * decoding needs all three.
 */
package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValueWithChildList(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue: String,
    val list: List<ValueDisplayWrapper>
)
