/*
 * Holds cities split into two serializable lists: frequent ones and all the others.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseCityByFrequency(
    val frequent : List<NestedCity>,
    val other : List<NestedCity>
)
