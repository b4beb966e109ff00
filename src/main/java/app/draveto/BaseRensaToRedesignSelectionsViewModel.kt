/*
 * Base ViewModel for a list of selectable ContactFilterSubValueModel rows kept in subValues,
 * published to the screen as ViewState2 values through stateLiveData, with a separate Boolean
 * warning stream. Its helpers insert header rows ("All …", "Suggested …") and suggestion rows at
 * given indices of a mutable list. search filters subValues by text; when nothing matches, it
 * builds a fallback list of an empty view row, an optional "Other" row and suggestions taken from
 * selectedOption. Subclasses supply the reset, selection and population logic, and
 * markBottomSheetShown saves the chosen option through the repository on the IO dispatcher.
 */
package app.draveto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norsalio.NorsaLioRepository

abstract class BaseRensaToRedesignSelectionsViewModel(
    val norsaLioRepo: NorsaLioRepository
) : ViewModel() {

    /**
     * Source of the key, suggestions and flags used by the search fallback and the warning logic;
     * when null, search falls back to the plain empty view.
     */
    var selectedOption: RensaToOptionUI? = null
    var isSearchActive = false
        private set
    private val manglikKeys = listOf("manglik")
    private val suggestionKeys =
        listOf("industry", "grewup_in", "ethnicity", "residency_status", "relationship")
    /**
     * Despite its name, this is a dispatcher, not a scope; norsaLioRepoScope exposes the same
     * dispatcher.
     */
    protected val coroutineScope: CoroutineDispatcher = Dispatchers.IO
    protected val stateSource by lazy { MutableLiveData<ViewState2>() }
    /**
     * Reading stateSource here forces the lazy delegate during construction, so the
     * MutableLiveData exists as soon as the ViewModel does.
     */
    val stateLiveData: LiveData<ViewState2> = stateSource
    private val warningSource by lazy { MutableLiveData<Boolean>() }
    val warningLiveData: LiveData<Boolean> = warningSource
    /**
     * Full, unfiltered rows that search filters and falls back to; subclasses fill it and
     * resetSubValues restores it.
     */
    protected var subValues: List<ContactFilterSubValueModel> = emptyList()

    protected fun getManglikKeysList(): List<String> {
        return manglikKeys
    }

    val norsaLioRepoScope: CoroutineDispatcher
        get() = coroutineScope

    /**
     * Inserts the "All …" header at i + 2, so i = 1 puts it at index 3; i + 2 must be at most the
     * list size or add throws IndexOutOfBoundsException.
     */
    fun addAllOption(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        key: String,
        i: Int
    ) {
        // Keys not listed get the generic label. The label is also the keyValue used in the
        // duplicate check.
        val displayName = when (key) {
            "education" -> "All qualifications"
            "district" -> "All cities/districts"
            "caste" -> "All communities"
            "mother_tongue" -> "All mother tongue"
            else -> "All listing"
        }
        val allOption = ContactFilterSubValueModel(
            keyValue = displayName,
            display_value = displayName,
            selected = false,
            contentType = "SUGGESTIONSOPTION"
        )

        // Duplicate check uses == against the new row, so a row equal to it blocks a second
        // insertion when this is called again on the same list.
        val index = subValuesList.indexOfFirst {
            it == allOption
        }
        if (index == -1) {
            subValuesList.add(i + 2, allOption)
        }
    }

    /**
     * Same as addAllOption but inserts the "Suggested …" header at i itself (default 1).
     */
    fun addSuggestedOption(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        key: String,
        i: Int = 1
    ) {
        val displayName = when (key) {
            "education" -> "Suggested qualifications"
            "district" -> "Suggested cities/districts"
            "caste" -> "Suggested communities"
            "mother_tongue" -> "Suggested mother tongue"
            else -> "Suggested listing"
        }
        val suggestedOption = ContactFilterSubValueModel(
            keyValue = displayName,
            display_value = displayName,
            selected = false,
            contentType = "SUGGESTIONSOPTION"
        )

        val index = subValuesList.indexOfFirst {
            it == suggestedOption
        }
        if (index == -1) {
            subValuesList.add(i, suggestedOption)
        }
    }

    /**
     * Inserts one SELECTIONOPTION row per suggestion at consecutive indices from i, preserving
     * suggestionList order: i = 2 with three suggestions fills indices 2, 3 and 4. Rows are never
     * pre-selected, and i must not exceed the list size.
     */
    fun addSuggestionOptions(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        suggestionList: List<MPValue>,
        i: Int = 2
    ) {
        suggestionList.forEachIndexed { index, mpValue ->
            subValuesList.add(
                i + index,
                ContactFilterSubValueModel(
                    keyValue = mpValue.name,
                    display_value = mpValue.name,
                    selected = false,
                    subListParentKey = mpValue.parentMPValue?.name,
                    contentType = "SELECTIONOPTION",
                    parentMPValue = mpValue.parentMPValue
                )
            )
        }
    }

    /**
     * Skips all work for an empty suggestion list, so no header is added; otherwise shifts the
     * index by one to leave room for the header placed at i.
     */
    private fun addSuggestionsForKey(
        key: String?,
        suggestions: List<MPValue>,
        subValuesListWithSuggestions: MutableList<ContactFilterSubValueModel>,
        subValuesList: List<ContactFilterSubValueModel>,
        i: Int
    ) {
        if (suggestions.isNotEmpty()) {
            addSelectedSuggestions(subValuesListWithSuggestions, suggestions, subValuesList, i + 1, key)
        }
    }

    fun addSelectedSuggestions(
        subValuesListWithSuggestions: MutableList<ContactFilterSubValueModel>,
        suggestionList: List<MPValue>,
        subValuesList: List<ContactFilterSubValueModel>,
        i: Int,
        key: String?
    ) {
        // Only suggestions whose name equals some keyValue in subValuesList are kept, each with
        // that row's selected flag. Order follows subValuesList, and if a name appears twice the
        // later row's flag wins.
        val suggestionSelectedMap: MutableMap<MPValue, Boolean> = mutableMapOf()
        subValuesList.map { filterSubValueModel ->
            suggestionList.map { option ->
                if (filterSubValueModel.keyValue == option.name) {
                    suggestionSelectedMap[option] = filterSubValueModel.selected
                }
            }
        }
        // The header goes at i - 1, directly above the rows. For example, with itemList [empty
        // view, Other] and i = 3, the header lands at 2 and the rows at 3, 4, and so on.
        if (suggestionSelectedMap.isNotEmpty() && key != null) {
            addSuggestedOption(subValuesListWithSuggestions, key, i - 1)
        }

        suggestionSelectedMap.entries.forEachIndexed { index, mutableEntry ->
            subValuesListWithSuggestions.add(
                i + index,
                ContactFilterSubValueModel(
                    keyValue = mutableEntry.key.name,
                    display_value = mutableEntry.key.name,
                    selected = mutableEntry.value,
                    subListParentKey = mutableEntry.key.parentMPValue?.name,
                    contentType = "SELECTIONOPTION",
                    parentMPValue = mutableEntry.key.parentMPValue
                )
            )
        }
    }

    /**
     * Null text restores the full list with a LoadState and clears the warning, but only when
     * subValues is non-empty. Non-null text needs a state already in stateSource, or nothing
     * happens. Blank text shows all subValues as a FilterState, while other text keeps only
     * SELECTIONOPTION rows whose display_value contains it, ignoring case.
     */
    fun search(s: CharSequence?) {
        if (subValues.isNotEmpty() && s == null) {
            resetSubValues()
            isSearchActive = false
            stateSource.postValue(ViewState2.LoadState(subValues))
            warningSource.postValue(false)
        } else {
            s?.let {
                stateSource.value?.let { value ->
                    if (s.isBlank() && subValues.isNotEmpty()) {
                        isSearchActive = false
                        stateSource.postValue(ViewState2.FilterState(subValues))
                        postWarningIfChanged(false)
                    } else {
                        isSearchActive = true
                        // This overwrites items on the state object currently held by stateSource
                        // before the new FilterState is posted.
                        value.items = subValues.toList().filter {
                            it.display_value.contains(
                                s,
                                true
                            ) && it.contentType == "SELECTIONOPTION"
                        }
                        addSuggestionsWithEmptyView(value, s)
                        stateSource.postValue(ViewState2.FilterState(value.items))
                        postWarningIfChanged(true)
                    }
                }
            }
        }
    }

    abstract fun resetSubValues()

    private fun addSuggestionsWithEmptyView(state: ViewState2, s: CharSequence) {
        // If nothing matched, add the empty view, the "Other" option and the suggestions
        if (state.items.isEmpty()) {
            val emptyItem = subValues.toList().firstOrNull {
                (it.keyValue == "Other" || it.keyValue == "Others") &&
                        it.contentType == "SELECTIONOPTION"
            }
            val itemList = mutableListOf<ContactFilterSubValueModel>()
            var nonEmpty = false

            // Whenever selectedOption has a non-null suggestions list, the result is at least the
            // non-editable empty view, even if no suggestion matches a row; addEmptyViewOption
            // runs only when that list is null.
            selectedOption?.suggestions?.suggestions?.let { suggestions ->
                nonEmpty = true
                itemList.add(
                    ContactFilterSubValueModel(
                        keyValue = s.toString(),
                        display_value = s.toString(),
                        selected = false,
                        contentType = "EMPTYVIEW",
                        isEditable = false
                    )
                )

                if (emptyItem != null) {
                    // Keep the "Other" option right after the empty view
                    itemList.add(emptyItem)

                    addSuggestionsForKey(selectedOption?.key, suggestions, itemList, subValues, 2)
                } else {
                    // With no "Other" row, itemList is [empty view], so the header goes to index 1
                    // and the matched suggestions follow from index 2.
                    addSuggestionsForKey(selectedOption?.key, suggestions, itemList, subValues, 1)
                }

                state.items = itemList
            }
            if (!nonEmpty) {
                addEmptyViewOption(state, s)
            }
        }
    }

    /**
     * The empty view is editable only when an "Other" or "Others" SELECTIONOPTION row exists, and
     * that row then follows it.
     */
    private fun addEmptyViewOption(state: ViewState2, s: CharSequence) {
        // Check if list is empty and add "Other" option if so
        if (state.items.isEmpty()) {
            val emptyItem = subValues.toList().firstOrNull {
                (it.keyValue == "Other" || it.keyValue == "Others") &&
                        it.contentType == "SELECTIONOPTION"
            }
            if (emptyItem == null) {
                // Only the empty view when "Other" is not present
                state.items = listOf(
                    ContactFilterSubValueModel(
                        keyValue = s.toString(),
                        display_value = s.toString(),
                        selected = false,
                        contentType = "EMPTYVIEW",
                        isEditable = false
                    )
                )
            } else {
                // Editable empty view followed by the "Other" option
                val otherCasteItem = ContactFilterSubValueModel(
                    keyValue = s.toString(),
                    display_value = s.toString(),
                    selected = false,
                    contentType = "EMPTYVIEW",
                    isEditable = true
                )

                state.items = listOf(otherCasteItem, emptyItem)
            }
        }
    }

    abstract fun getSelectedValues(): List<ContactFilterSubValueModel>

    /**
     * Mutates the "Open to all" row in place: it always becomes selectable, and it is deselected
     * whenever getSelectedValues reports any selection. No row with that exact display_value means
     * no change.
     */
    protected fun markOpenToAllSelectable() {
        val openToAllIndex =
            subValues.indexOfFirst {
                it.display_value == "Open to all"
            }
        if (openToAllIndex != -1) {
            subValues[openToAllIndex].selectable = true
            if (getSelectedValues().isNotEmpty()) {
                subValues[openToAllIndex].selected = false
            }
        }
    }

    abstract fun applySelection(option: RensaToOptionUI, emptyClick: Boolean = true)

    abstract fun applySuggestionSelection(option: RensaToOptionUI, emptyClick: Boolean = true)

    /**
     * Setting showWarning before saving makes shouldShowWarning return false from then on; the
     * save runs on the IO dispatcher inside viewModelScope, so it is cancelled if the ViewModel is
     * cleared first.
     */
    protected fun markBottomSheetShown() {
        selectedOption?.let { op ->
            op.flags.showWarning = true
            viewModelScope.launch(coroutineScope) {
                norsaLioRepo.saveNorsaLio(op)
            }
        }
    }

    abstract suspend fun populateSelectedValues(): RensaToOptionUI?

    protected fun shouldShowWarning(): Boolean {
        // True only for the five suggestion keys whose option has not yet had showWarning set;
        // null flags count as not shown.
        return suggestionKeys.contains(selectedOption?.key) && !(selectedOption?.flags?.showWarning ?: false)
    }

    private fun postWarningIfChanged(show: Boolean) {
        // Posts show only when the current warning value differs from isSearchActive, which search
        // sets just before calling. The first call always posts, because the value starts as null.
        if (warningSource.value != isSearchActive) warningSource.postValue(show)
    }

    abstract fun updateSubValueSelection(i: Int, model: ContactFilterSubValueModel, isSelected: Boolean)

    companion object {}

    /**
     * items is a shared mutable property that every subclass initialises from its own list; search
     * reads and reassigns it.
     */
    sealed class ViewState2(var items: List<ContactFilterSubValueModel>) {

        /**
         * Each LoadState gets its own new empty selectedList unless one is passed in.
         */
        data class LoadState(
            val subValuesList: List<ContactFilterSubValueModel>,
            val selectedList: MutableList<ContactFilterSubValueModel> = mutableListOf()
        ) : ViewState2(subValuesList)

        data class AfterSelectionState(
            val subValuesList: List<ContactFilterSubValueModel>,
            val listIndex: Int,
            val selectedList: List<ContactFilterSubValueModel>
        ) : ViewState2(subValuesList)

        data class ShowNRIDialogState(
            val subValuesList: List<ContactFilterSubValueModel>,
            val keyObj: RensaToOptionUI
        ) : ViewState2(subValuesList)

        data class ShowEnglishRemovalState(
            val subValuesList: List<ContactFilterSubValueModel>,
            val keyObj: RensaToOptionUI
        ) : ViewState2(subValuesList)

        data class ShowWarningState(
            val subValuesList: List<ContactFilterSubValueModel>,
            val listIndex: Int,
            val selectedValue: ContactFilterSubValueModel,
            val isSelected: Boolean,
            val selectedList: MutableList<ContactFilterSubValueModel> = mutableListOf()
        ) : ViewState2(subValuesList)

        data class SaveSelectionsState(
            val subValuesList: List<ContactFilterSubValueModel>,
            val keyObj: RensaToOptionUI
        ) : ViewState2(subValuesList)

        data class FilterState(
            val filteredList: List<ContactFilterSubValueModel>
        ) : ViewState2(filteredList)
    }


}
