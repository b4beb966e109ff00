package app.partner.diet

import app.norsalio.rangeselection.SingleSelectionItem
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/**
 * Converts between stored diet selection values, the selectable diet option list and the summary
 * label.
 */
interface DietSelectionMapper {
    fun dietSummary(dietSelections: List<String>): String
    suspend fun populateUIListForDiet(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ): List<SingleSelectionItem>
    fun dietSelectionPair(myCurrentList: List<SingleSelectionItem>): Pair<String, List<String>>
}
