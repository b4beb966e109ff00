/*
 * Serializable wrapper that decodes the industry_occupation key, mapped by SerialName, into a list
 * of industry items.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseIndustry(
    @SerialName("industry_occupation")
    val industryOccupation: List<IndustryItem>
)
