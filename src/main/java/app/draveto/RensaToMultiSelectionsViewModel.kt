/*
 * Manages a multi-select list of sub values for the chosen option, backed by
 * MatchPoolSelectionsRepo, and posts it to stateSource as ViewState2 states. applySelection and
 * applySuggestionSelection set selectedOption, fetch a fresh list, prepend "Open to all" plus
 * either a placeholder or a suggestion layout, restore previously saved values and post a
 * LoadState. User toggles go through handleSelectionWithWarning, then SuggestionVisibilityUseCase
 * decides whether the list is rebuilt in suggestion or default layout. "Open to all" is the
 * fallback: it is re-selected whenever no other selection option is left ticked, and choosing it
 * clears the rest.
 */
package app.draveto

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import repository.MatchPoolSelectionsRepo
import repository.PartnerPrefRepository

class RensaToMultiSelectionsViewModel(
    norsaLioRepo: PartnerPrefRepository,
    private val rensaToSelectionsRepo: MatchPoolSelectionsRepo,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase
) : BaseRensaToRedesignSelectionsViewModel(norsaLioRepo) {

    /**
     * Collects ticked SELECTIONOPTION entries, excluding "Open to all" by display value. Because
     * the list is walked reversed, [Open to all, A✓, B✓] yields [B, A].
     */
    override fun getSelectedValues(): List<ContactFilterSubValueModel> {
        val selected = arrayListOf<ContactFilterSubValueModel>()
        // Collected in reverse order of the sub values list
        subValues.reversed().forEach {
            if (it.contentType == "SELECTIONOPTION" && it.selected && (it.display_value != "Open to all")) {
                selected.add(it)
            }
        }
        return selected
    }

    /**
     * Turns suggestion mode off and builds the default layout. subValues is swapped in before
     * selectPreviousValues, because that method reads and ticks entries by index in subValues.
     */
    override fun applySelection(rensaToOptionObj: RensaToOptionUI, selected: Boolean) {
        selectedOption = rensaToOptionObj
        suggestionVisibilityUseCase.setSuggestionMode(false)
        viewModelScope.launch(coroutineScope) {
            val selectionList = rensaToSelectionsRepo.getSelections(rensaToOptionObj).toMutableList()
            prepareSubValuesList(selectionList, rensaToOptionObj, selected)
            subValues = selectionList

            selectPreviousValues()
            stateSource.postValue(ViewState2.LoadState(subValues))
        }
    }

    /**
     * Same flow as applySelection, but in suggestion mode. A placeholder is added only when there
     * are no suggestions, and it goes right after "Open to all".
     */
    override fun applySuggestionSelection(rensaToOptionObj: RensaToOptionUI, selected: Boolean) {
        selectedOption = rensaToOptionObj
        suggestionVisibilityUseCase.setSuggestionMode(true)
        viewModelScope.launch(coroutineScope) {
            val selectionList = rensaToSelectionsRepo.getSelections(rensaToOptionObj).toMutableList()
            addOpenToAllOption(selectionList, rensaToOptionObj)
            prepareSubValuesWithSuggestions(selectionList, rensaToOptionObj)
            subValues = selectionList

            selectPreviousValues()
            stateSource.postValue(ViewState2.LoadState(subValues))
        }
    }

    /**
     * Writes the current ticks back onto selectedOption as MPValues, using keyValue for both name
     * and keyValue. Returns null with no side effect when no option has been applied yet.
     */
    override suspend fun populateSelectedValues(): RensaToOptionUI? {
        selectedOption?.let { rensaToOption ->
            val selectedMPVal = arrayListOf<MPValue>()
            getSelectedValues().forEach {
                selectedMPVal.add(MPValue(name =  it.keyValue, display_value = it.display_value, keyValue = it.keyValue))
            }
            rensaToOption.selectedValues = selectedMPVal
        }
        return selectedOption
    }

    override fun updateSubValueSelection(index: Int, selectedValue: ContactFilterSubValueModel, checkState: Boolean) {
        handleSelectionWithWarning(index, selectedValue, checkState)
    }

    /**
     * While a warning is due, any entry other than "Open to all" is unticked instead of applied,
     * and the original checkState travels in ShowWarningState. "Open to all" always skips the
     * warning.
     */
    private fun handleSelectionWithWarning(index: Int, selectedValue: ContactFilterSubValueModel, checkState: Boolean) {
        if (shouldShowWarning() && selectedValue.display_value != "Open to all") {
            subValues[index].selected = false
            markOpenToAllSelectable()
            markBottomSheetShown()
            stateSource.postValue(
                ViewState2.ShowWarningState(
                    subValuesList = subValues,
                    listIndex = index,
                    selectedValue = selectedValue,
                    isSelected = checkState
                )
            )
        } else {
            if (checkState) {
                selectSubValue(index, selectedValue)
            } else {
                deselectSubValue(index, selectedValue)
            }
            postUpdatedSubValues(selectedValue, checkState)
        }
    }

    private fun postUpdatedSubValues(selectedValue: ContactFilterSubValueModel, checkState: Boolean) {
        // The emptiness flag is computed after the tick or untick has already been applied to
        // subValues.
        when (suggestionVisibilityUseCase.getSuggestionModeChange(selectedValue.display_value, getSelectedValues().isEmpty())) {
            SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE -> {
                // The rebuild can drop entries whose key matches a suggestion, so the check state
                // is reapplied by key, not by index.
                selectionList()
                updateSelectionState(checkState, selectedValue)
                postLoadState()
            }
            SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_DEFAULT_MODE -> {
                // Refetches the default layout from the repo and posts only after the fetch.
                // Unlike applySelection, saved values are not restored here.
                viewModelScope.launch(coroutineScope) {
                    getNorsaLioSelectionList()
                    postLoadState()
                }
            }
            SuggestionVisibilityUseCase.SuggestionModeChange.PERSIST_MODE -> postLoadState()
        }
    }

    private fun postLoadState() {
        stateSource.postValue(ViewState2.LoadState(subValues))
    }

    // Applies the check state to the sub value with the same key in the current list
    private fun updateSelectionState(checkState: Boolean, selectedValue: ContactFilterSubValueModel) {
        if (checkState) {
            subValues.firstOrNull { it.keyValue == selectedValue.keyValue }?.selected = true
        } else {
            subValues.firstOrNull { it.keyValue == selectedValue.keyValue }?.selected = false
            // Unticking the last real selection falls back to "Open to all", as deselectSubValue
            // does.
            if (getSelectedValues().isEmpty()) {
                selectOpenToAll()
            }
        }
    }

    /**
     * Does nothing when selectedOption is null, leaving subValues as it was.
     */
    private suspend fun getNorsaLioSelectionList() {
        selectedOption?.let { rensaToOption ->
            val selectionList = rensaToSelectionsRepo.getSelections(rensaToOption).toMutableList()
            prepareSubValuesList(selectionList, rensaToOption, true)
            subValues = selectionList
        }
    }

    fun selectSubValue(index: Int, selectedValue: ContactFilterSubValueModel) {
        //when a valid value is selected, the if block will be executed
        //when "Open to all" is selected, then else block will be executed
        if (selectedValue.display_value != "Open to all") {
            //marking the selected field to true
            subValues[index].selected = true
            markOpenToAllSelectable()
        } else {
            resetSubValues()
        }
    }

    override fun resetSubValues() {
        subValues.forEach {
            //only the "Open to all" value stays selected and is not selectable
            it.selected = (it.keyValue == "Open to all")
            // Every other entry becomes unticked and selectable again.
            it.selectable = (it.keyValue != "Open to all")
        }
    }

    /**
     * Unticks by index. If that leaves no selection option ticked, "Open to all" is re-selected
     * and locked.
     */
    fun deselectSubValue(index: Int, selectedValue: ContactFilterSubValueModel) {
        subValues[index].selected = false
        if (getSelectedValues().isEmpty()) {
            selectOpenToAll()
        }
    }

    /**
     * Does nothing when the list has no "Open to all" entry. When found, the entry is made
     * unselectable so it cannot be unticked directly.
     */
    private fun selectOpenToAll()  {
        val index = subValues.indexOfFirst { it.display_value == "Open to all" }
        if (index != -1) {
            subValues[index].selectable = false
            subValues[index].selected = true
        }
    }

    fun prepareSubValuesList(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        selected: Boolean
    ) {
        //Adding value "Open to all" in position 0 of the subValue
        addOpenToAllOption(contactFilterSubValuesList, rensaToOptionObj)
        // Inserting at index 1 is valid only because "Open to all" was just added at index 0. On
        // an empty list, add(1, …) would throw.
        addPlaceholderOption(contactFilterSubValuesList)
    }

    /**
     * Builds on a copy and swaps it in whole, so subValues is never seen half-rebuilt.
     */
    private fun selectionList() {
        val selectionList = subValues.toMutableList()
        selectedOption?.let { prepareSubValuesWithSuggestions(selectionList, it) }
        subValues = selectionList
    }

    private fun prepareSubValuesWithSuggestions(
        selections: MutableList<ContactFilterSubValueModel>,
        rensaToOption: RensaToOptionUI
    ) {

        // A non-empty suggestion list removes the placeholder and duplicate regular entries, then
        // adds the suggestion sections. An empty list adds the placeholder instead.
        val suggestions = rensaToOption.suggestions?.suggestions
        if (suggestions != null) {
            if (suggestions.isNotEmpty()) {
                selections.firstOrNull { it.contentType == "PLACEHOLDEROPTION" }?.let {
                    selections.remove(it)
                }
                removeMatchingSubValues(selections, suggestions)
                addSuggestedOption(selections, rensaToOption.key)
                addSuggestionOptions(selections, suggestions)
                addAllOption(selections, rensaToOption.key, suggestions.size)
            } else {
                // no suggestions case, add placeholder
                addPlaceholderOption(selections)
            }
        }
        // A null suggestions object also gets the placeholder. If the object exists but its inner
        // list is null, neither branch adds one.
        rensaToOption.suggestions ?: addPlaceholderOption(selections)
    }

    private fun removeMatchingSubValues(
        list: MutableList<ContactFilterSubValueModel>,
        suggestions: List<MPValue>
    ) {
        // Removes every entry whose keyValue equals a suggestion's name, so a suggested value
        // appears only in the suggestion section.
        for (value in suggestions) {
            list.removeAll { it.keyValue == value.name }
        }
    }

    /**
     * Re-ticks every non-parent entry whose display value or key equals a saved value's name. Keys
     * match too because populateSelectedValues stores keyValue as the name.
     */
    fun selectPreviousValues() {
        val rensaToOption = selectedOption ?: return
        rensaToOption.selectedValues?.let { selectedValues ->
            selectedValues.forEach { mpValue ->
                for (i in subValues.indices) {
                    // A saved value with a parent matches only entries under that parent. For
                    // example, "X" with parent "P" ignores an "X" whose subListParentKey is "Q".
                    // Values with no parent match anywhere.
                    val enableSelection = mpValue.parentMPValue?.run {
                        subValues[i].subListParentKey == this.name
                    } ?: true
                    if ((subValues[i].display_value == mpValue.name || subValues[i].keyValue == mpValue.name) &&
                        subValues[i].contentType != "PARENTOPTION" &&
                        enableSelection
                    ) {
                        selectSubValue(index = i, selectedValue = subValues[i])
                    }
                }
            }
        }
    }

    /**
     * Always prepends without a duplicate check, so callers pass a freshly fetched list. The entry
     * is flagged as a relationship item when the option key is "relationship".
     */
    private fun addOpenToAllOption(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI
    ) {
        val openToAllElement = ContactFilterSubValueModel(
            "Open to all",
            "Open to all",
            true,
            selectable = false,
            isRelationshipItem = rensaToOptionObj.key == "relationship"
        )

//        Adding "Open to all" at the start of subValue options list
        contactFilterSubValuesList.add(0, openToAllElement)
    }

    private fun addPlaceholderOption(list: MutableList<ContactFilterSubValueModel>) {
        val placeholderElement = ContactFilterSubValueModel(
            "All Preferences",
            "All Preferences",
            false,
            contentType = "PLACEHOLDEROPTION"
        )
        // Relies on the model's equals to avoid inserting a second placeholder when the list is
        // rebuilt from an existing one.
        if (!list.contains(placeholderElement))
            list.add(1, placeholderElement)
    }
}
