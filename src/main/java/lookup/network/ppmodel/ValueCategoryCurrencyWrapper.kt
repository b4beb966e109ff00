/*
 * Serializable values and label whose category and currency default to null, so JSON may omit
 * them.
 */
package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValueCategoryCurrencyWrapper(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue: String,
    val category: List<String>? = null,
    val currency: String? = null
)
