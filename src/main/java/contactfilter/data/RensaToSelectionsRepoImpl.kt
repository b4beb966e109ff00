/*
 * Implements MatchPoolSelectionsEditRepo by passing each call to a RensaToOptionMapper, with no
 * state or logic of its own. The repository method names differ from the mapper methods they call:
 * saveOption runs normalizeIncomeMin, deleteOption runs normalizeIncomeMax, and the two display
 * methods read to-income and from-income options.
 */
package contactfilter.data

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.mapper.RensaToOptionMapper
import repository.MatchPoolSelectionsEditRepo

class RensaToSelectionsRepoImpl constructor(
    private val rensaToSelectionsDb: RensaToOptionMapper
) : MatchPoolSelectionsEditRepo {

    override suspend fun saveOption(rensaToOptionObj: RensaToOptionUI) {
        rensaToSelectionsDb.normalizeIncomeMin(rensaToOptionObj)
    }

    override suspend fun fetchSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        return rensaToSelectionsDb.getSubValues(rensaToOptionUIobj)
    }

    override suspend fun getDisplaySubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        return rensaToSelectionsDb.getToIncomeOptions(rensaToOptionUIobj)
    }

    override suspend fun loadSubValuesFromDb(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        // This is the same mapper call as fetchSubValues, but with true as the second argument;
        // fetchSubValues leaves that argument to the mapper's default.
        return rensaToSelectionsDb.getSubValues(rensaToOptionUIobj, true)
    }

    override suspend fun getSubValuesForOption(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        return rensaToSelectionsDb.getFromIncomeOptions(rensaToOptionUIobj)
    }

    override suspend fun deleteOption(rensaToOptionObj: RensaToOptionUI) {
        rensaToSelectionsDb.normalizeIncomeMax(rensaToOptionObj)
    }

}
