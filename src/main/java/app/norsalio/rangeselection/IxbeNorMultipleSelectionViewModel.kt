/*
 * Runs a multiple-choice partner preference screen. It turns one PpUiObject into a flat list of
 * MultipleSelectionItem rows, toggles selections as the user taps, filters the rows by search text
 * and, on leaving, merges the edited object back into the full preference list. Start must come
 * first: it stores the initial and working copies, the preference list and the parent preference;
 * then populateUiList builds items and allItems, and updateUi publishes a snapshot as
 * PositionUpdated state. Each tap rewrites currentDataLoaded and rebuilds both lists. CASTE keeps
 * value-and-parent pairs in selectionsWithParentMapping, while other keys keep plain values in
 * selections. Close, Retry, Reset and Load either push a mother tongue event or reach
 * applyChanges, which pushes NavigateBack with the merged list.
 */
package app.norsalio.rangeselection

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.partner.diet.PpDisplayFormatter
import app.partner.diet.PpMotherTongueChecker
import app.partner.suggestions.NorsaLioDataSource
import app.partner.suggestions.PpSuggestionsRepository
import app.persistence.MediaStore
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey.CASTE
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey.COUNTRY
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey.MOTHER_TONGUE
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import kotlinx.coroutines.launch
import member.session.MemberLoginProvider
import partner.preference.display.IxbeNorRepository
import partner.preference.text.PreferenceLabels
import partner.preference.text.getAllOptionLabel
import partner.preference.text.getSuggestedLabel
import partner.preference.text.isBasicLocationKey
import partner.preference.text.isCommunityLocationKey
import partner.preference.text.isLifestyleKey
import partner.preference.text.isMotherTongueCasteEducationOrDistrict
import partner.preference.text.toSelectionValue as toValueString

/**
 * Start is the only intent that assigns initialDataLoaded, partnerPreferences and parentDataLoaded
 * from outside data. Every other intent works on what Start stored.
 */
class IxbeNorMultipleSelectionViewModel @javax.inject.Inject constructor(
        private val appCoroutineDispatchers: app.coroutines.AppCoroutineDispatchers2,
        private val ixbeNorDaoWrapper: partner.preference.display.IxbeNorRepository,
        private val ppDisplayValueUseCase: app.partner.diet.PpDisplayFormatter,
        private val ppSuggestionsRepository: PpSuggestionsRepository,
        private val iMemberLoginProvider: member.session.MemberLoginProvider,
        private val ppMotherTongueUseCase: app.partner.diet.PpMotherTongueChecker,
        private val iPpMotherTongueDao: app.persistence.MediaStore,
        private val partnerPreferencesRepository: app.partner.suggestions.NorsaLioDataSource
) : BaseViewModel<PositionUpdateState, IxbeNorState, IxbeNorIntent>(
        PositionUpdateState.Initial,
        appCoroutineDispatchers,
) {
    /**
     * Snapshot taken at Start. applyChanges compares the working copy against it, and Save and the
     * no-change path send it back. Being lateinit, it throws if read before Start.
     */
    private lateinit var initialDataLoaded: PpUiObject
    /**
     * Working copy. Every edit replaces it with a copy() carrying the new selections or display
     * value.
     */
    private lateinit var currentDataLoaded: PpUiObject
    /**
     * The preference whose key equals currentDataLoaded.parentDependency, found once at Start. Its
     * selections narrow which child options are listed. It is null when there is no dependency or
     * no entry with that key.
     */
    private var parentDataLoaded: PpUiObject? = null
    /**
     * True when the working selection list came out empty after the last toggle. In that case the
     * open-to-all row is the checked one.
     */
    private var openToAllSelected = false
    /**
     * Full preference list from Start. Close and Load read it, and Load rewrites its mother tongue
     * entry in place before applyChanges merges into it.
     */
    private var partnerPreferences = mutableListOf<PpUiObject>()
    /**
     * Rows currently shown: the full list, a filtered subset or the filter-empty layout.
     */
    private var items = mutableListOf<MultipleSelectionItem>()
    /**
     * Unfiltered rows from the last populateUiList. FilterItems searches this list, so each search
     * starts from the full set, and Retry looks up the English row here.
     */
    private var allItems = mutableListOf<MultipleSelectionItem>()

    /**
     * Propagates selected suggestions up the location hierarchy in norsaLioList. Each suggestion
     * carries a parentValue and a grandParentValue, which are appended to the parent and
     * grandparent preferences' selections, and their display text is reformatted. Example:
     * selections [X], suggestion X with parentValue P and grandParentValue G, a current
     * parentDependency K1 whose own parentDependency is K2. K1 then gains P and K2 gains G. At the
     * end, all selected suggestion values go out in one TrackSuggestions event.
     */
    private suspend fun updateParentIfSuggestionsSelected(
            norsaLioList: MutableList<PpUiObject>,
    ) {
        // There is nothing to propagate unless the key is a basic location key with at least one
        // suggestion and at least one selection.
        if (!currentDataLoaded.isBasicLocationKey()) return
        if (currentDataLoaded.suggestions.isNullOrEmpty()) return
        val selections = currentDataLoaded.selections.orEmpty()
        if (selections.isEmpty()) return
        val suggestions = currentDataLoaded.suggestions.orEmpty()
        val suggestionValues = suggestions.map { it.value }
        val selectedSuggestions = mutableListOf<String>()
        selections.forEach { selectedValue ->
            if (suggestionValues.contains(selectedValue)) {
                // The value is recorded before the parent checks, so a suggestion without a
                // parentValue is still tracked.
                selectedSuggestions.add(selectedValue)
                // If several suggestions share this value, only the first one's parent and
                // grandparent values are used.
                val suggestion = suggestions.first { it.value == selectedValue }
                // return@forEach skips only the rest of this selection. A missing parent value or
                // dependency leaves the list untouched for it.
                val parentValue = suggestion.parentValue ?: return@forEach
                val parentDependency = currentDataLoaded.parentDependency ?: return@forEach
                // first throws NoSuchElementException if the parent key is not in the list. The
                // parent dependency must be present in norsaLioList.
                val parentObject = norsaLioList.first { it.key == parentDependency }
                // The parent gets no duplicate: if it already holds the value, its selections stay
                // as they are.
                val parentSelections = appendSelectedValue(parentObject, parentValue)
                val parentDisplay = ppDisplayValueUseCase.formatSelections(
                        parentDependency,
                        parentSelections,
                )
                val updatedParent = parentObject.copy(
                        displayValue = parentDisplay,
                        selections = parentSelections,
                )
                // The list is replaced in place, so a later selection's first lookup finds the
                // already updated parent. Several suggestions under the same or different parents
                // therefore accumulate.
                replaceItemByKey(updatedParent, norsaLioList)
                val grandParentValue = suggestion.grandParentValue ?: return@forEach
                // This reads the parent object as it was before replacement. copy() changes only
                // displayValue and selections, so the dependency key is the same.
                val grandParentDependency = parentObject.parentDependency ?: return@forEach
                val grandParentObject = norsaLioList.first { it.key == grandParentDependency }
                val grandParentSelections = appendSelectedValue(
                        grandParentObject,
                        grandParentValue,
                )
                val grandParentDisplay = ppDisplayValueUseCase.formatSelections(
                        grandParentDependency,
                        grandParentSelections,
                )
                val updatedGrandParent = grandParentObject.copy(
                        displayValue = grandParentDisplay,
                        selections = grandParentSelections,
                )
                replaceItemByKey(updatedGrandParent, norsaLioList)
            }
        }
        // No event is pushed when none of the selections were suggestions.
        if (selectedSuggestions.isNotEmpty())
                pushEvent(IxbeNorState.TrackSuggestions(selectedSuggestions))
    }

    /**
     * Rewrites itemsList in place, putting item in place of every entry with the same key and
     * keeping the order. With no match, the list ends up as it was. Because the caller's own list
     * is mutated, callers holding that reference, such as updateParentIfSuggestionsSelected and
     * Load, see the change without a return value.
     */
    private fun replaceItemByKey(
            item: PpUiObject,
            itemsList: MutableList<PpUiObject>,
    ) {
        val updatedList = mutableListOf<PpUiObject>()
        itemsList.forEach { norsaLioObject ->
            if (norsaLioObject.key == item.key) {
                updatedList.add(item)
            } else {
                updatedList.add(norsaLioObject)
            }
        }
        // The replacement is fully built before the source list is cleared, so clearing cannot
        // lose entries.
        itemsList.clear()
        itemsList.addAll(updatedList)
    }

    /**
     * Emits a copy of items, so later in-place clear/addAll on items cannot alter a state that was
     * already published. Every caller here passes -1 or relies on that default.
     */
    fun updateUi(updatedPosition: Int = -1) {
        viewModelScope.launch { setState(PositionUpdateState.PositionUpdated(items.toList(), updatedPosition)) }
    }

    private suspend fun addItemsInItemsList(
            dataLoaded: PpUiObject,
            items: MutableList<MultipleSelectionItem>,
    ) {
        // CASTE rows are grouped under parent headers taken from the option data. Every other key
        // without a selected parent becomes a flat list.
        when (dataLoaded.key) {
            CASTE -> addItemsInItemsListParentMappingCase(dataLoaded, items)
            else -> addItemsInItemsListNormalCase(dataLoaded, items)
        }
    }

    /**
     * Adds one row per option of the key. Options whose value string is already a suggestion are
     * skipped, because addSuggestionItems lists those in their own section. A row is checked when
     * its value string is in selections.
     */
    private suspend fun addItemsInItemsListNormalCase(
            dataLoaded: PpUiObject,
            items: MutableList<MultipleSelectionItem>,
    ) {
        /* Update UI list with all options*/
        val selectedPpList = dataLoaded.selections.orEmpty()
        ixbeNorDaoWrapper.getOptionsForKey(dataLoaded.key)
                .filter { ixbeNorValueDisplayValue ->
                    val dataLoadedSuggestionValues =
                            dataLoaded.suggestions?.map { it.value }
                    // Comparing with != true keeps the option both when suggestions is null and
                    // when the value is not among them.
                    dataLoadedSuggestionValues?.contains(
                            ixbeNorValueDisplayValue.value.toValueString()
                    ) != true
                }
                .forEach { ixbeNorValueDisplayValue ->
                    val value = ixbeNorValueDisplayValue.value.toValueString()
                    val selected = selectedPpList.contains(value)
                    items.add(
                            MultipleSelectionItem(
                                    value,
                                    ixbeNorValueDisplayValue.displayValue,
                                    selected,
                                    SelectionType2.MultipleSelection(),
                            )
                    )
                }
    }

    /**
     * Builds CASTE rows as a parent header followed by its children. Only options under a selected
     * parent value are kept, or all options when the parent has no selections or there is no
     * parent. An option is dropped only when a suggestion matches both its value and its
     * parentValue, so the same value under another parent stays listed.
     */
    private suspend fun addItemsInItemsListParentMappingCase(
            dataLoaded: PpUiObject,
            items: MutableList<MultipleSelectionItem>,
    ) {
        val selectedWithParent = dataLoaded.selectionsWithParentMapping.orEmpty()
        val valueParentValueDisplayValueParentValue =
                ixbeNorDaoWrapper.getValuesForKey(dataLoaded.key)
        // With no parent preference this is empty, and the filter below keeps every option.
        val selectedParentValues = parentDataLoaded?.selections.orEmpty()
        val optionsPerParent =
                valueParentValueDisplayValueParentValue.filter {
                    selectedParentValues.isEmpty() ||
                            selectedParentValues.contains(it.parentValue)
                }
        val dataLoadedSuggestions = dataLoaded.suggestions
        val optionsPerParentWithoutSuggestions: List<ValueDisplayValueParentWrapper> =
                optionsPerParent
                        .filter { ppValue ->
                            val suggestionsForValue =
                                    dataLoadedSuggestions?.filter {
                                        it.value == ppValue.value
                                    }
                                            ?: emptyList()
                            suggestionsForValue.none { it.parentValue == ppValue.parentValue }
                        }
        // Distinct non-null parent values, with the parents the user selected moved first.
        // sortedWith is stable and the comparator returns 0 within each group, so each group keeps
        // its option order. Example: parents [A, B, C] with only B selected give [B, A, C].
        val parentValues =
                optionsPerParentWithoutSuggestions
                        .distinctBy { it.parentValue }
                        .mapNotNull { it.parentValue }.sortedWith {
                        previous,
                        next ->
                    val previousSelected = selectedParentValues.contains(previous)
                    val nextSelected = selectedParentValues.contains(next)
                    when {
                        previousSelected == nextSelected -> 0
                        previousSelected -> -1
                        nextSelected -> 1
                        else -> 0
                    }
                }
        // Parent rows use SelectionType2.Unspecified. A tap on them falls through handleAction's
        // else branch and changes nothing.
        parentValues.forEach { parentValue ->
            val parentObject =
                    MultipleSelectionItem(
                            parentValue,
                            ixbeNorDaoWrapper.getDisplayValueForKey(
                                    dataLoaded.key,
                                    parentValue,
                            ),
                            selected = false,
                            SelectionType2.Unspecified,
                    )
            // Children are matched by exact parentValue, so each option appears only under its own
            // header.
            val allChildren =
                    optionsPerParentWithoutSuggestions.filter { it.parentValue == parentValue }
            val children =
                    allChildren
                            .map { ppValue ->
                                val ppValueSuggestion =
                                        selectedWithParent
                                                .filter { it.value == ppValue.value }
                                                .find { it.parentValue == ppValue.parentValue }
                                // A child is checked only when a mapping entry matches both value
                                // and parent. Picking a value under one parent therefore does not
                                // check it under another.
                                MultipleSelectionItem(
                                        ppValue.value,
                                        ppValue.displayValue,
                                        selected = ppValueSuggestion != null,
                                        SelectionType2.MultipleSelection(parentValue),
                                )
                            }
                            .toMutableList()
            /* only add parent and the options if they are options to select */
            if (children.isNotEmpty()) {
                items.add(parentObject)
                items.addAll(children)
            }
        }
    }

    /**
     * Runs only for basic location keys. It loads suggestions for the given list and merges them
     * into the current object through updateSuggestions. When a member login exists, it also
     * fetches the UI suggestions and hands them, with the list, to buildNorsaLioPage. With no
     * login, the chain stops after updateSuggestions.
     */
    private suspend fun addNewSuggestionsToList(norsaLioList: List<PpUiObject>) {
        if (!currentDataLoaded.isBasicLocationKey()) return
        val partnerSuggestionsResponse =
            ppSuggestionsRepository
                .loadSuggestions(norsaLioList)
        val partnerSuggestionsUiObject =
                ppSuggestionsRepository
                    .updateSuggestions(currentDataLoaded, partnerSuggestionsResponse)
        iMemberLoginProvider.memberLogin?.let { login ->
            ppSuggestionsRepository
                .fetchSuggestionsForUi(
                    login,
                    partnerSuggestionsUiObject,
                )?.let { ppSuggestionsRepository.buildNorsaLioPage(norsaLioList, it) }
        }
    }

    /**
     * Appends the suggestions section: a header row with the suggested label, one row per
     * suggestion, and, for keys matched by isMotherTongueCasteEducationOrDistrict, a closing
     * header with the all-option label. Both headers have type None, so tapping them does nothing.
     * Passing filterResultEmpty as true, as the filter-empty layout does, omits the closing
     * header.
     */
    private fun addSuggestionItems(
            currentPpObject: PpUiObject,
            items: MutableList<MultipleSelectionItem>,
            filterResultEmpty: Boolean = false,
    ) {
        if (!currentPpObject.isBasicLocationKey()) return
        // let is inline, so this return leaves addSuggestionItems itself when there are no
        // suggestions, and nothing is added, not even the header.
        currentPpObject.suggestions.isNullOrEmpty().let { if (it) return }
        items.add(
                MultipleSelectionItem(
                        currentPpObject.getSuggestedLabel(),
                        currentPpObject.getSuggestedLabel(),
                        selected = false,
                        SelectionType2.None,
                )
        )
        when (currentPpObject.key) {
            // A CASTE suggestion is checked by a value-plus-parent match. Its type carries the
            // parent and grandparent values, so a tap saves the pair under that parent.
            CASTE -> {
                val selectedWithParent =
                        currentPpObject.selectionsWithParentMapping.orEmpty()
                currentPpObject.suggestions.orEmpty().forEach { ppValue ->
                    val ppValueSuggestion =
                            selectedWithParent
                                    .filter { it.value == ppValue.value }
                                    .find { it.parentValue == ppValue.parentValue }
                    items.add(
                            MultipleSelectionItem(
                                    ppValue.value,
                                    ppValue.displayValue,
                                    ppValueSuggestion != null,
                                    SelectionType2.MultipleSelection(
                                            ppValue.parentValue,
                                            ppValue.grandParentValue,
                                    ),
                            )
                    )
                }
            }
            else -> {
                // Other keys check a suggestion by its plain value in selections.
                val selectedPpList =
                        currentPpObject.selections.orEmpty()
                val allItemsInserted = currentPpObject.suggestions.orEmpty()
                allItemsInserted.forEach { suggestionItem ->
                    items.add(
                            MultipleSelectionItem(
                                    suggestionItem.value,
                                    suggestionItem.displayValue,
                                    selectedPpList.contains(suggestionItem.value),
                                    SelectionType2.MultipleSelection(),
                            )
                    )
                }
            }
        }
        if (!filterResultEmpty && currentPpObject.isMotherTongueCasteEducationOrDistrict()) {
            items.add(
                    MultipleSelectionItem(
                            currentPpObject.getAllOptionLabel(),
                            currentPpObject.getAllOptionLabel(),
                            selected = false,
                            SelectionType2.None,
                    )
            )
        }
    }

    /**
     * Ends the session. If the working copy equals the snapshot, the snapshot goes back unchanged.
     * Otherwise it resets the screen state and merges the working object into the list via
     * addNorsaLioObject. It then propagates selected suggestions to the parents, runs the
     * suggestion refresh, re-reads the current key's entry from the merged list and pushes
     * NavigateBack with both.
     */
    private suspend fun applyChanges() {
        // This equality relies on resetDataLoadedFlags clearing canShowWarning on both copies.
        // Otherwise a difference in that flag alone would count as a change.
        if (currentDataLoaded == initialDataLoaded) {
            resetToInitialData()
            return
        }
        setState(PositionUpdateState.Initial)
        val updatedList =
                partnerPreferencesRepository.addNorsaLioObject(
                        currentDataLoaded,
                        partnerPreferences,
                ).toMutableList()
        // Propagation runs first, so loadSuggestions receives the list with the parent selections
        // already updated.
        updateParentIfSuggestionsSelected(updatedList)
        addNewSuggestionsToList(updatedList)
        // This throws if addNorsaLioObject returns a list without the current key.
        val dataLoaded = updatedList.first { it.key == currentDataLoaded.key }
        // The object is taken from updatedList, so the object in the event is the same element the
        // list holds.
        currentDataLoaded = dataLoaded
        pushEvent(IxbeNorState.NavigateBack(currentDataLoaded, updatedList))
    }

    /**
     * Decides at Start whether the open-to-all row begins checked. CASTE counts value-parent pairs
     * and other keys count plain values.
     */
    private val hasNoSelections: Boolean
        get() = when {
            currentDataLoaded.key == CASTE ->
                    currentDataLoaded.selectionsWithParentMapping.isNullOrEmpty()
            else -> currentDataLoaded.selections.isNullOrEmpty()
        }

    /**
     * Returns a new list of the object's selections with value appended when absent. Example: [A]
     * with B gives [A, B], and [A] with A gives [A]. The object's own list is left alone.
     */
    private fun appendSelectedValue(
            parentObject: PpUiObject,
            value: String,
    ): MutableList<String> {
        val parentSelections = mutableListOf<String>()
        val selected = parentObject.selections.orEmpty()
        when {
            selected.contains(value) -> parentSelections.addAll(selected)
            else -> {
                parentSelections.addAll(selected)
                parentSelections.add(value)
            }
        }
        return parentSelections
    }

    /**
     * Builds a new list with the entry for dataLoaded's key swapped in. Unlike replaceItemByKey,
     * it leaves partnerPreferences itself unchanged.
     */
    private fun replaceInPartnerPreferences(dataLoaded: PpUiObject): MutableList<PpUiObject> {
        val updatedList = mutableListOf<PpUiObject>()
        partnerPreferences.forEach {
            when {
                it.key == dataLoaded.key -> updatedList.add(dataLoaded)
                else -> updatedList.add(it)
            }
        }
        return updatedList
    }

    /**
     * Called after a warning is shown. It clears canShowWarning on both copies, so
     * shouldShowWarning returns false on the following taps, and clearing both keeps the equality
     * check in applyChanges unaffected.
     */
    private fun resetDataLoadedFlags() {
        currentDataLoaded =
                currentDataLoaded.copy(
                        canShowWarning = false,
                )
        initialDataLoaded =
                initialDataLoaded.copy(
                        canShowWarning = false,
                )
    }

    /**
     * Replaces the shown rows with the search result. On an empty result it builds a fallback
     * layout instead: a FilterEmpty row carrying the search text and whether alternatives exist,
     * then any "other"/"others" options, then the suggestions section.
     */
    private fun updateOtherSuggestions(
            filteredResults: List<MultipleSelectionItem>,
            searchText: String,
    ) {
        /* If empty filter results display similar other options*/
        if (filteredResults.isEmpty()) {
            // Only MultipleSelection rows whose value is "other" or "others", in any case, are
            // offered. The type check excludes header rows.
            val similarOptions = mutableListOf<MultipleSelectionItem>()
            similarOptions.addAll(
                    allItems.filter {
                        (it.value.equals("other", ignoreCase = true) ||
                                it.value.equals("others", ignoreCase = true)) &&
                                it.type is SelectionType2.MultipleSelection
                    }
            )
            /* Add Filter empty item to display a custom message */
            items.clear()
            items.add(
                    MultipleSelectionItem(
                            PreferenceLabels.filterEmptyValue,
                            PreferenceLabels.filterEmptyValue,
                            selected = false,
                            SelectionType2.FilterEmpty(
                                    searchText,
                                    similarOptions.isNotEmpty(),
                            ),
                    )
            )
            /* Add similar options if any */
            if (similarOptions.isNotEmpty()) items.addAll(similarOptions)
            /* Add suggestions if any */
            addSuggestionItems(currentDataLoaded, items, true)
        } else {
            // items now points at a new list, while allItems keeps the full set for the next
            // search.
            items =
                    filteredResults.toMutableList()
        }
    }

    /**
     * Rebuilds items and allItems from dataLoaded. The order is: the open-to-all row, the
     * suggestions section, a lifestyle header, then the options, grouped under headers for each
     * selected parent value when the key depends on a parent. It also refreshes the working copy's
     * display value. Community location keys additionally get a placeholder row at the top that
     * lists the checked rows.
     */
    private suspend fun populateUiList(
            dataLoaded: PpUiObject,
            openToAll: Boolean,
    ) {
        /* Update UI list with options */
        val itemsList = mutableListOf<MultipleSelectionItem>()
        // The open-to-all row always comes first and is checked exactly when openToAll is true. It
        // also carries the key's display text from the formatter.
        itemsList.add(
                MultipleSelectionItem(
                        PreferenceLabels.openToAllValue,
                        PreferenceLabels.openToAllValue,
                        openToAll,
                        SelectionType2.MultipleSelection(),
                        ppDisplayValueUseCase.getDisplayText(dataLoaded.key),
                )
        )
        addSuggestionItems(dataLoaded, itemsList, false)
        // Lifestyle keys get an all-option header between the suggestions and the options.
        if (dataLoaded.isLifestyleKey()) {
            itemsList.add(
                    MultipleSelectionItem(
                            dataLoaded.getAllOptionLabel(),
                            dataLoaded.getAllOptionLabel(),
                            selected = false,
                            SelectionType2.None,
                    )
            )
        }
        val selectedPpList = dataLoaded.selections.orEmpty()
        val parentLoaded = parentDataLoaded
        val key = dataLoaded.key
        val parentDependency = dataLoaded.parentDependency
        // CASTE is left out because its grouping comes from selectionsWithParentMapping in
        // addItemsInItemsListParentMappingCase. A key with a dependency but no parent entry, or a
        // parent without selections, falls back to the normal builders.
        if (key != CASTE && parentDependency != null && parentLoaded != null) {
            val parentsList = parentLoaded.selections.orEmpty()
            when {
                parentsList.isNotEmpty() -> {
                    // There is one option list per selected parent value, in the parent's
                    // selection order, so the headers follow that order.
                    val miniList =
                            parentsList.map {
                            ixbeNorDaoWrapper.getOptionsForParent(key, it) }
                    val dataLoadedSuggestionValues =
                            dataLoaded.suggestions?.map { it.value }

                    miniList.forEachIndexed { index, optionsPerParent ->
                        val parentValue = parentsList.getOrNull(index)
                        var parentObject: MultipleSelectionItem? = null
                        if (parentValue != null)
                                parentObject =
                                        MultipleSelectionItem(
                                                parentValue,
                                                ixbeNorDaoWrapper
                                                        .getDisplayValueForKey(
                                                                key,
                                                                parentValue,
                                                        ),
                                                selected = false,
                                                type = SelectionType2.Unspecified,
                                        )
                        // Options already shown as suggestions are left out here too. A child is
                        // checked when its value string is in selections.
                        val children =
                                optionsPerParent
                                        .filter { ppValue ->
                                            dataLoadedSuggestionValues?.contains(ppValue.value.toValueString()) !=
                                                    true
                                        }
                                        .map { ppValue ->
                                            MultipleSelectionItem(
                                                    ppValue.value.toValueString(),
                                                    ppValue.displayValue,
                                                    selected =
                                                            selectedPpList.contains(
                                                                    ppValue.value.toValueString(),
                                                            ),
                                                    SelectionType2.MultipleSelection(parentValue),
                                            )
                                        }
                        /* only add parent and the options if they are options to select */
                        if (children.isNotEmpty()) {
                            if (parentObject != null) itemsList.add(parentObject)
                            itemsList.addAll(children)
                        }
                    }
                }
                else -> addItemsInItemsList(dataLoaded, itemsList)
            }
        } else {
            addItemsInItemsList(dataLoaded, itemsList)
        }
        // For CASTE, the display text is formatted from the value-parent pairs instead of plain
        // selections.
        val displayValue =
                when {
                    key != CASTE ->
                            ppDisplayValueUseCase
                                    .formatSelections(key, selectedPpList)
                    else ->
                            ppDisplayValueUseCase
                                    .formatParentSelections(
                                            key,
                                            dataLoaded.selectionsWithParentMapping.orEmpty()
                                    )
                }
        // Keeps the working copy's display text in step with its selections, since applyChanges
        // later sends that copy back.
        currentDataLoaded =
                currentDataLoaded.copy(
                        displayValue = displayValue,
                )
        if (currentDataLoaded.isCommunityLocationKey()) {
            // Checked rows are ordered by their position in selections, which is the pick order
            // because toggling appends. Example: selections [C, A] list C before A, even though A
            // precedes C in the rows. For CASTE, the position is the first mapping entry with the
            // same value, so one value under two parents shares an index.
            val selectedPreferenceList =
                    when {
                        currentDataLoaded.key == CASTE -> {
                            val selectionsWithParentMapping =
                                    dataLoaded.selectionsWithParentMapping.orEmpty()
                            itemsList.filter { it.selected }
                                    .sortedBy { item ->
                                        selectionsWithParentMapping.indexOfFirst {
                                            it.value == item.value
                                        }
                                    }
                        }
                        else ->
                                itemsList
                                        .filter { it.selected }
                                        .sortedBy { selectedPpList.indexOf(it.value) }
                    }
            val selectedPreferencePlaceholder =
                    MultipleSelectionItem(
                            PreferenceLabels.selectedPreferencesValue,
                            PreferenceLabels.selectedPreferencesValue,
                            selected = false,
                            SelectionType2.SelectedPreferencePlaceholder(selectedPreferenceList),
                    )
            // items and allItems get the same rows but stay separate lists, so narrowing items
            // later leaves allItems whole.
            items.clear()
            items.add(selectedPreferencePlaceholder)
            items.addAll(itemsList)
            allItems.clear()
            allItems.add(selectedPreferencePlaceholder)
            allItems.addAll(itemsList)
        } else {
            // items takes the built list itself while allItems gets a copy, for the same reason.
            items = itemsList
            allItems = itemsList.toMutableList()
        }
    }

    /**
     * Choosing open to all never triggers the warning. Any other option warns while the working
     * copy's canShowWarning is true.
     */
    private fun shouldShowWarning(newSelectedValue: MultipleSelectionItem): Boolean {
        val isOpenToAll = newSelectedValue.value == PreferenceLabels.openToAllValue
        /* Show popup warning unless open to all is chosen and the loaded data allows a warning */
        return when {
            isOpenToAll -> false
            else -> currentDataLoaded.canShowWarning
        }
    }

    /**
     * Sends back the snapshot together with a list in which the current key holds it, discarding
     * every edit of this session.
     */
    private fun resetToInitialData() {
        val updatedList = replaceInPartnerPreferences(initialDataLoaded)
        pushEvent(
                IxbeNorState.NavigateBack(initialDataLoaded, updatedList)
        )
    }

    /**
     * Toggles one plain value on a coroutine. A value already selected is removed and a new one is
     * appended. Tapping open to all clears everything. Example: [A, B] with B gives [A], with C
     * gives [A, B, C], and with open to all gives []. Removing the last value also leaves the list
     * empty, so open to all becomes checked.
     */
    private fun loadSuggestionsForItem(item: MultipleSelectionItem) {
        val prepareList = mutableListOf<String>()
        val allSuggestions = mutableListOf<String>()
        val value = item.value
        viewModelScope.launch {
            /* Open to all clears every other selection */
            if (value != PreferenceLabels.openToAllValue) {
                prepareList.addAll(currentDataLoaded.selections.orEmpty())
                if (prepareList.contains(value)) {
                    allSuggestions.addAll(prepareList.filter { it != value })
                } else {
                    allSuggestions.addAll(prepareList)
                    allSuggestions.add(value)
                }
            }
            currentDataLoaded = currentDataLoaded.copy(selections = allSuggestions)
            // The flag is derived from the result, not from which row was tapped.
            openToAllSelected = allSuggestions.isEmpty()
            populateUiList(currentDataLoaded, openToAllSelected)
            updateUi()
        }
    }

    /**
     * Same toggle for CASTE, but on value-parent pairs. The same value under a different parent is
     * a separate entry. Example: [(V, P1)] with (V, P2) gives [(V, P1), (V, P2)], and with (V, P1)
     * gives []. An empty result checks open to all.
     */
    private fun saveSelectionWithParent(
            item: MultipleSelectionItem,
            parentValue: String?
    ) {
        val cachedList = mutableListOf<SelectionsWithParentMapping>()
        val preparedList =
                mutableListOf<SelectionsWithParentMapping>()
        val value = item.value
        val key = currentDataLoaded.key
        val selectionsWithParentMapping =
                SelectionsWithParentMapping(value, parentValue, ppUIObjectKey = key)
        viewModelScope.launch {
            /* Open to all clears every other selection */
            if (item.value != PreferenceLabels.openToAllValue) {
                cachedList.addAll(currentDataLoaded.selectionsWithParentMapping.orEmpty())
                val alreadySelected = cachedList.any {
                    // A pair matches only when both value and parent value are equal. A null
                    // parentValue matches only entries whose parent is also null.
                    it.value == selectionsWithParentMapping.value && it.parentValue == parentValue
                }
                preparedList.addAll(
                        cachedList.filterNot {
                            it.value == selectionsWithParentMapping.value &&
                                    it.parentValue == parentValue
                        }
                )
                if (!alreadySelected) preparedList.add(selectionsWithParentMapping)
            }
            currentDataLoaded = currentDataLoaded.copy(selectionsWithParentMapping = preparedList)
            openToAllSelected = preparedList.isEmpty()
            populateUiList(currentDataLoaded, openToAllSelected)
            updateUi()
        }
    }

    /**
     * Start must arrive before any other intent, because the lateinit copies would otherwise throw
     * on first read. Start runs on the io dispatcher; the other coroutines use viewModelScope's
     * default.
     */
    override fun handleAction(action: IxbeNorIntent) {
        when (action) {
            is IxbeNorIntent.Start -> viewModelScope.launch(appCoroutineDispatchers.io) {
                setState(PositionUpdateState.Initial)
                initialDataLoaded = action.loadedData
                currentDataLoaded = action.loadedData
                partnerPreferences = action.currentPartnerPreferencesList.toMutableList()
                val parentDependencyKey = currentDataLoaded.parentDependency
                parentDataLoaded = when {
                    // The parent is looked up by key in the list received with Start. If no entry
                    // matches, parentDataLoaded stays null and no parent narrowing happens.
                    parentDependencyKey != null -> partnerPreferences.firstOrNull {
                            it.key == parentDependencyKey }
                    else -> null
                }
                val openToAll = hasNoSelections
                populateUiList(
                        currentDataLoaded,
                        openToAll,
                )
                updateUi(-1)
            }
            is IxbeNorIntent.SelectionChanged -> {
                val newSelectedValue = action.newSelectedValue
                // Only MultipleSelection rows change anything. Header rows (None), parent rows
                // (Unspecified), the FilterEmpty row and the placeholder are ignored.
                when (newSelectedValue.type) {
                    is SelectionType2.None -> {}
                    is SelectionType2.MultipleSelection -> {
                        // Check whether to display warning or not
                        when {
                            // Display warning
                            shouldShowWarning(newSelectedValue) -> {
                                // On the warning path the tap is not saved: the row goes out with
                                // ShowWarning and the selection is left as it was.
                                pushEvent(
                                        IxbeNorState.ShowWarning(
                                                newSelectedValue
                                        )
                                )
                                resetDataLoadedFlags()
                            }
                            else -> {
                                /* If no warning then update the selection */
                                when (currentDataLoaded.key) {
                                    // The parent value comes from the row's type. Rows built with
                                    // MultipleSelection() have no parent value.
                                    CASTE ->
                                            saveSelectionWithParent(
                                                    newSelectedValue,
                                                    (newSelectedValue.type as SelectionType2.MultipleSelection).parentValue,
                                            )
                                    else -> loadSuggestionsForItem(newSelectedValue)
                                }
                            }
                        }
                    }
                    else -> {}
                }
                // This runs right after the toggle coroutine is launched and republishes the
                // current rows unless the flag says open to all. The toggle coroutine publishes
                // its own update once the rows are rebuilt.
                if (!openToAllSelected) updateUi(-1)
            }
            IxbeNorIntent.Close -> {
                viewModelScope.launch {
                    when (currentDataLoaded.key) {
                        MOTHER_TONGUE -> {
                            // first throws NoSuchElementException if the list lacks a
                            // MOTHER_TONGUE or COUNTRY entry.
                            val tongue = partnerPreferences.first { it.key == MOTHER_TONGUE }
                            val country = partnerPreferences.first { it.key == COUNTRY }
                            when (ppMotherTongueUseCase.isMotherTongueChanged(
                                    tongue,
                                    currentDataLoaded,
                                    country,
                            )) {
                                // When the checker reports a change, the screen pushes Hidden and
                                // stays open instead of applying.
                                true -> pushEvent(IxbeNorState.Hidden)
                                else -> applyChanges()
                            }
                        }
                        COUNTRY -> {
                            val tongue = partnerPreferences.first { it.key == MOTHER_TONGUE }
                            when (ppMotherTongueUseCase.isCountryMotherTongueSame(
                                    currentDataLoaded,
                                    tongue,
                            )) {
                                // When the checker reports that country and mother tongue match,
                                // Shown is pushed instead of applying.
                                true -> pushEvent(IxbeNorState.Shown)
                                else -> applyChanges()
                            }
                        }
                        else -> applyChanges()
                    }
                }
            }
            // Save leaves through resetToInitialData, so it navigates back with the snapshot, not
            // the edits.
            IxbeNorIntent.Save -> resetToInitialData()
            is IxbeNorIntent.FilterItems -> {
                val searchText: String = action.filterText
                viewModelScope.launch {
                    // Matches on each row's value, ignoring case, across every row type. An empty
                    // filter text matches every row.
                    val filteredResults = allItems.filter {
                        it.value.contains(searchText, ignoreCase = true)
                    }
                    updateOtherSuggestions(filteredResults, searchText)
                    updateUi()
                }
            }
            IxbeNorIntent.Retry -> {
                viewModelScope.launch {
                    when (currentDataLoaded.key) {
                        MOTHER_TONGUE -> {
                            // The English row is looked up in the unfiltered rows, so an active
                            // search does not hide it.
                            val englishItem = allItems.firstOrNull {
                                    it.value.equals(PreferenceLabels.englishValue, ignoreCase = true) }
                            when (englishItem) {
                                null -> applyChanges()
                                else -> {
                                    val currentSelections = mutableListOf<String>()
                                    currentSelections.addAll(
                                            currentDataLoaded.selections.orEmpty()
                                    )
                                    when {
                                        currentSelections.contains(englishItem.value) -> { }
                                        else -> currentSelections.add(englishItem.value)
                                    }
                                    currentDataLoaded = currentDataLoaded.copy(
                                            selections = currentSelections,
                                    )
                                    // The rows are rebuilt with English added before applyChanges,
                                    // and open to all is checked only if the selections are still
                                    // empty.
                                    populateUiList(
                                            currentDataLoaded,
                                            currentSelections.isEmpty(),
                                    )
                                    applyChanges()
                                }
                            }
                        }
                        else -> applyChanges()
                    }
                }
            }
            IxbeNorIntent.Reset -> {
                viewModelScope.launch {
                    applyChanges()
                }
            }
            // For COUNTRY, ensures English is among the mother tongue selections before applying.
            // If there is no mother tongue entry or no English record in the store, it applies
            // without that step.
            IxbeNorIntent.Load -> {
                viewModelScope.launch {
                    when (currentDataLoaded.key) {
                        COUNTRY -> {
                            val motherTonguePpObject =
                                    partnerPreferences.firstOrNull {
                                        it.key == MOTHER_TONGUE
                                    }
                            when (motherTonguePpObject) {
                                null -> applyChanges()
                                else -> {
                                    val currentMotherTongueSelections =
                                            motherTonguePpObject.selections
                                                    .orEmpty()
                                    val motherTongueEnglish =
                                            iPpMotherTongueDao
                                                    .find(PreferenceLabels.englishValue)
                                    when (motherTongueEnglish == null) {
                                        true -> applyChanges()
                                        else -> {
                                            val newSelectedMotherTongues = mutableListOf<String>()
                                            newSelectedMotherTongues
                                                    .addAll(currentMotherTongueSelections)
                                            when {
                                                currentMotherTongueSelections
                                                        .contains(motherTongueEnglish.value.toValueString())
                                                -> { }
                                                else ->
                                                    newSelectedMotherTongues
                                                            .add(
                                                                    motherTongueEnglish
                                                                            .value.toValueString(),
                                                            )
                                            }
                                            val motherTongueDisplay =
                                                    ppDisplayValueUseCase
                                                            .formatSelections(
                                                                    MOTHER_TONGUE,
                                                                    newSelectedMotherTongues,
                                                            )
                                            // The edit is written into partnerPreferences in
                                            // place, so addNorsaLioObject in applyChanges merges
                                            // against the updated mother tongue entry.
                                            replaceItemByKey(
                                                    motherTonguePpObject.copy(
                                                            displayValue = motherTongueDisplay,
                                                            selections = newSelectedMotherTongues,
                                                    ),
                                                    partnerPreferences,
                                            )
                                            applyChanges()
                                        }
                                    }
                                }
                            }
                        }
                        else -> applyChanges()
                    }
                }
            }
            else -> {}
        }
    }
}
