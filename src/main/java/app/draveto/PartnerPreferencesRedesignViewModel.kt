/*
 * Edits and stores partner-preference options. Each selection handler rebuilds a flat option list
 * from the grouped data in optionsLiveData, putting the edited option in place of its stored
 * entry. updateValues then prunes child selections, passes chosen countries to the income range,
 * and either fetches suggestions or recomputes child visibility before saving through the
 * repository and posting a ScreenState. All writes run on viewModelScope with dbScope. Adding a
 * suggestion follows a parallel path, and two functions compare the current options against an
 * initial snapshot to report changes.
 */
package app.draveto

import androidx.lifecycle.viewModelScope
import app.rensato.filter.SuggestionsApplier
import app.rensato.repository.NorsaLioRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldCallSuggestionsAPI
import com.zalvara.android.feature.match_pool_screens_soa.model.shouldUpdateChild
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rensato.usecase.RensaToRangeClamper
import pp.usecase.RensaToRule

/**
 * ViewModel specific to partner preferences redesign screen.
 */
class PartnerPreferencesRedesignViewModel(
    private val norsaLioRepo: NorsaLioRepository,
    private val ageRangeUseCase: RensaToRangeClamper
) : BaseRensaToRedesignViewModel(norsaLioRepo) {

    override fun onVisibilityChanged(isAnyRequireIxbeNorToApply: Boolean) {
        viewModelScope.launch(dbScope) {
            // With no selected options the coroutine returns before any loading state, save or
            // screen state is posted.
            val selected = getSelectedOptions() ?: return@launch
            // Posting loading with the current selection keeps the options shown while the save
            // runs.
            optionsLiveData.postValue(Resource.loading(selected))
            
            val updatedOptions = flattenOptions(selected)
            val resource = norsaLioRepo.saveFilters(updatedOptions,isAnyRequireIxbeNorToApply)

            // Only SUCCESS with non-null data leads to Reset; a null payload and every other
            // status lead to Dismissed.
            when (resource.status) {
                Status.SUCCESS -> {
                    val response = resource.data
                    if (response != null) {
                        response.data
                        postScreenState(ScreenState.Reset)
                    } else {
                        postScreenState(ScreenState.Dismissed)
                    }
                }
                else -> {
                    postScreenState(ScreenState.Dismissed)
                }
            }
            // Runs after every save outcome, so the loading state posted above is always replaced
            // by success with the same options.
            optionsLiveData.postValue(Resource.success(selected))
        }
    }

    override fun onSelectionsUpdated(
        rensaToOptionObj: RensaToOptionUI,
        workingWithRensaToObj: RensaToOptionUI,
        selectedValues: String,
        isFilteredUpdated: Boolean
    ) {
        viewModelScope.launch(dbScope) {
            // If nothing has been loaded yet the list is empty, so newList stays empty and nothing
            // is replaced.
            val selectedOptions = optionsLiveData.value?.data ?: emptyList()
        
            val updatedFilter = rensaToOptionObj.copy()
            val workingWithCopy = workingWithRensaToObj.copy()
            
            val newList = mutableListOf<RensaToOptionUI>()
            // Stays true when the edited key is not found in the loaded options, so updateValues
            // still saves.
            var isFilterToBeAdded = true
            

            // Walks every group in order, so newList keeps the loaded order with the edited and
            // working-with options swapped for their copies.
            selectedOptions.forEach { optionsData ->
                optionsData.listRensaToOptionObj.forEach { originalOption ->
                    when (originalOption.rensaToOptionObj.key) {
                        // Listed before the working-with branch, so if both inputs share a key the
                        // edited copy is the one added.
                        updatedFilter.key -> {
                            // If the same key appears in several groups, the last match decides
                            // the flag.
                            isFilterToBeAdded = shouldKeepOption(originalOption, selectedValues, updatedFilter)
                            newList.add(updatedFilter)
                        }
                        workingWithCopy.key -> {
                            newList.add(workingWithCopy)
                        }
                        else -> {
                            newList.add(originalOption.rensaToOptionObj)
                        }
                    }
                }
            }

            updateValues(
                updatedFilter = updatedFilter,
                newList = newList,
                rensaToOptionObj = rensaToOptionObj,
                isFilterToBeAdded = isFilterToBeAdded,
                isFilteredUpdated = isFilteredUpdated
            )
        }
    }

    override fun updateSelectionsFromSecondScreen(
        rensaToOptionObj: RensaToOptionUI,
        selectedValues: String,
        isFilteredUpdated: Boolean
    ) {
        viewModelScope.launch(dbScope) {
            // Same rebuild as onSelectionsUpdated, except the working-with option comes from
            // stored data rather than from the caller.
            val selectedOptions = optionsLiveData.value?.data ?: emptyList()
        
            val updatedFilter = rensaToOptionObj.copy()
            
            val newList = mutableListOf<RensaToOptionUI>()
            var isFilterToBeAdded = true

            selectedOptions.forEach { optionsData ->
                optionsData.listRensaToOptionObj.forEach { originalOption ->
                    when (originalOption.rensaToOptionObj.key) {
                        updatedFilter.key -> {
                            isFilterToBeAdded = shouldKeepOption(originalOption, selectedValues, updatedFilter)
                            newList.add(updatedFilter)
                        }
                        "working_with" -> {
                            // A hidden working-with option is replaced by the stored one
                            if (!originalOption.rensaToOptionObj.flags.isFieldVisible) {
                                // If the repository has no stored working_with option, that entry
                                // is left out of newList.
                                norsaLioRepo.getOptionByKey("working_with")?.let { newList.add(it) }
                            } else {
                                newList.add(originalOption.rensaToOptionObj)
                            }
                        }
                        else -> {
                            newList.add(originalOption.rensaToOptionObj)
                        }
                    }
                }
            }

            updateValues(
                updatedFilter = updatedFilter,
                newList = newList,
                rensaToOptionObj = rensaToOptionObj,
                isFilterToBeAdded = isFilterToBeAdded,
                isFilteredUpdated = isFilteredUpdated
            )
        }
    }

    private suspend fun updateValues(
        updatedFilter: RensaToOptionUI,
        newList: MutableList<RensaToOptionUI>,
        rensaToOptionObj: RensaToOptionUI,
        isFilterToBeAdded: Boolean,
        isFilteredUpdated: Boolean
    ) {
        // Child selections are pruned first, so the saves below store children that match the new
        // parent values.
        filterChildRensaToOptionValues(updatedFilter, newList)

        if (rensaToOptionObj.key == "country") {
            // Country ids are the names of the selected values; a null selection passes an empty
            // list.
            val selectedCountryIds = updatedFilter.selectedValues?.map { it.name } ?: emptyList()
            applyIncomeRangeValues(newList, selectedCountryIds)
        }

        // isFilterToBeAdded is false only when shouldKeepOption found the selection unchanged;
        // isFilteredUpdated forces a save anyway.
        if (isFilterToBeAdded || isFilteredUpdated) {
            if (shouldCallSuggestionsAPI(rensaToOptionObj)) {
                // Saves before fetching suggestions; getNewSuggestions then saves the list a
                // second time with suggestions applied.
                norsaLioRepo.updateSelectedOptions(newList)
                getNewSuggestions(newList)
                postScreenState(ScreenState.Closed)
            } else {
                // Recomputes visibility for every option, so a hidden child has its selections
                // cleared before the save.
                newList.forEach { filter ->
                    updateChildVisibility(newList, filter)
                }
                norsaLioRepo.updateSelectedOptions(newList)
                postScreenState(ScreenState.Closed)
            }
        } else {
            // Nothing is saved in this branch; the screen is only closed.
            postScreenState(ScreenState.Closed)
        }
    }


    /**
     * True when some option now differs from the one in [initialOptions] (its chosen values,
     * income or flags), or is new.
     */
    fun hasUiChanged(initialOptions: List<RensaToRedesignOptionsUIData>): Boolean {
        // associateBy keeps the last option per key if a key repeats.
        val before = flattenOptions(initialOptions).associateBy { it.key }
        // Only current options are iterated, so an option present only in initialOptions does not
        // count as a change; an option new to the current list does.
        return flattenOptions(optionsList).any { option ->
            val old = before[option.key] ?: return@any true
            old.selectedValues != option.selectedValues || old.income != option.income || old.flags != option.flags
        }
    }

    /**
     * Applies the age range use case to the given option.
     */
    fun applyOptionChange(rensaToOptionObj: RensaToOptionUI) {
        // The option is passed to clampRange and no result is used here.
        ageRangeUseCase.clampRange(rensaToOptionObj)
    }

    override fun onOptionSelected(item: RensaToOptionUI) {
        // Debounces selections: each call cancels the pending write, so of selections at 0 ms and
        // 100 ms only the second is written, at about 300 ms.
        viewModelJob?.cancel()
        viewModelJob = viewModelScope.launch(dbScope) {
            delay(200L)
            norsaLioRepo.updateOption(item)
        }
    }


    private fun shouldKeepOption(
        originalOptionData: RensaToOptionListingData,
        placeholderId: String,
        updatedFilter: RensaToOptionUI
    ): Boolean {
        // placeholderId receives the caller's selectedValues string; false means the listing value
        // and the extra state both match, so no save is needed.
        return when {
            originalOptionData.rensaToOptionObj.key == "income_range" -> {
                // Example: listingValue "Any" and selectedValues "Any" with equal
                // includeNotspecifiedIncome flags give false; a different flag gives true.
                if (originalOptionData.listingValue == placeholderId &&
                    originalOptionData.rensaToOptionObj.income?.includeNotspecifiedIncome == updatedFilter.income?.includeNotspecifiedIncome) {
                    false
                } else {
                    true
                }
            }
            // Diet also compares selected value lists, so the same listing text with different
            // values still counts as changed.
            originalOptionData.rensaToOptionObj.key == "diet" -> {
                if (originalOptionData.listingValue == placeholderId &&
                    selectedValuesEqual(originalOptionData.rensaToOptionObj.selectedValues, updatedFilter.selectedValues)) {
                    false
                } else {
                    true
                }
            }
            else -> {
                // For every other key, only the listing text decides.
                originalOptionData.listingValue != placeholderId
            }
        }
    }

    private fun addSelectedValueIfMissing(filterRedesignObj: RensaToOptionUI, value: String) {
        
        // When selectedValues is null, updatedList is null, the add does nothing and
        // selectedValues stays null.
        val updatedList = filterRedesignObj.selectedValues?.toMutableList()
        
        // Matching is by name only.
        val containsValue = updatedList?.map { it.name }?.contains(value) ?: false
        if (!containsValue) {
            updatedList?.add(MPValue(value))
            filterRedesignObj.selectedValues = updatedList
        }
    }

    suspend fun filterChildRensaToOptionValues(
        currentCF: RensaToOptionUI,
        currentList: MutableList<RensaToOptionUI>
    ) {
        // A null parent selection counts as empty, which clears the matching children below.
        val selectedValues = currentCF.selectedValues ?: emptyList()
        // Child keys not found in currentList are skipped.
        currentCF.childDataKeys?.forEach { childKey ->
            currentList.firstOrNull { it.key == childKey }?.let { childFilter ->
                if (shouldUpdateChild(currentCF)) {
                    // With parent values, the child keeps only values valid for them; with none,
                    // the child's selection is emptied.
                    if (selectedValues.isNotEmpty()) {
                        filterValues(currentCF, childFilter)
                    } else {
                        childFilter.selectedValues = emptyList()
                    }
                }
                
                if (!childFilter.childKeys.isNullOrEmpty()) {
                    // Recurses on the child so grandchildren are pruned against the child's pruned
                    // values.
                    filterChildRensaToOptionValues(childFilter, currentList)
                }
            }
        }
    }

    fun addSuggestion(item: RensaToOptionUI, mValue: MPValue?) {
        viewModelScope.launch(dbScope) {
            // Builds and saves the list with the suggestion's values before the parent selections
            // are merged.
            val newUpdatedList = updateSuggestion(item)
            // addParentSelections starts its own save coroutine, so this function continues
            // without waiting for that write.
            mValue?.let { value ->
                addParentSelections(value, true, newUpdatedList)
            }

            // A null response skips applying suggestions, but visibility is still recomputed and
            // the list saved.
            val response = norsaLioRepo.getSuggestions(false)
            response?.let { data ->
                SuggestionsApplier.applySuggestions(newUpdatedList, data)
            }
            newUpdatedList.forEach { filter ->
                updateChildVisibility(newUpdatedList, filter)
            }
            norsaLioRepo.updateSelectedOptions(newUpdatedList)
        }
    }
    

    private suspend fun updateSuggestion(
        item: RensaToOptionUI
    ): MutableList<RensaToOptionUI> {

        // Works on copy() results of the loaded groups; a missing value yields an empty list.
        val list = optionsLiveData.value?.data?.map {
            it.copy()
        } ?: emptyList()

        val newUpdatedList = mutableListOf<RensaToOptionUI>()

        list.forEach { option ->
            option.listRensaToOptionObj.forEach { filterUIData ->
                if (filterUIData.rensaToOptionObj.key == item.key) {
                    // The matching option receives the item's selected values and suggestions.
                    filterUIData.rensaToOptionObj.selectedValues = item.selectedValues
                    filterUIData.rensaToOptionObj.suggestions = item.suggestions
                }
                // isUiVisible is true when the option is working_with and hidden; that entry is
                // then replaced by the stored option.
                val isUiVisible = filterUIData.rensaToOptionObj.key ==
                        "working_with" &&
                        !filterUIData.rensaToOptionObj.flags.isFieldVisible

                if (isUiVisible) {
                    // If the repository has no stored working_with option, it is left out of the
                    // returned list.
                    norsaLioRepo.getOptionByKey("working_with")?.let { newUpdatedList.add(it) }

                } else {
                    newUpdatedList.add(filterUIData.rensaToOptionObj)
                }
            }
        }
        // Saved before returning, so the caller starts from a stored list.
        norsaLioRepo.updateSelectedOptions(newUpdatedList)
        return newUpdatedList
    }

    private fun updateChildVisibility(
        list: MutableList<RensaToOptionUI>,
        filterRedesignObj: RensaToOptionUI
    ) {
        
        // Null or empty childKeys leave the list unchanged.
        filterRedesignObj.childKeys?.let { childKeys ->
            if (childKeys.isNotEmpty()) {
                childKeys.forEach { key ->
                    list.firstOrNull { it.key == key }?.let {
                        // The rule is built for the child and checked against the parent and
                        // child.
                        val rule = RensaToRule.Factory.create(it)
                        rule.isSatisfied(filterRedesignObj,it)
                        it.flags.isFieldVisible = rule.isSatisfied(filterRedesignObj, it)
                        // A hidden child loses its selections and its own children are checked
                        // again; visible children are not revisited here, which is why callers
                        // loop over the whole list.
                        if (!it.flags.isFieldVisible) {
                            it.selectedValues = emptyList()
                            updateChildVisibility(list, it)
                        }
                    }
                }
            }
        }
    }

    private suspend fun filterValues(
        currentCF: RensaToOptionUI,
        childFilter: RensaToOptionUI
    ) {

        // Sub-values are the ones the repository lists for the parent option.
        val subValues = repo.getSubValues(currentCF)

        val values = mutableListOf<MPValue>()
        // A selected value is kept when its name equals a sub-value's display_value and, if it has
        // a parent, that sub-value's subListParentKey equals the parent's name; a value without a
        // parent matches on name alone.
        subValues.forEach { subValue ->
            
            childFilter.selectedValues?.let { selectedValues ->
                val filteredValues = selectedValues.filter { value ->
                    val isParentMatch = value.parentMPValue?.let { parent ->
                        subValue.subListParentKey == parent.name
                    } ?: true

                    value.name == subValue.display_value && isParentMatch
                }

                // A value matching two sub-values is added twice.
                values.addAll(filteredValues)
            }
        }
        // A null child selection becomes an empty list.
        childFilter.selectedValues = values

    }

    private fun addParentSelections(
        mValue: MPValue,
        shouldUpdateDB: Boolean,
        list: MutableList<RensaToOptionUI>
    ) {
        val keyValue = mValue.currentKey
        val nameValue = mValue.name
        val parentKeyValue = mValue.parentMPValue?.currentKey
        val parentNameValue = mValue.parentMPValue?.name

        // Only the first option whose key equals the value's currentKey is updated; if none
        // matches, only the save below runs.
        val filterUIData = list.firstOrNull { it.key == keyValue }
        filterUIData?.let {
            addSelectedValueIfMissing(it, nameValue)

            // The parent's name is added only when the parent's currentKey names this same option.
            if (parentKeyValue != null && it.key == parentKeyValue && parentNameValue != null) {
                addSelectedValueIfMissing(it, parentNameValue)
            }
        }

        if (shouldUpdateDB) {
            // Launched in a new coroutine and not awaited, so it may interleave with later saves
            // by the caller.
            viewModelScope.launch(dbScope) {
                norsaLioRepo.updateSelectedOptions(list)
            }
        }
    }


    private suspend fun getNewSuggestions(currentList: MutableList<RensaToOptionUI>) {
        // As in addSuggestion, a null response skips applying but the visibility pass and the save
        // still run.
        val response = norsaLioRepo.getSuggestions(false)
        response?.let {
            SuggestionsApplier.applySuggestions(currentList, it)
        }
        currentList.forEach { filter ->
            updateChildVisibility(currentList, filter)
        }
        norsaLioRepo.updateSelectedOptions(currentList)
    }
    
    private fun selectedValuesEqual(
        listA: List<MPValue>?,
        listB: List<MPValue>?
    ): Boolean {
        
        // Either list being null gives false, so two null lists do not count as equal.
        if (listA == null || listB == null) return false
        
        // Comparing the toString of whole lists makes order matter: the same values in a different
        // order differ.
        val listANames = listA.toString()
        val listBNames = listB.toString()
        
        return listANames == listBNames
    }

    /**
     * Passes the selected countries to the income range option, if the list has one.
     */
    private fun applyIncomeRangeValues(list: MutableList<RensaToOptionUI>, selectedCountries: List<String>?) {
        // Only the first income_range option receives the countries.
        val incomeUI = list.find { it.key == "income_range" }
        if (incomeUI != null) {
            norsaLioRepo.applyIncomeValues(incomeUI, selectedCountries)
        }
    }

    fun hasListChanged(initialListRensaToOptionsUIData: MutableList<RensaToRedesignOptionsUIData>): Boolean {
        // Uses list equality against getSelectedOptions; a null result counts as changed.
        return initialListRensaToOptionsUIData != getSelectedOptions()
    }
}
