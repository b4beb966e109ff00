/*
 * Suspending contract returning a pair of strings from a base currency name, chosen income range
 * items and chosen countries.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.IncomeRangeItem

interface CurrencyRangeProvider {
    suspend fun getCurrencyRange(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>
    ): Pair<String, String>
}
