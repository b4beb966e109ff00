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
) : Comparable<ValueDisplayWrapper> {

    /** Options order by their first code (as numbers when both are numbers), then by their text. */
    override fun compareTo(other: ValueDisplayWrapper): Int {
        val code = value.firstOrNull().orEmpty()
        val otherCode = other.value.firstOrNull().orEmpty()
        val byCode = code.toIntOrNull()?.let { number -> otherCode.toIntOrNull()?.let { number.compareTo(it) } }
            ?: code.compareTo(otherCode)
        return if (byCode != 0) byCode else displayValue.compareTo(other.displayValue)
    }
}
