/*
 * Serializable time slot pairing values and a label with start and end hour and minute, read from
 * snake_case JSON keys.
 */
package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Slot(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue: String,
    @SerialName("from_hour")
    val fromHour: Long,
    @SerialName("from_min")
    val fromMin: Long,
    @SerialName("to_hour")
    val toHour: Long,
    @SerialName("to_min")
    val toMin: Long
)
