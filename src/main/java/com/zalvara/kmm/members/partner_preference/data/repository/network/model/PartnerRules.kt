/*
 * Serializable wrapper around a single required Properties value, with no default.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PartnerRules(
    val properties: Properties,
)
