/*
 * Serializable pair of to and from integers, each zero when absent from input.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NewValue(
    val to: Int = 0,
    val from: Int = 0,
)
