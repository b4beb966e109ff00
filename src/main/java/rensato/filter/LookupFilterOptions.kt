/*
 * Builds unchecked selection rows for a filter from lookup data keyed by the UI object's dbKey;
 * allItems picks the full data-list query over the by-key one.
 */
package rensato.filter

import app.search.options.PreferenceLookup
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class LookupFilterOptions(
    private val rensaToOptionUIobj: RensaToOptionUI,
    private val lookupDao: PreferenceLookup,
    private val allItems: Boolean
) : FilterOptionProvider {
    override fun getOptions(): List<ContactFilterSubValueModel>? {
        val result = arrayListOf<ContactFilterSubValueModel>()
        val items = if (allItems) lookupDao.getDataFromDataListTable(rensaToOptionUIobj.dbKey) else lookupDao.getByKey(rensaToOptionUIobj.dbKey)
        // Null entries and a null result are skipped, so the list is empty rather than null.
        items?.filterNotNull()?.forEach {
            result += ContactFilterSubValueModel(
                it.value.toString(),
                it.display_value ?: "",
                false,
                contentType = "SELECTIONOPTION"
            )
        }
        return result
    }

}
