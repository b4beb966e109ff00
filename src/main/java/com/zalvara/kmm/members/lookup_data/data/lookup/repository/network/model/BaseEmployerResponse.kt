/*
 * Serializable wrapper whose single employers key decodes into a list of company models.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseEmployerResponse(
   val employers: List<CompanyNetworkModel>
)
