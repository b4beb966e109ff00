/*
 * Holds currency, from and to as strings; a missing key becomes empty.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class IncomeRangeItem (
    val currency: String="",
    val from: String="",
    val to: String="",
)
