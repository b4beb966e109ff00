package income

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import repository.MatchPoolSelectionsEditRepo

/** The lower income bound: its rows are the "from" incomes of the option's base currency. */
class IncomeFromDelegate(private val repo: MatchPoolSelectionsEditRepo) : IncomeDelegate {

    override suspend fun getSelections(option: RensaToOptionUI): List<ContactFilterSubValueModel> =
        repo.getSubValuesForOption(option)

    override suspend fun getUpdatedCFFilter(option: RensaToOptionUI, subValues: List<ContactFilterSubValueModel>) {
        val chosen = subValues.firstOrNull { it.selected } ?: return
        option.income?.incomeMin = chosen.display_value
        // deleteOption moves the upper bound up when it now lies below the lower one.
        repo.deleteOption(option)
    }
}
