package lookup.network.ppmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The horoscope part of the lookup values: the manglik options a partner preference can name.
 */
@Serializable
data class HoroscopeData(
    @SerialName("manglik")
    val horoscopeManglik: List<ValueDisplayWrapper> = emptyList()
)
