/*
 * Describes one country with a numeric code and min and max lengths as Longs; JSON keys match
 * property names.
 */
package com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryPhoneCodeNetworkModel(
    val code: Long,
    val minLength: Long,
    val maxLength: Long,
    val country: String
)
