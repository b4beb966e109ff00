/*
 * Pairs a SimpleSection with its list of non-null items of type I.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionItem<I : Any>(
    val section:SimpleSection,
    val list:List<I>)
