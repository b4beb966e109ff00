/*
 * Builds a grouped option list: for each parent value saved under the UI object's label key it
 * looks up child rows and emits a PARENTOPTION header followed by those children. The dbKey
 * chooses which child table is queried. Parents with no children are dropped, as are all rows when
 * nothing is saved.
 */
package rensato.filter

import app.label.toLabelKey
import app.search.options.RensaToSelector
import app.search.options.PreferenceLookup
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class ParentChildFilterOptions(
    private val rensaToOptionUIobj: RensaToOptionUI,
    private val lookupDao: PreferenceLookup,
    private val rensaToScreensDao: RensaToSelector
) : FilterOptionProvider {

    override fun getOptions(): List<ContactFilterSubValueModel>? {
        val result = arrayListOf<ContactFilterSubValueModel>()

        val savedOption = rensaToScreensDao.getOption(rensaToOptionUIobj.dbKey.toLabelKey())

        savedOption?.selectedValues?.forEach { selectedParentValue ->
            val tempList = arrayListOf<ContactFilterSubValueModel>()
            // Each child row records its parent's name in subListParentKey, tying it to the header
            // added below.
            fetchChildValues(rensaToOptionUIobj.dbKey, selectedParentValue.name).forEach { childValue ->
                tempList.add(
                    ContactFilterSubValueModel(
                        childValue.value.toString(),
                        childValue.display_value ?: "",
                        false,
                        subListParentKey = selectedParentValue.name
                    )
                )
            }
            // E.g. saved parents A and B, where only A has children x and y, yield [A header, x,
            // y].
            if (tempList.isNotEmpty()) {
                // The header uses the parent name as both its value and its display text.
                result.add(
                    ContactFilterSubValueModel(
                        selectedParentValue.name,
                        selectedParentValue.name,
                        false,
                        false,
                        contentType = "PARENTOPTION"
                    )
                )
                result.addAll(tempList)
            }
        }
        return result
    }

    private fun fetchChildValues(
        childKeyName: String,
        parentKeyName: String
    ): List<QueryResponseModel> {
        // Keys other than these four return no children, so the provider's result is empty.
        return when (childKeyName) {
            "caste" -> lookupDao.getCastes(
                parentKeyName
            )
            "state" -> lookupDao.getStates(
                parentKeyName
            )
            "district" -> lookupDao.getCity(
                parentKeyName
            )
            "occupation" -> lookupDao.getOccupations(
                parentKeyName
            )
            else -> emptyList()
        }
    }
}
