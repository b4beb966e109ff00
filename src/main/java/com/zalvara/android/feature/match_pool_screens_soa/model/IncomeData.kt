/*
 * Groups an income option row with its countries, base currency and income ranges.
 */
package com.zalvara.android.feature.match_pool_screens_soa.model

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem

/**
 * Countries may be null, and incomeRange is an empty list when none is given.
 */
data class IncomeData(
    val rensaToOptionUI: RensaToOptionUI,
    val countries: List<String>?,
    val baseCurrency: String? = "",
    val incomeRange: List<IncomeRangeItem> = emptyList()
)
