package income

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import repository.MatchPoolSelectionsEditRepo

/** The upper income bound: its rows are the "to" incomes from the chosen lower bound on. */
class IncomeToDelegate(private val repo: MatchPoolSelectionsEditRepo) : IncomeDelegate {

    override suspend fun getSelections(option: RensaToOptionUI): List<ContactFilterSubValueModel> =
        repo.getDisplaySubValues(option)

    override suspend fun getUpdatedCFFilter(option: RensaToOptionUI, subValues: List<ContactFilterSubValueModel>) {
        val chosen = subValues.firstOrNull { it.selected } ?: return
        option.income?.incomeMax = chosen.display_value
        // saveOption resets the lower bound when it now lies above the upper one.
        repo.saveOption(option)
    }
}
