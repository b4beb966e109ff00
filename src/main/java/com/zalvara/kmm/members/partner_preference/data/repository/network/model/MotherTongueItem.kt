/*
 * Holds count and value as strings; missing keys become empty.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MotherTongueItem (
    val count: String="",
    val value: String="",
)
