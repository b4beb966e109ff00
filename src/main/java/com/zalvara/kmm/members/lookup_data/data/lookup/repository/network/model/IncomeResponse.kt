package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The income ranges of one country: a section with its list of ranges.
 */
@Serializable
data class IncomeResponse(
    val income: SectionItem<SimpleSection>? = null
)
