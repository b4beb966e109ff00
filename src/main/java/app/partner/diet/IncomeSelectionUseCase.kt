/*
 * Contract for linked income pickers. The currency list is built first, its items are passed in to
 * build the "from" ranges, and both lists then feed the "to" ranges.
 */
package app.partner.diet

import app.norsalio.rangeselection.IncomeSelectionItemTypeData
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

interface IncomeSelectionUseCase {
    suspend fun getIncomeFromForCurrency(
        ppUiObject: PpUiObject,
        currencyListItems: List<IncomeSelectionItemTypeData>
    ): List<IncomeSelectionItemTypeData>

    suspend fun getCurrencySelectionList(
        ppUiObject: PpUiObject,
        dependantCountryPpUiObject: PpUiObject
    ): List<IncomeSelectionItemTypeData>

    /**
     * In IxbeNorIncomeSelectionUseCase the returned "to" list starts at the index of the selected
     * "from" item.
     */
    suspend fun getIncomeToForCurrency(
        ppUiObject: PpUiObject,
        incomeFromListItems: List<IncomeSelectionItemTypeData>,
        currencyListItems: List<IncomeSelectionItemTypeData>
    ): List<IncomeSelectionItemTypeData>
}
