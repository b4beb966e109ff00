package income

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import contactfilter.data.IncomeRepo
import repository.MatchPoolSelectionsEditRepo

/** The income's currency: its rows are the currencies of the chosen countries (all of them when none is chosen). */
class CurrencyDelegate(
    private val repo: MatchPoolSelectionsEditRepo,
    private val incomeRepo: IncomeRepo
) : IncomeDelegate {

    override suspend fun getSelections(option: RensaToOptionUI): List<ContactFilterSubValueModel> =
        repo.fetchSubValues(option)

    override suspend fun getUpdatedCFFilter(option: RensaToOptionUI, subValues: List<ContactFilterSubValueModel>) {
        val chosen = subValues.firstOrNull { it.selected } ?: return
        val income = option.income ?: return
        if (income.currency == chosen.display_value) return
        income.currency = chosen.display_value
        income.baseCurrency = chosen.currency ?: chosen.keyValue
        // The bounds were amounts of the old currency.
        income.incomeMin = null
        income.incomeMax = null
        incomeRepo.save(IncomeData(option, null, income.baseCurrency.orEmpty()))
    }
}
