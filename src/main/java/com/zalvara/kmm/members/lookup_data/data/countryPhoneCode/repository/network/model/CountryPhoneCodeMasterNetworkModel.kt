/*
 * Deserializes a version string together with its list of country phone code entries from JSON.
 */
package com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryPhoneCodeMasterNetworkModel(
    val version: String,
    val codes: List<CountryPhoneCodeNetworkModel>
)
