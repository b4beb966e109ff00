/*
 * Serializable container of Setting, Slot and ValueDisplayWrapper day lists, each required when
 * decoding.
 */
package lookup.network.ppmodel

import kotlinx.serialization.Serializable

@Serializable
data class VideoSetting(
    val settings : List<Setting>,
    val slots: List<Slot>,
    val days: List<ValueDisplayWrapper>,
)
