/*
 * Works out the pair of income range labels shown for partner preferences. Selected ranges take
 * priority. Without them, the currency comes from the first selected country or from the member's
 * own country code, and the repository's default range for that currency is returned.
 */
package app.partner.diet

import app.account.AccountRepository
import com.zalvara.kmm.members.partner_preference.data.repository.network.model.IncomeRangeItem
import partner.preference.display.IxbeNorRepository

class PpIncomeDisplayValueUseCase(
    private val iMemberRepository: AccountRepository,
    private val ppDaoWrapper: IxbeNorRepository
) : CurrencyRangeProvider {

    override suspend fun getCurrencyRange(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>,
    ): Pair<String, String> {

        // Only an empty range list reaches the country path; a non-empty list with no
        // base-currency item still falls back to the base currency default.
        return if (incomeRangeSelections.isNotEmpty()) {
            // use the selected range in the base currency, else the default range of that currency
            incomeRangeSelections.firstOrNull { it.currency == baseCurrencyName }
                ?.let { item ->
                    ppDaoWrapper.getIncomeRangeForKey(baseCurrencyName, item.from, item.to)
                } ?: ppDaoWrapper.getIncomeRangeForKey(baseCurrencyName)
        } else {
            updateIncomeWithSelectedCountries(countrySelections, baseCurrencyName)
        }
    }


    private suspend fun updateIncomeWithSelectedCountries(
        countrySelections: List<String>, baseCurrencyName: String
    ): Pair<String, String> {

        // without a selected country the member's own country decides the currency
        val currency = if (countrySelections.isNotEmpty()) {
            // Only the first selected country is looked up; later countries are ignored.
            ppDaoWrapper.getCurrencyForCountry(
                country = countrySelections.first()
            )
        } else {
            ppDaoWrapper.getCurrencyForCountry(
                country = iMemberRepository.getCountryCode()
            )
        } ?: return (ppDaoWrapper.getIncomeRangeForKey(baseCurrencyName))

        // The range returned here belongs to the country's currency, which can differ from
        // baseCurrencyName.
        return ppDaoWrapper.getIncomeRangeForKey(currency)
    }

}
