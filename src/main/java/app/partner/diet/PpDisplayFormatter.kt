/*
 * Contract for turning partner preference selections into display strings keyed by PpUIObjectKey.
 * It has separate suspending formatters for parent-mapped selections, plain selections, income
 * values under a base currency, and income ranges with countries.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping

interface PpDisplayFormatter {
    suspend fun formatParentSelections(
        key: PpUIObjectKey,
        listSelections: List<SelectionsWithParentMapping>
    ): String
    
    /**
     * The only non-suspending member; it takes the key alone, with no selections.
     */
    fun getDisplayText(key: PpUIObjectKey): String
    
    suspend fun formatSelections(
        key: PpUIObjectKey,
        listSelections: List<String>
    ): String
    
    /**
     * Formats income selections for display
     */
    suspend fun formatIncomeSelections(
        baseCurrencyName: String,
        incomeSelections: List<String>
    ): String
    
    /**
     * Unlike formatIncomeSelections, this takes IncomeRangeItem objects and also country
     * selections.
     */
    suspend fun formatIncomeRangeSelections(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>
    ): String
}
