/*
 * Edits a list of partner-preference options that is exposed through matchesLiveData and persisted
 * through the repository. A selection replaces its option in a new list and narrows the selections
 * of its child options to what the parent still allows. It then either recomputes child
 * visibility, or fetches and applies suggestions, before saving. Dismissals are debounced per
 * option through loadJob and pendingDismissItem. Most helpers mutate the RensaToOptionUI objects
 * in place, so the list passed between steps is shared state, and later steps see earlier edits.
 */
package app.rensato.selections

import androidx.lifecycle.viewModelScope

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldCallSuggestionsAPI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldUpdateChild
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status

import app.rensato.data.NorsaLioRepository
import app.rensato.filter.SuggestionsApplier
import pp.usecase.RensaToRule

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PartnerPreferencesViewModel(
    private val norsaLioRepo: NorsaLioRepository
) : BaseRensaToViewModel(norsaLioRepo) {

    override fun loadMatches() {
        viewModelScope.launch(dispatcher) {
            // If currentOptions is null, nothing is posted and no screen state is emitted.
            val currentList = currentOptions ?: return@launch
            // The same list is posted as loading and then as success whatever the save result, so
            // observers only see the state change.
            matchesLiveData.postValue(Resource.loading(currentList))
            val result = norsaLioRepo.savePartnerPreferences(currentList, false)
            when (result.status) {
                Status.SUCCESS -> {
                    // Dismiss needs both SUCCESS and a non-null result.data; a successful call
                    // with no data emits Nothing.
                    result.data?.let { response ->
                        val r = response.data

                        emitScreenState(ScreenState.Dismiss)
                    } ?: emitScreenState(ScreenState.Nothing)
                }

                else -> {
                    emitScreenState(ScreenState.Nothing)
                }
            }
            matchesLiveData.postValue(Resource.success(currentList))
        }
    }

    override fun onOptionSelected(rensaToOptionObj: RensaToOptionUI) {
        viewModelScope.launch(dispatcher) {
            // Starts from the posted data rather than currentOptions; if nothing is posted,
            // updatedList is empty, the selected option is not inserted, and an empty list is
            // saved.
            val currentList = matchesLiveData.value?.data ?: emptyList()
            val newOption = rensaToOptionObj.copy()
            val updatedList = currentList.map { current ->
                if (current.key == newOption.key) newOption else current
            }
            // Child pruning runs before saving so the saved list never keeps child values that the
            // new parent selection excludes.
            filterChildRensaToOptionValues(newOption, updatedList)

            if (rensaToOptionObj.key == "country") {
                // Only the names of the chosen countries are passed on, and a null selection
                // passes an empty list.
                val values = newOption.selectedValues?.map { it.name } ?: emptyList()
                setIncomeRange(updatedList, values)
            }

            if (!shouldCallSuggestionsAPI(rensaToOptionObj)) {
                updateAllChildVisibility(updatedList)
                norsaLioRepo.saveOptions(updatedList)
            } else {
                norsaLioRepo.saveOptions(updatedList)
                refreshSuggestions(updatedList)
            }
            emitScreenState(ScreenState.Hidden)
        }
    }

    /**
     * Remembers the last dismissed option so that a repeat dismissal of the same key can cancel
     * its pending save.
     */
    private var pendingDismissItem: RensaToOptionUI? = null

    override fun onOptionDismissed(item: RensaToOptionUI) {
        // Only the most recent job is referenced: dismissing A, then B, then A cancels nothing,
        // because loadJob holds B's job when the second A arrives, so both saves of A run.
        if (pendingDismissItem?.key == item.key) loadJob.cancel()
        pendingDismissItem = item
        loadJob = viewModelScope.launch(dispatcher) {
            // Debounce: a dismissal cancels the pending save of the same option, so each option
            // is saved once it is left alone for 200 ms. A pending save of another option still runs.
            delay(200)
            norsaLioRepo.saveOption(item)
        }
    }

    fun addSuggestion(item: RensaToOptionUI, newSelectedSuggestion: MPValue?) {
        viewModelScope.launch(dispatcher) {
            // updateSuggestion works on copies of the posted options and already saves once; the
            // parent selection and the suggestions below then change that same copied list before
            // the final save.
            val updatedList = updateSuggestion(item)
            if (newSelectedSuggestion != null) {
                applyParentSelection(newSelectedSuggestion, true, updatedList)
            }
            val suggestions = norsaLioRepo.getSuggestions(false)
            if (suggestions != null) {
                SuggestionsApplier.applySuggestions(updatedList, suggestions)
            }
            norsaLioRepo.saveOptions(updatedList)
        }
    }

    suspend fun filterChildRensaToOptionValues(
        currentCF: RensaToOptionUI,
        currentList: List<RensaToOptionUI>
    ) {
        // Walks childDataKeys of the parent; keys with no matching option in currentList are
        // skipped.
        val childKeys = currentCF.childDataKeys ?: emptyList()
        val parentSelected = currentCF.selectedValues ?: emptyList()
        childKeys.forEach { key ->
            val childCF = currentList.find { it.key == key } ?: return@forEach
            // shouldUpdateChild depends only on the parent, so the result is the same for every
            // child of one parent.
            val shouldUpdate = shouldUpdateChild(currentCF)
            if (shouldUpdate) {
                // List of all sublist values of the parent selected values
                if (parentSelected.isNotEmpty()) {
                    // With a parent selection, the child keeps only values still valid under it;
                    // with none, the child's selections are cleared.
                    filterValues(currentCF, childCF)
                } else
                    childCF.selectedValues = emptyList()
            }
            if (!childCF.childKeys.isNullOrEmpty()) {
                // check further child
                filterChildRensaToOptionValues(childCF, currentList)
            }
        }
    }

    fun updateSelectionsFromSuggestions(
        key: String?,
        contactFilterSubValueObj: List<ContactFilterSubValueModel>,
        newParentSuggestions: List<MPValue>
    ) {
        // Parent suggestions are added in place to the options currently posted, without a save
        // (isPrefilled is false).
        newParentSuggestions.forEach { md ->
            val list = matchesLiveData.value?.data ?: emptyList()
            applyParentSelection(md, false, list)
        }
        key?.let {
            // Copies are taken after the parent selections above, so they carry those additions.
            val updatedList = matchesLiveData.value?.data?.map { it.copy() } ?: emptyList()
            updatedList.map { rensaToValue ->
                if (rensaToValue.key == it) {
                    val currentValues = rensaToValue.selectedValues?.toMutableList()
                    // Sub-values are appended without de-duplication; if the option's
                    // selectedValues is null, the list stays null and nothing is added.
                    currentValues?.addAll(contactFilterSubValueObj.map { MPValue(it.display_value) })
                    rensaToValue.selectedValues = currentValues

                    // A refresh is launched for each option whose key matches.
                    viewModelScope.launch(dispatcher) {
                        refreshSuggestions(updatedList)
                        emitScreenState(ScreenState.Refresh)
                    }
                }
            }
        }
    }

    private suspend fun filterValues(
        currentCF: RensaToOptionUI,
        childCF: RensaToOptionUI
    ) {
        val allSubListValues = norsaLioRepo.getSubValues(currentCF)
        val combinedList = mutableListOf<MPValue>().apply {
            // Keeps a selected child value when its name equals a sub-value's display_value and,
            // if the value has a parentMPValue, that parent's name equals the sub-value's
            // subListParentKey. For example, child values [A(parent P), B] against the sub-values
            // [A under P] keep only A. A value matching several sub-values is added once per
            // match.
            allSubListValues.forEach { po ->
                this.addAll(childCF.selectedValues?.filter { listItem ->
                    val isSameParentKey = listItem.parentMPValue?.let { pmp ->
                        val subListParentKey = po.subListParentKey
                        subListParentKey == pmp.name
                    } ?: true

                    listItem.name == po.display_value && isSameParentKey
                } ?: emptyList())
            }
        }
        childCF.selectedValues = combinedList
    }

    private suspend fun refreshSuggestions(currentList: List<RensaToOptionUI>) {
        val suggestions = norsaLioRepo.getSuggestions(false)
        if (suggestions != null) {
            // Suggestions are applied before visibility is recomputed, so visibility is judged on
            // the list as it is after suggestions.
            SuggestionsApplier.applySuggestions(currentList, suggestions)
        }
        updateAllChildVisibility(currentList)
        norsaLioRepo.saveOptions(currentList)
    }

    /**
     * Recomputes the visibility of each child of [parent] from its rule.
     * A child that becomes hidden gets its selected values cleared, and its own children are checked in turn.
     */
    private fun updateChildVisibility(
        matchesList: List<RensaToOptionUI>,
        parent: RensaToOptionUI,
    ) {
        if (!parent.childKeys.isNullOrEmpty()) {
            parent.childKeys?.map { childKey ->
                val childFilter = matchesList.find { it.key == childKey }
                ZalvaraUtils.showLog("childPref", childKey)
                if (childFilter != null) {
                    val rule = RensaToRule.create(childFilter)
                    ZalvaraUtils.showLog(
                        "VisibilityCheck",
                        rule.isSatisfied(parent, childFilter).toString() + " " + childFilter.display_value
                    )
                    // The rule is evaluated once for the log and again for the assignment.
                    childFilter.flags.isFieldVisible = rule.isSatisfied(parent, childFilter)
                    if (!childFilter.flags.isFieldVisible) {
                        // Clear the hidden child's selections and re-check its own children
                        childFilter.selectedValues = emptyList()
                        // Only hidden children are walked further here; the children of visible
                        // children are reached because updateAllChildVisibility treats every item
                        // as a parent.
                        this.updateChildVisibility(matchesList, childFilter)
                    }
                }
            }
        }
    }

    /**
     * Updates the income range option from the selected country values
     */
    private fun setIncomeRange(list: List<RensaToOptionUI>, values: List<String>) {
        // Nothing is updated when the list has no option with this key.
        val indexOfIncome = list.find { it.key == "income_range" }
        indexOfIncome?.let {
            norsaLioRepo.updateIncomeRange(indexOfIncome, values)
        }
    }

    private suspend fun updateSuggestion(item: RensaToOptionUI): List<RensaToOptionUI> {
        // The copy is saved and returned but not posted, so matchesLiveData keeps the old options
        // until something else posts them.
        val list = matchesLiveData.value?.data?.map { it.copy() } ?: emptyList()
        list.forEach {
            if (it.key == item.key) {
                it.selectedValues = item.selectedValues
                it.suggestions = item.suggestions
            }
        }
        norsaLioRepo.saveOptions(list)
        return list
    }

    private fun addSelectedValue(item: RensaToOptionUI, name: String) {
        val currentList = item.selectedValues?.toMutableList()
        // Names are compared, so adding an existing name is a no-op; a null selectedValues also
        // leaves the option unchanged.
        val contains = currentList?.map { it.name }?.contains(name) ?: false
        if (!contains) {
            currentList?.add(MPValue(name))
            item.selectedValues = currentList
        }
    }

    private fun updateAllChildVisibility(list: List<RensaToOptionUI>) {
        // Every option is processed as a parent in list order, so the outcome of each step is
        // built on the changes made by earlier items.
        for (item in list) {
            updateChildVisibility(list, item)
        }
    }

    private fun applyParentSelection(
        md: MPValue,
        isPrefilled: Boolean,
        list: List<RensaToOptionUI>,
    ) {
        val key = md.currentKey
        val name = md.name
        val parentMd = md.parentMPValue
        val parentKey = parentMd?.currentKey
        val parentName = parentMd?.name

        val item = list.find { it.key == key }
        item?.let {
            addSelectedValue(it, name)
            // The parent's name is added only when the parent has the same key as the option
            // found, that is, when both values belong to one option.
            if (parentKey != null && it.key == parentKey && parentName != null) {
                addSelectedValue(it, parentName)
            }
        }
        // Prefilled selections are saved in a separate coroutine, so the caller carries on without
        // waiting for this save.
        if (isPrefilled) {
            viewModelScope.launch(dispatcher) {
                norsaLioRepo.saveOptions(list)
            }
        }
    }
}
