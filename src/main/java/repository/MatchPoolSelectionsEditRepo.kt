/*
 * Declares six abstract suspend calls that read, save or delete an option's sub-values, and four
 * default methods that only forward: three to fetchSubValues and one to loadSubValuesFromDb.
 */
package repository

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/** An option's stored values, income bounds and edits (RensaToSelectionsRepoImpl). */
interface MatchPoolSelectionsEditRepo {
    suspend fun saveOption(rensaToOptionObj: RensaToOptionUI)
    suspend fun fetchSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun getDisplaySubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun loadSubValuesFromDb(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun getSubValuesForOption(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun deleteOption(rensaToOptionObj: RensaToOptionUI)

    /**
     * These three give the same result for the same option, so changing fetchSubValues changes all
     * of them.
     */
    suspend fun getSelections(option: RensaToOptionUI) = fetchSubValues(option)
    suspend fun getSubValues(option: RensaToOptionUI) = fetchSubValues(option)
    suspend fun getFilterSubValues(option: RensaToOptionUI) = fetchSubValues(option)
    /**
     * Unlike the three above, this forwards to loadSubValuesFromDb, so an implementer can make it
     * differ from getSelections.
     */
    suspend fun getSelectionsForDescription(option: RensaToOptionUI) = loadSubValuesFromDb(option)
}
