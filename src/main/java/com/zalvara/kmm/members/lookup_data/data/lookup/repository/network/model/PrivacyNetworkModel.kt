/*
 * Serializable model whose one field, photo, holds a list of generic lookup items.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PrivacyNetworkModel(
    val photo: List<GenericLookupItemNetworkModel>,
)
