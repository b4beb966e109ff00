/*
 * Serializable section holding an id string and a value string.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SimpleSection(
    val id:String,
    val value:String)
