/*
 * Decodes the top-level lookup payload, mapping the JSON keys master_data and privacy_options onto
 * nested models; all three fields are required.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LookupMasterNetworkModel(
    val version: String,
    @SerialName("master_data") val masterData: MasterData,
    @SerialName("privacy_options") val privacyOptions: PrivacyNetworkModel
)
