/*
 * Drives an income range selection screen: Start stores the incoming PpUiObject values, and every
 * later event edits the working copy, rebuilds the option list through populateUiList, then
 * publishes it with updateUi as LoadState.Loaded. The list always starts with two mode rows, open
 * to all and specify range, and only range mode adds a currency row, a combined from/to row and
 * the hidden-income row. Start must be handled before any other event, since every branch reads
 * the lateinit fields. tempCurrentDataLoaded holds the last range state, so switching back from
 * open to all can restore it.
 */
package app.norsalio.rangeselection

import app.core.mvi.BaseViewModel
import app.partner.diet.IncomeSelectionUseCase
import app.partner.diet.PpDisplayFormatter
import app.coroutines.AppCoroutineDispatchers2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch
import partner.preference.text.PreferenceLabels
import javax.inject.Inject

class IxbeNorIncomeSelectionViewModel @Inject constructor(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val incomeSelectionUseCase: IncomeSelectionUseCase,
    private val displayValueUseCase: PpDisplayFormatter
) : BaseViewModel<LoadState, PreferenceEffect, PpEvent>(LoadState.Idle, appCoroutineDispatchers) {

    /**
     * Set once by Start and never changed afterwards; Submit hands this snapshot back.
     */
    private lateinit var initialDataLoaded: PpUiObject
    /**
     * Working copy that every event edits and populateUiList rewrites with fresh selections and
     * displayValue.
     */
    private lateinit var currentDataLoaded: PpUiObject
    /**
     * Last range-mode state; it is set at Start and after each range rebuild, but never by the
     * open-to-all path.
     */
    private lateinit var tempCurrentDataLoaded: PpUiObject
    /**
     * Used only as the second input to getCurrencySelectionList.
     */
    private lateinit var dependantCountryDataLoaded: PpUiObject

    /**
     * Replaced as a whole list rather than mutated, so updateUi never copies a half-built list.
     */
    private var uiItems = mutableListOf<SelectionItem>()

    /**
     * Selected flag mirrors includeNotSpecifiedIncome of the working type and falls back to false
     * if the type is not INCOME; the Empty state means SelectionChanged ignores this row.
     */
    private fun buildIncomeOptionItem(): SelectionItem {
        val onClick =
            (currentDataLoaded.type as? UIType.INCOME)?.includeNotSpecifiedIncome ?: false

        return SelectionItem(
            PreferenceLabels.hiddenIncomeProfilesValue,
            PreferenceLabels.hiddenIncomeProfilesValue,
            selected = onClick,
            type = SelectionState.Empty
        )
    }

    /**
     * dataLoaded only picks where selections come from; results are always written to
     * currentDataLoaded, so passing tempCurrentDataLoaded restores the earlier min and max.
     */
    private suspend fun populateUiList(dataLoaded: PpUiObject, isOpenToAllSelected: Boolean) {
        val list = mutableListOf<SelectionItem>()

        // Loading marks the two mode rows, which are the only rows SelectionChanged reacts to.
        list.add(
            SelectionItem(
                PreferenceLabels.openToAllValue,
                PreferenceLabels.openToAllValue,
                selected = isOpenToAllSelected,
                type = SelectionState.Loading
            )
        )
        list.add(
            SelectionItem(
                PreferenceLabels.specifyIncomeRangeValue,
                PreferenceLabels.specifyIncomeRangeValue,
                selected = !isOpenToAllSelected,
                type = SelectionState.Loading
            )
        )

        // data source : maintained in ui object
        val baseCurrency = (dataLoaded.type as UIType.INCOME).baseCurrencyName
        // Open to all formats an empty selection and returns before tempCurrentDataLoaded is
        // touched, so the saved range survives. The cast above throws if the type is not INCOME.
        if (isOpenToAllSelected) {
            val value =
                displayValueUseCase.formatIncomeSelections(baseCurrency, emptyList())
            currentDataLoaded = currentDataLoaded.copy(selections = emptyList(), displayValue = value)
            uiItems = list
            return
        }

        val currencyList =
            incomeSelectionUseCase.getCurrencySelectionList(
                dataLoaded,
                dependantCountryDataLoaded
            )
        // The to-list is built from the from-list, so this call must come first.
        val incomeFromList =
            incomeSelectionUseCase.getIncomeFromForCurrency(dataLoaded, currencyList)
        val incomeToList = incomeSelectionUseCase.getIncomeToForCurrency(
            dataLoaded,
            incomeFromList,
            currencyList
        )

        // first throws NoSuchElementException if a list has no selected item; the result is a
        // two-item list with min first, max second.
        val min = incomeFromList.first { it.selected }.value
        val max = incomeToList.first { it.selected }.value

        val selections = listOf(min, max)
        val value =
            displayValueUseCase.formatIncomeSelections(baseCurrency, selections)
        currentDataLoaded = currentDataLoaded.copy(selections = selections, displayValue = value)
        // Saved only after the new range is formatted, so it always matches what is shown.
        tempCurrentDataLoaded = currentDataLoaded
        // Fixed order after the mode rows: currency, combined range, hidden-income row.
        list.add(currencyList.findSelectedItem())
        list.add(combineSelectedItems(incomeFromList, incomeToList))
        list.add(buildIncomeOptionItem())

        uiItems = list
    }

    private fun updateUi() {
        // Runs on viewModelScope's default dispatcher and copies uiItems only when the coroutine
        // runs.
        viewModelScope.launch {
            val items = uiItems.toList()
            setState(LoadState.Loaded(items))
        }
    }

    override fun handleAction(action: PpEvent) {
        when (action) {
            is PpEvent.Start -> {
                // Runs on the io dispatcher and resets to Idle before reloading; null or empty
                // selections open in open-to-all mode.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    setState(LoadState.Idle)
                    initialDataLoaded = action.loadedData
                    dependantCountryDataLoaded = action.dependantCountryData
                    currentDataLoaded = action.loadedData
                    tempCurrentDataLoaded = currentDataLoaded
                    val isOpenToAll = currentDataLoaded.selections.isNullOrEmpty()
                    populateUiList(currentDataLoaded, isOpenToAll)
                    updateUi()
                }
            }
            is PpEvent.SelectionChanged -> {
                val value = action.newSelectedValue
                // Clicking a mode row rebuilds the list: open to all clears the working data, and
                // specify range reloads from the saved range state.
                if (value.type == SelectionState.Loading) {
                    // rebuild the list for the chosen option
                    viewModelScope.launch {
                        val isOpenAllClicked = value.value == PreferenceLabels.openToAllValue
                        populateUiList(
                            if (isOpenAllClicked) {
                                // keep the current data and reset it to open to all
                                currentDataLoaded
                            } else {
                                tempCurrentDataLoaded
                            },
                            isOpenAllClicked
                        )
                        updateUi()
                    }
                }
            }
            // Hands back the working copy with its current edits.
            PpEvent.Cancel -> {
                pushEvent(PreferenceEffect.NavigateToPreviousScreen(currentDataLoaded))
            }
            // Hands back the data received at Start.
            PpEvent.Submit -> {
                pushEvent(PreferenceEffect.NavigateToPreviousScreen(initialDataLoaded))
            }
            is PpEvent.CurrencySelectionChanged -> {
                val value = action.newSelectedValue
                viewModelScope.launch {
                    // Choosing a different currency clears selections; re-choosing the same one
                    // keeps them. Either way the list is rebuilt in range mode.
                    if ((currentDataLoaded.type as UIType.INCOME).baseCurrencyName != value.value) {
                        currentDataLoaded = currentDataLoaded.copy(
                            type = (currentDataLoaded.type as UIType.INCOME).copy(
                                baseCurrencyName = value.value
                            ),
                            selections = emptyList()
                        )
                    }
                    populateUiList(currentDataLoaded, false)
                    updateUi()
                }
            }
            is PpEvent.IncomeFromSelectionChanged -> {
                val value = action.newSelectedValue
                viewModelScope.launch {
                    val selections = currentDataLoaded.selections ?: emptyList()
                    // Replaces the min only when a pair exists, e.g. [a, b] with x becomes [x, b];
                    // with fewer items selections stay as they are and the list is just rebuilt.
                    if (selections.size > 1) {
                        val max = selections[selections.size - 1]
                        currentDataLoaded = currentDataLoaded.copy(
                            selections = listOf(value.value) + listOf(max)
                        )
                    }
                    populateUiList(currentDataLoaded, false)
                    updateUi()
                }
            }
            is PpEvent.IncomeToSelectionChanged -> {
                val value = action.newSelectedValue
                viewModelScope.launch {
                    val selections = currentDataLoaded.selections ?: emptyList()
                    // Keeps index 0 as the min, e.g. [a, b] with y becomes [a, y], and [a] also
                    // becomes [a, y].
                    if (selections.isNotEmpty()) {
                        val min = selections[0]
                        currentDataLoaded = currentDataLoaded.copy(
                            selections = listOf(min) + listOf(value.value)
                        )
                    }
                    populateUiList(currentDataLoaded, false)
                    updateUi()
                }
            }
            PpEvent.Reset -> {
                viewModelScope.launch {
                    // Each Reset flips includeNotSpecifiedIncome, so two in a row restore it, then
                    // the list is rebuilt in range mode.
                    val onClick =
                        (currentDataLoaded.type as UIType.INCOME).includeNotSpecifiedIncome
                    currentDataLoaded = currentDataLoaded.copy(
                        type = (currentDataLoaded.type as UIType.INCOME).copy(
                            includeNotSpecifiedIncome = !onClick
                        )
                    )
                    populateUiList(currentDataLoaded, false)
                    updateUi()
                }
            }
        }
    }
}
