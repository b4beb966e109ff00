/*
 * Keeps the sub-value checklist for one chosen match-pool option. It loads the option's entries
 * from the selections repository, puts an "Open to all" entry at the front, marks values the
 * option already holds, and posts ViewState2 states through stateSource. Two lists are kept in
 * step: subValues is the whole visible list, whose models carry selected and selectable flags, and
 * selectedSubValues holds the picked models, with "Open to all" as the only entry when nothing
 * else is picked. A tap first passes a warning check, then updates both lists, and then
 * SuggestionVisibilityUseCase decides whether to add suggestions, reload the plain list, or just
 * post it.
 */
package app.draveto

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import app.repository.MatchPoolSelectionsRepo2
import app.repository.PartnerPrefRepository
import kotlinx.coroutines.launch
import pp.usecase.MatchRuleChecker

class RensaToRedesignSelectionsViewModel(
    norsaLioRepo: PartnerPrefRepository,
    private val rensaToSelectionsRepo: MatchPoolSelectionsRepo2,
    private val ppMothertongueEnglishUseCase: MatchRuleChecker,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase
) : BaseRensaToRedesignSelectionsViewModel(norsaLioRepo) {

    /**
     * Starts with a single "Open to all" entry; resetSubValues and resetToOpenToAll put it back
     * into that state.
     */
    private val selectedSubValues: ArrayList<ContactFilterSubValueModel> =
        arrayListOf<ContactFilterSubValueModel>().also { addOpenToAllOption(it) }

    /**
     * Inserts at index 0, so the entry heads whichever list it is given, whether that is the
     * picked list or a freshly loaded sub-value list.
     */
    private fun addOpenToAllOption(list: MutableList<ContactFilterSubValueModel>) {
        list.add(
            0, ContactFilterSubValueModel(
                "Open to all",
                "Open to all",
                true,
                false
            )
        )
    }

    /**
     * Only the entry whose keyValue is "Open to all" ends selected and not selectable; every other
     * entry becomes unselected and selectable, and the picked list shrinks back to that one entry.
     */
    override fun resetSubValues() {
        subValues.forEach { subValueModel ->
            subValueModel.selected = (subValueModel.keyValue == "Open to all")
            subValueModel.selectable = (subValueModel.keyValue != "Open to all")
        }
        selectedSubValues.clear()
        addOpenToAllOption(selectedSubValues)
    }

    /**
     * Reads the picked list, whereas getSelectedValues reads the full list. Both keep only
     * selected SELECTIONOPTION entries and drop "Open to all", so each returns an empty list when
     * nothing real is picked.
     */
    private fun getSelectedOptions(): List<ContactFilterSubValueModel> {
        return selectedSubValues.toList().filter {
            it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != "Open to all"
        }
    }

    override fun getSelectedValues(): List<ContactFilterSubValueModel> {
        return subValues.toList().filter {
            it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != "Open to all"
        }
    }

    /**
     * Does nothing when no option is set. Otherwise it reloads the entries without suggestions and
     * gives them the "Open to all" head, but it does not reapply earlier picks or change
     * selectedSubValues.
     */
    private suspend fun getNorsaLioSelectionList() {
        val selectedOption = this.selectedOption
        if (selectedOption != null) {
            val contactFilterSubValuesList = rensaToSelectionsRepo.getSubValues(selectedOption).toMutableList()
            resetSelectionList(contactFilterSubValuesList, selectedOption, true)
            this.subValues = contactFilterSubValuesList
        }
    }

    /**
     * The option and the mode are set at once. The list is loaded in viewModelScope, and the
     * screen only sees the result when LoadState is posted at the end.
     */
    override fun applySelection(rensaToOptionObj: RensaToOptionUI, isSelected: Boolean) {
        selectedOption = rensaToOptionObj
        suggestionVisibilityUseCase.setSuggestionMode(false)
        viewModelScope.launch(coroutineScope) {
            val contactFilterSubValuesList =
                rensaToSelectionsRepo.getSubValues(rensaToOptionObj).toMutableList()
            resetSelectionList(contactFilterSubValuesList, rensaToOptionObj, isSelected)
            subValues = contactFilterSubValuesList
            // Must run after subValues is replaced, because it marks entries in the new list and
            // adds them to the picked list.
            reapplySelectedValues()
            // selectSubValue adds at the front without checking for copies, so an entry picked
            // before the reload could appear twice. distinct compares with the model's equals and
            // keeps the first of each.
            selectedSubValues.distinct().let { selectedSubValues.clear(); selectedSubValues.addAll(it) }
            stateSource.postValue(
                ViewState2.LoadState(
                    subValues,
                    selectedSubValues
                )
            )
        }
    }

    /**
     * Same flow as applySelection, but suggestion mode is on and suggestion entries are added
     * after the "Open to all" head is in place.
     */
    override fun applySuggestionSelection(rensaToOptionObj: RensaToOptionUI, isSelected: Boolean) {
        selectedOption = rensaToOptionObj
        suggestionVisibilityUseCase.setSuggestionMode(true)
        viewModelScope.launch(coroutineScope) {
            val contactFilterSubValuesList =
                rensaToSelectionsRepo.getSubValues(rensaToOptionObj).toMutableList()
            resetSelectionList(contactFilterSubValuesList, rensaToOptionObj, isSelected)
            addSuggestionsToList(contactFilterSubValuesList, rensaToOptionObj)
            subValues = contactFilterSubValuesList
            reapplySelectedValues()
            selectedSubValues.distinct().let { selectedSubValues.clear(); selectedSubValues.addAll(it) }
            stateSource.postValue(
                ViewState2.LoadState(
                    subValues,
                    selectedSubValues
                )
            )
        }
    }

    /**
     * Acts only when the option carries a non-empty suggestion list. Matching entries are removed
     * first; then the suggested header, the suggestion entries and an "all" entry built with the
     * count are added. For three suggestions, addAllOption gets 3.
     */
    private fun addSuggestionsToList(list: MutableList<ContactFilterSubValueModel>, rensaToOptionObj: RensaToOptionUI) {
        rensaToOptionObj.suggestions?.suggestions?.let { subValues ->
            if (subValues.isNotEmpty()) {
                addMatchingSubvalues(list, subValues)
                addSuggestedOption(list, rensaToOptionObj.key)
                addSuggestionOptions(list, subValues)
                addAllOption(list, rensaToOptionObj.key, subValues.size)
            }
        }
    }

    // Drops entries from the list that are already shown as suggestions.
    private fun addMatchingSubvalues(
        list: MutableList<ContactFilterSubValueModel>,
        suggestions: List<MPValue>
    ) {
        // Compares each suggestion's name with display_value, so with suggestions A and B every
        // entry showing A or B is removed, duplicates included.
        suggestions.forEach { value ->
            list.removeAll { it.display_value == value.name }
        }
    }

    /**
     * For key "caste", each pick keeps a parent: its parentMPValue if set, else a new MPValue
     * named by subListParentKey, or an empty name when that is null. Other keys use keyValue as
     * both name and keyValue. The option's old selectedValues are always replaced, with an empty
     * list if only "Open to all" is picked. Returns the same option object, or null when none is
     * set.
     */
    override suspend fun populateSelectedValues(): RensaToOptionUI? {
        selectedOption?.let { option ->
            if (option.key == "caste") {
                option.selectedValues = getSelectedOptions().map {
                    val parent = it.subListParentKey.orEmpty()
                    val parentMPV = it.parentMPValue ?: MPValue(parent)
                    MPValue(name = it.keyValue, display_value = it.display_value, parentMPValue = parentMPV)
                }
            } else {
                option.selectedValues = getSelectedOptions().map {
                    MPValue(name = it.keyValue, display_value = it.display_value, keyValue = it.keyValue)
                }
            }
        }

        return selectedOption
    }

    /**
     * Checks every stored value against every entry. An entry matches when its display_value or
     * keyValue equals the value's name, it is not a PARENTOPTION, and, if the value has a parent,
     * its subListParentKey equals the parent's name. A value X with parent P selects only X under
     * P; without a parent, any X matches.
     */
    open fun reapplySelectedValues() {
        selectedOption?.selectedValues?.forEach { mpValue ->
            for (j in 0 until subValues.size) {
                val subValue = subValues[j]
                val samePP = if (mpValue.parentMPValue != null) {
                    subValue.subListParentKey == mpValue.parentMPValue!!.name
                } else {
                    true
                }
                if ((subValue.display_value == mpValue.name || subValue.keyValue == mpValue.name)
                    && subValue.contentType != "PARENTOPTION" && samePP
                ) {
                    // selectSubValue finds its target by display value, parent key and
                    // SELECTIONOPTION type, not by this index.
                    selectSubValue(j, subValues[j])
                }
            }
        }
    }

    override fun updateSubValueSelection(
        position: Int,
        value: ContactFilterSubValueModel,
        isChecked: Boolean
    ) {
        // When the warning check holds, a pick other than "Open to all" is undone instead of
        // applied. The entry is unchecked, "Open to all" is made selectable and removed from the
        // picked list, the sheet is marked shown, and a warning state with the entry's index by
        // display value is posted before returning.
        if (shouldShowWarning() && value.display_value != "Open to all") {
            subValues[position].selected = false
            markOpenToAllSelectable()
            val index = selectedSubValues.indexOfFirst { it.display_value == "Open to all" }
            index.takeIf { it != -1 }?.let {
                selectedSubValues.removeAt(it)
            }
            markBottomSheetShown()
            stateSource.postValue(
                ViewState2.ShowWarningState(
                    subValues,
                    subValues.indexOfFirst { it.display_value == value.display_value },
                    value,
                    isChecked,
                    selectedSubValues
                )
            )
            return
        }
        if (isChecked) {
            selectSubValue(position, value)
        } else {
            deselectSubValue(position, value)
        }

        // Runs after both lists are updated, so the country sync and the mode check see the new
        // picks.
        syncSelectedCountryValues()
        handleSelectionChange(value, isChecked)
    }

    /**
     * For "country" and "grewup_in" only, the option's selectedValues are replaced at once with
     * names taken from display_value. They follow each tick instead of waiting for
     * populateSelectedValues.
     */
    private fun syncSelectedCountryValues() {
        selectedOption?.let { option ->
            if (option.key == "country" || option.key == "grewup_in") {
                option.selectedValues = getSelectedValues().map {
                    MPValue(it.display_value)
                }
            }
        }
    }

    private fun handleSelectionChange(subValue: ContactFilterSubValueModel, isChecked: Boolean) {
        // Read after the update, so it reports whether the pick list is empty now. For example, it
        // is true right after the last real pick is unchecked.
        val selectedValuesWasEmpty = getSelectedValues().isEmpty()
        val keyForUseCase = selectedOption?.key
        when (suggestionVisibilityUseCase.getSuggestionModeChangeForSection(
            subValue.display_value,
            selectedValuesWasEmpty,
            keyForUseCase
        )) {
            // Suggestions are added to the current list, the tapped entry's flag is set again in
            // that list, and the result is posted at once.
            SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE -> {
                refreshSuggestions()
                updateSuggestionSelection(isChecked, subValue)
                postSubValues(subValue)
            }
            SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_DEFAULT_MODE -> {
                // Reloads in a coroutine, so the post comes only after the plain list is back.
                viewModelScope.launch(coroutineScope) {
                    getNorsaLioSelectionList()
                    postSubValues(subValue)
                }
            }
            SuggestionVisibilityUseCase.SuggestionModeChange.PERSIST_MODE -> {
                postSubValues(subValue)
            }
        }
    }

    /**
     * Matches by display_value among SELECTIONOPTION entries and changes only the first match. On
     * an uncheck that leaves no picks, the list goes back to "Open to all".
     */
    private fun updateSuggestionSelection(isChecked: Boolean, subValue: ContactFilterSubValueModel) {
        if (isChecked) {
            subValues.firstOrNull { it.display_value == subValue.display_value && it.contentType == "SELECTIONOPTION" }?.apply {
                selected = true
            }
        } else {
            subValues.firstOrNull { it.display_value == subValue.display_value && it.contentType == "SELECTIONOPTION" }?.apply {
                selected = false
            }
            if (getSelectedValues().isEmpty()) {
                resetToOpenToAll()
            }
        }
    }

    /**
     * Does nothing if the list has no "Open to all" entry. Otherwise that entry becomes selected
     * and locked, and the picked list is reset to it alone; unlike resetSubValues, other entries
     * keep their flags.
     */
    private fun resetToOpenToAll() {
        val index = subValues.indexOfFirst { it.display_value == "Open to all" }
        index.takeIf { it != -1 }?.let {
            subValues[it].apply {
                selectable = false
                selected = true
            }
            selectedSubValues.clear()
            addOpenToAllOption(selectedSubValues)
        }
    }

    private fun refreshSuggestions() {
        // Works on a copy holding the same model objects, so removals for suggestion duplicates
        // happen in the copy before it replaces subValues in one assignment.
        val activeList = subValues.toMutableList()
        selectedOption?.let { option ->
            addSuggestionsToList(activeList, option)
        }
        this.subValues = activeList
    }

    private fun postSubValues(subValue: ContactFilterSubValueModel) {
        // During search, the entry's position is found by display value and parent key, or -1 when
        // absent, and sent with AfterSelectionState. Otherwise the whole list is posted.
        if (isSearchActive) {
            val position = subValues.indexOfFirst {
                it.display_value == subValue.display_value &&
                    it.subListParentKey == subValue.subListParentKey
            }
            stateSource.postValue(
                ViewState2.AfterSelectionState(
                    subValues,
                    position,
                    selectedSubValues
                )
            )
        } else {
            stateSource.postValue(ViewState2.LoadState(subValues, selectedSubValues))
        }
    }

    /**
     * position is not read; the entry is found by value. Picking a real entry marks it, adds it at
     * the front of the picked list and drops "Open to all". Picking "Open to all" clears every
     * other pick.
     */
    open fun selectSubValue(position: Int, selectedValue: ContactFilterSubValueModel) {
        if (selectedValue.display_value != "Open to all") {
            subValues.firstOrNull {
                it.display_value == selectedValue.display_value &&
                    it.subListParentKey == selectedValue.subListParentKey &&
                    it.contentType == "SELECTIONOPTION"
            }?.let {
                it.selected = true
                selectedSubValues.add(0, it)
            }
            markOpenToAllSelectable()
            selectedSubValues.firstOrNull { it.display_value == "Open to all" }?.let {
                selectedSubValues.remove(it)
            }
        } else {
            resetSubValues()
        }
    }

    /**
     * When the last real pick is removed, "Open to all" comes back as the only pick. If no entry
     * matches, only that empty check runs.
     */
    open fun deselectSubValue(position: Int, selectedValue: ContactFilterSubValueModel) {
        subValues.firstOrNull {
            it.display_value == selectedValue.display_value &&
                it.contentType == "SELECTIONOPTION" &&
                it.subListParentKey == selectedValue.subListParentKey
        }?.let {
            it.selected = false
            selectedSubValues.remove(it)
        }
        if (getSelectedValues().isEmpty()) {
            resetToOpenToAll()
        }
    }

    /**
     * Gives each freshly loaded list its "Open to all" head, which resetToOpenToAll later looks
     * for by display value.
     */
    open fun resetSelectionList(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        isSelected: Boolean
    ) {
        addOpenToAllOption(contactFilterSubValuesList)
    }

    /**
     * The check runs in a coroutine. When matchesCountry holds, the dialog state is posted;
     * otherwise the save state is posted. Both carry the current list.
     */
    fun showNriDialog(keyObj: RensaToOptionUI) {
        viewModelScope.launch(coroutineScope) {
            if (ppMothertongueEnglishUseCase.matchesCountry(keyObj)) {
                stateSource.postValue(
                    ViewState2.ShowNRIDialogState(
                        subValues,
                        keyObj
                    )
                )
            } else {
                stateSource.postValue(
                    ViewState2.SaveSelectionsState(
                        subValues,
                        keyObj
                    )
                )
            }
        }
    }

    /**
     * Same pattern as showNriDialog, but the check is matchesMotherTongue and the English removal
     * state is posted when it holds.
     */
    fun showEnglishRemovalConfirmation(keyObj: RensaToOptionUI) {
        viewModelScope.launch(coroutineScope) {
            if (ppMothertongueEnglishUseCase.matchesMotherTongue(keyObj)) {
                stateSource.postValue(
                    ViewState2.ShowEnglishRemovalState(
                        subValues,
                        keyObj
                    )
                )
            } else {
                stateSource.postValue(
                    ViewState2.SaveSelectionsState(
                        subValues,
                        keyObj
                    )
                )
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the view
     * model's picks.
     */
    fun getSelectedSubValueList() = selectedSubValues
}
