/*
 * Has one abstract call, loadSubValues; both default methods only forward to it, so an implementer
 * needs to write just that one.
 */
package repository

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/** The values an option offers, shaped for display (RensaToSubValuesRepoImpl). */
interface MatchPoolSelectionsRepo {
    suspend fun loadSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>

    /**
     * A class that also implements MatchPoolSelectionsEditRepo must override this, since both
     * interfaces give getSelections a body.
     */
    suspend fun getSelections(option: RensaToOptionUI) = loadSubValues(option)
    suspend fun fetchContactFilterSubValues(option: RensaToOptionUI) = loadSubValues(option)
}
