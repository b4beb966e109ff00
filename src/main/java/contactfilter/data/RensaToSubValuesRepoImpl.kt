/*
 * Loads an option's sub-values from the mapper with true as the second argument, as
 * loadSubValuesFromDb does. SubValuesDisplayMapper then receives them together with the selected
 * option, and its output is what the caller gets.
 */
package contactfilter.data

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.mapper.RensaToOptionMapper
import subvalues.SubValuesDisplayMapper
import repository.MatchPoolSelectionsRepo

class RensaToSubValuesRepoImpl @javax.inject.Inject constructor(
    private val rensaToSelectionsDb: RensaToOptionMapper,
    private val subValuesDisplayMapper: SubValuesDisplayMapper
) : MatchPoolSelectionsRepo {

    override suspend fun loadSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        val subValues = rensaToSelectionsDb.getSubValues(rensaToOptionUIobj, true)
        return subValuesDisplayMapper.getDisplaySubValues(
            selectedOption = rensaToOptionUIobj,
            subValues = subValues
        )
    }

}
