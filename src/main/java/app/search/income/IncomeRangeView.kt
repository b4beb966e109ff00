package app.search.income

import app.entities.IncomeEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

/** Minimal view contract the manager uses. */
interface IncomeRangeView {
    fun clearRanges()

    /** No income range is saved: income does not matter to the search. */
    fun onAnnualIncomeDoesntMatter()
    fun setCurrencyOptions(currencies: List<String>)
    fun setCurrencyEnabled(enabled: Boolean)
    /**
     * Called only with an entry whose display value is non-null.
     */
    fun setCurrencyValue(currency: QueryResponseModel)
    fun showFromRange(entity: IncomeEntity)
    fun showToRange(entity: IncomeEntity)
}
