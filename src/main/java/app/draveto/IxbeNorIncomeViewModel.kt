/*
 * Keeps one RensaToOptionUI entity and routes reads and writes of its income sub-values through
 * three delegates, chosen by a popup type key. Delegate calls run on the IO dispatcher. Each
 * loaded list is posted as a LoadState to the LiveData that matches its type. setValueEntity must
 * be called with a non-null entity before any load or update, since every delegate call reads
 * valueEntity. Currency and Income From updates then reload the lists that follow them.
 */
package app.draveto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import delegates.IncomeDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IxbeNorIncomeViewModel(
    private val currencyDelegate: IncomeDelegate,
    private val incomeFromDelegate: IncomeDelegate,
    private val incomeToDelegate: IncomeDelegate
) : ViewModel() {

    //<editor-fold desc="Income Vars and Constants">

    companion object {
        /**
         * getDelegate and setList recognise only these three keys. Any other string loads nothing
         * and posts nothing.
         */
        private const val CURRENCY = "CURRENCYSELECTIONTYPE"
        private const val INCOME_FROM = "INCOMEFROMSELECTIONTYPE"
        private const val INCOME_TO = "INCOMETOSELECTIONTYPE"
    }

    private val currencyLiveData by lazy {
        MutableLiveData<ViewState.BaseSelectionState>()
    }

    val currencyData: LiveData<ViewState.BaseSelectionState> = currencyLiveData

    private val incomeFromLiveData by lazy {
        MutableLiveData<ViewState.BaseSelectionState>()
    }

    val incomeFromData: LiveData<ViewState.BaseSelectionState> = incomeFromLiveData

    private val incomeToLiveData by lazy {
        MutableLiveData<ViewState.BaseSelectionState>()
    }

    val incomeToData: LiveData<ViewState.BaseSelectionState> = incomeToLiveData

    /**
     * Stays uninitialised until setValueEntity receives a non-null entity. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var valueEntity: RensaToOptionUI

    private var scope = Dispatchers.IO

    //</editor-fold>

    fun setValueEntity(entity: RensaToOptionUI?) {
        // A null entity is ignored, so the entity set before stays in place.
        entity?.let { valueEntity = it }
    }

    fun getValueEntity() =
        valueEntity

    //<editor-fold desc="Private helpers">

    /**
     * Returns the delegate for the given popup type.
     */
    private fun getDelegate(type: String): IncomeDelegate? {
        // Returns null for an unknown type, which turns both the load helper and the update helper
        // into no-ops.
        return when (type) {
            INCOME_FROM -> incomeFromDelegate
            INCOME_TO -> incomeToDelegate
            CURRENCY -> currencyDelegate
            else -> null
        }
    }

    private suspend fun getSubValuesList(type: String): List<ContactFilterSubValueModel>? {
        return withContext(scope) {
            val delegate = getDelegate(type)
            delegate?.getSelections(valueEntity)
        }
    }

    private suspend fun updateSubValuesList(
        type: String,
        list: List<ContactFilterSubValueModel>
    ): RensaToOptionUI {
        return withContext(scope) {
            val delegate = getDelegate(type)
            // The same entity reference is returned even when no delegate matches. A caller that
            // reassigns valueEntity from this result therefore keeps the same object.
            val entity = valueEntity
            delegate?.updateSelection(entity, list)
            entity
        }
    }

    /**
     * Sets the data to their corresponding 'liveData'.
     */
    private fun setList(type: String, list: List<ContactFilterSubValueModel>?) {
        // A null list leaves every LiveData untouched, so observers keep their last state.
        list?.let {
            when (type) {
                INCOME_FROM -> incomeFromLiveData.postValue(
                    ViewState.BaseSelectionState.LoadState(
                        it
                    )
                )
                INCOME_TO -> incomeToLiveData.postValue(
                    ViewState.BaseSelectionState.LoadState(
                        it
                    )
                )
                CURRENCY -> currencyLiveData.postValue(
                    ViewState.BaseSelectionState.LoadState(
                        it
                    )
                )
            }
        }
    }

    //</editor-fold>

    /**
     * Handles the calling of data from delegate to individual livedata for
     * 'Income From(From) , Income From(To) and Currency'.
     */
    suspend fun updateListData(type: String) {
        // setList runs in the caller's context once the fetch returns. postValue accepts a call
        // from any thread.
        setList(type, withContext(scope) {
            getSubValuesList(type)
        })
    }

    /**
     * Updates the 'Income To' selections and keeps the updated entity.
     */
    suspend fun updateIncomeToList(subvaluesList: List<ContactFilterSubValueModel>) {
        valueEntity = updateSubValuesList(
            INCOME_TO,
            subvaluesList
        )
    }

    /**
     * Updates the currency selection when it changed, then reloads the
     * 'Income From' and 'Income To' lists.
     */
    suspend fun updateSubValuesList(subvaluesList: List<ContactFilterSubValueModel>) {
        // Example: if the stored currency is "USD" and the selected item's display_value is "EUR",
        // the currency delegate is called. With no item selected, firstOrNull gives null, so any
        // non-null stored currency also triggers the call. If income or its currency is null and
        // nothing is selected, both sides are null and the call is skipped.
        if (getValueEntity().income?.currency != subvaluesList.firstOrNull { it.selected }?.display_value) {
            updateSubValuesList(
                CURRENCY,
                subvaluesList
            )
        }
        // Both lists reload even when the currency is unchanged, one after the other: From first,
        // then To.
        updateListData(
            INCOME_FROM
        )
        updateListData(
            INCOME_TO
        )
    }

    /**
     * Updates the 'Income From' selections, then reloads the 'Income To' list.
     */
    suspend fun updateIncomeFromList(subvaluesList: List<ContactFilterSubValueModel>) {
        // The returned entity is not stored, because valueEntity already refers to the same
        // object.
        updateSubValuesList(
            INCOME_FROM,
            subvaluesList
        )
        // Income From itself is not reloaded here. Only the Income To observers get a new state.
        updateListData(
            INCOME_TO
        )
    }

}
