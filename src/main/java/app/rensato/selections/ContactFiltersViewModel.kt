/*
 * Saves contact filter options and keeps dependent options in step when one changes. loadMatches
 * marks the current options as loading, saves them through contactFilterRepo, emits a screen state
 * chosen from the returned cfflag, and reposts the same list with the save's status. Selecting an
 * option copies the posted list, cascades the selection down to child options and pushes each
 * changed option to the repo. A country change also refreshes the income range. Dismissals are
 * delayed and share loadJob, so repeated dismissals of one option collapse into one.
 */
package app.rensato.selections

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.rensato.filters.ContactFilterRepo

class ContactFiltersViewModel(private val contactFilterRepo: ContactFilterRepo) :
    BaseRensaToViewModel(contactFilterRepo) {

    override fun loadMatches() {
        viewModelScope.launch(mainScope) {

            currentOptions?.let { list ->
                matchesLiveData.postValue(Resource.loading(list))
                val result = contactFilterRepo.saveFilters(list, isFiltersApplied())
                when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.data?.apply {
                            // A false cfflag shows the warning dialog and a true one shows the
                            // response; both carry the returned data. Missing data or a failed
                            // save emits Nothing.
                            if (!cfflag) {
                                emitScreenState(ScreenState.ShowCFUpdateWarningDialog(this))
                            } else {
                                emitScreenState(ScreenState.ShowCFUpdateResponse(this))
                            }
                        } ?: emitScreenState(ScreenState.Nothing)
                    }

                    else -> emitScreenState(ScreenState.Nothing)
                }
                // The same list is posted back, with a status that follows the save result.
                if (result.status == Status.SUCCESS) {
                    matchesLiveData.postValue(Resource.success(list))
                } else {
                    matchesLiveData.postValue(Resource.error(result.message ?: "", list))
                }
            }

        }
    }

    override fun onOptionSelected(rensaToOptionObj: RensaToOptionUI) {
        viewModelScope.launch(mainScope) {
            // Each item is copied, so edits made while cascading do not change the objects held by
            // matchesLiveData.
            val currentList = matchesLiveData.value?.data?.map { it.copy() } ?: emptyList()
            rensaToOptionObj.copy().let {
                filterChildRensaToOptionValues(it, currentList)
                if (rensaToOptionObj.key == "country") {
                    updateIncomeRangeFilter(currentList, it.selectedValues?.map {
                        it.name
                    } ?: emptyList())
                    // The income range option is pushed after setIncomeRange has updated it for
                    // the selected country names.
                    currentList.find { it.key == "income_range" }?.let {
                        contactFilterRepo.updateSelection(it)
                    }
                }
                contactFilterRepo.updateSelection(it)
            }
        }
        // This runs at once, before the launched coroutine does its work.
        emitScreenState(ScreenState.Hidden)
    }

    private fun updateIncomeRangeFilter(
        currentList: List<RensaToOptionUI>,
        selectedList: List<String>
    ) {
        currentList.find { it.key == "income_range" }?.let {
            contactFilterRepo.setIncomeRange(it, selectedList)
        }
    }

    private var pendingDismissItem: RensaToOptionUI? = null

    override fun onOptionDismissed(item: RensaToOptionUI) {
        // Rapid calls for the same option collapse, so only its last state applies. A pending
        // apply of another option still runs.
        if (pendingDismissItem?.key == item.key) loadJob.cancel()
        pendingDismissItem = item
        loadJob = viewModelScope.launch(mainScope) {
            // Short pause before applying, so a newer call can cancel this one first
            delay(200L)
            repo.applyFilter(item)
        }
    }

    suspend fun filterChildRensaToOptionValues(
        currentCF: RensaToOptionUI,
        currentList: List<RensaToOptionUI>,
    ) {
        val childList = currentCF.childDataKeys ?: emptyList()
        val selectedValues = currentCF.selectedValues ?: emptyList()
        childList.forEach { childKey ->
            val childObj = currentList.firstOrNull { it.key == childKey }
                ?.copy()
            childObj?.apply {
                // Each child is handled in its own coroutine, so this function returns without
                // waiting for the children or for deeper levels.
                viewModelScope.launch(mainScope) {
                    // A parent with no selection clears all of its child's selections.
                    if (selectedValues.isEmpty()) {
                        this@apply.selectedValues = emptyList()
                    } else {
                        filterValues(currentCF, childObj)
                    }
                    contactFilterRepo.updateSelection(this@apply)
                    if (this@apply.childKeys.isNullOrEmpty().not()) {
                        filterChildRensaToOptionValues(this@apply, currentList)
                    }
                }
            }
        }
    }

    /**
     * Keeps a child's selected value only if a fetched sub value has the same display_value and,
     * when the selected value has a parent, a subListParentKey equal to that parent's name. A
     * value with no parent is kept on a name match alone. A selected value that matches several
     * fetched values is added once for each match.
     */
    private suspend fun filterValues(currentCF: RensaToOptionUI, childFilter: RensaToOptionUI) {
        val values = repo.fetchSubValues(currentCF)
        val filteredValues = mutableListOf<MPValue>()
        values.forEach { valueItem ->
            val selectedSubList = childFilter.selectedValues?.filter {
                it.name == valueItem.display_value
                    && (it.parentMPValue?.let { parent -> valueItem.subListParentKey == parent.name } ?: true)
            } ?: emptyList()
            filteredValues.addAll(selectedSubList)
        }
        childFilter.selectedValues = filteredValues
    }
}
