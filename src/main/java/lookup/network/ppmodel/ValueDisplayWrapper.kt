package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A lookup option whose value is a list of codes, shown under one display text.
 */
@Serializable
data class ValueDisplayWrapper(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue: String,
)
