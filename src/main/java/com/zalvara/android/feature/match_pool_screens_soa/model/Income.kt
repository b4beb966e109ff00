package com.zalvara.android.feature.match_pool_screens_soa.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The chosen income range, in the currency chosen, and whether profiles that keep their income
 * hidden are included.
 */
@Parcelize
data class Income(
    var currency: String? = null,
    var baseCurrency: String? = null,
    var incomeMin: String? = null,
    var incomeMax: String? = null,
    var includeNotspecifiedIncome: Boolean = false
) : Parcelable
