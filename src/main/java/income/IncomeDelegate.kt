package income

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/** One part of the income option (currency, income from, income to): the rows to choose from, and writing the chosen row back. */
interface IncomeDelegate {
    suspend fun getSelections(option: RensaToOptionUI): List<ContactFilterSubValueModel>

    suspend fun getUpdatedCFFilter(option: RensaToOptionUI, subValues: List<ContactFilterSubValueModel>)

    suspend fun updateSelection(option: RensaToOptionUI, subValues: List<ContactFilterSubValueModel>) =
        getUpdatedCFFilter(option, subValues)
}
