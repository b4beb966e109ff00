package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the partner preference location lookup as the server sends it: a country with the currency it is
 * paid in, and under it its states, each with its districts (an entry without children has an empty list).
 */
@Serializable
data class BaseSelectionViewModel(
    val value: List<String>,
    @SerialName("display_value")
    val displayValue: String,
    val category: List<String>? = null,
    val currency: String? = null,
    val list: List<BaseSelectionViewModel> = emptyList()
)
