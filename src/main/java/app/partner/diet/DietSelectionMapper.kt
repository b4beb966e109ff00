/*
 * Contract that builds diet selection items from a PpUiObject, summarises chosen diet values as
 * one string, and reduces an item list to a string plus values.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import app.norsalio.rangeselection.SingleSelectionItem

interface DietSelectionMapper {
    fun dietSummary(dietSelections: List<String>): String
    /**
     * Defaults to populateUIListForDiet with the same arguments.
     */
    suspend fun getOpenToAllList(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean,
    ): List<SingleSelectionItem> = populateUIListForDiet(dataLoaded, isOpenToAllSelected)

    suspend fun populateUIListForDiet(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ): List<SingleSelectionItem>

    fun dietSelectionPair(myCurrentList: List<SingleSelectionItem>): Pair<String, List<String>>
}
