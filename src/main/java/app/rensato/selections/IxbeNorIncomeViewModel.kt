/*
 * Lets one of three interchangeable income delegates build the rows and the updated filter, while
 * the view model only stores the chosen option and keeps one row selected. `selectDelegate` must
 * run before `selectOption` or `fetchSelectedOption`, because reading the lateinit
 * `incomeDelegate` earlier throws. `selectOption` loads the rows on `dispatcher` and posts them as
 * a load state, and each row tap reposts the list.
 */
package app.rensato.selections

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import contactfilter.data.IncomeRepo
import income.CurrencyDelegate
import income.IncomeDelegate
import income.IncomeFromDelegate
import income.IncomeToDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MatchPoolSelectionsRepo2

class IxbeNorIncomeViewModel(
    private val rensaToSelectionsRepo: MatchPoolSelectionsRepo2,
    private val incomeRepo: IncomeRepo
) : ContactFilterViewModel() {

    lateinit var incomeDelegate: IncomeDelegate
    /**
     * Rows come only from the delegate in `selectOption`, so there is nothing to reset or collect
     * here.
     */
    override fun loadSubValues() {}

    override fun getAllSubValues(): List<ContactFilterSubValueModel> = emptyList()

    override fun selectOption(rensaToOptionObj: RensaToOptionUI, isSelected: Boolean) {
        selectedOption = rensaToOptionObj
        viewModelScope.launch(dispatcher) {
            subValues = incomeDelegate.getSelections(rensaToOptionObj)
            state.postValue(ContactFilterState.LoadState(subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? =
        withContext(dispatcher) {
            // `also` returns `selectedOption` itself, not the delegate call's result; with no
            // option chosen it returns null and skips the delegate.
            selectedOption?.also {
                incomeDelegate.getUpdatedCFFilter(it, subValues)
            }
        }

    override fun updateSubValueSelection(index: Int, keyName: String, isSelected: Boolean) {
        setSelectedIndex(index, keyName)
        state.postValue(ContactFilterState.LoadState(subValues))
    }

    fun selectDelegate(fieldType: String) {
        // A field type outside these three leaves `incomeDelegate` as it was.
        when (fieldType) {
            "INCOMEFROMSELECTIONTYPE" -> incomeDelegate = IncomeFromDelegate(
                rensaToSelectionsRepo
            )

            "INCOMETOSELECTIONTYPE" -> incomeDelegate =
                IncomeToDelegate(rensaToSelectionsRepo)

            "CURRENCYSELECTIONTYPE" -> incomeDelegate =
                CurrencyDelegate(rensaToSelectionsRepo, incomeRepo)
        }
    }

    fun setSelectedIndex(index: Int, keyName: String) {
        // Single choice: index 2 leaves only row 2 selected, and an out-of-range index clears
        // every row; `keyName` is not used.
        subValues.forEachIndexed { i, contactFilterModel -> contactFilterModel.selected = index == i }
    }
}
