/*
 * Builds a multi-select list from the chosen option's suggestion names, with a "Select All" row at
 * index 0, then re-checks rows that match the option's saved `selectedValues` and posts the list.
 * Selecting a suggestion appends its parent value to `parentValues`, and each selection or
 * deselection also updates the Select All row. `getAllSubValues` reports the selected suggestions
 * in reverse order and leaves out the Select All row.
 */
package app.rensato.selections

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch

/**
 * [selectOption]->selectMatchingValues()->selectItem()
 */
class IxbeNorSuggestionsViewModel : ContactFilterViewModel() {

    /**
     * Entries are only appended, never removed here, so selecting the same suggestion again adds
     * its parent again.
     */
    val parentValues = mutableListOf<MPValue>()

    companion object {
        private const val SELECT_ALL = "Select All"
    }

    /**
     * Clears every row, the Select All row included, without removing any.
     */
    override fun loadSubValues() {
        subValues.forEachIndexed { i, ppSelectionsModel ->
            ppSelectionsModel.selected = false
        }
    }

    override fun getAllSubValues() =
        subValues.reversed().filter { it.display_value != SELECT_ALL && it.selected }

    override fun selectOption(rensaToOptionObj: RensaToOptionUI, isSelected: Boolean) {
        selectedOption = rensaToOptionObj
        viewModelScope.launch(dispatcher) {
            val list = buildSuggestionItems()
            // `isSelected` and the option are not read by `addSelectAllOption`; the Select All row
            // is inserted unselected at index 0.
            addSelectAllOption(list, rensaToOptionObj, isSelected = true)
            subValues = list
            // Runs only after `subValues` is replaced, because `selectItem` indexes into
            // `subValues`.
            selectMatchingValues()
            state.postValue(ContactFilterState.LoadState(subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? = selectedOption

    override fun updateSubValueSelection(index: Int, keyName: String, isSelected: Boolean) {
        if (isSelected) selectItem(index, keyName) else deselectItem(index, keyName)
        state.postValue(ContactFilterState.LoadState(subValues))
    }

    fun addSelectAllOption(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        isSelected: Boolean
    ) {
        contactFilterSubValuesList.add(
            0,
            ContactFilterSubValueModel(
                SELECT_ALL,
                SELECT_ALL,
                false,
                contentType = "SELECTIONOPTION"
            )
        )
    }

    private fun buildSuggestionItems(): MutableList<ContactFilterSubValueModel> {
        selectedOption?.suggestions?.suggestions?.let {
            // Each suggestion's `keyValue` is its position as text ("0", "1", …), counted before
            // the Select All row shifts the list.
            val list = it.mapIndexed { i, suggestionValue ->
                ContactFilterSubValueModel(
                    "$i",
                    suggestionValue.name,
                    false,
                    true,
                    contentType = "SELECTIONOPTION"
                )
            }.toMutableList()
            return list
        }
        return mutableListOf()
    }

    private fun getSuggestionCount(): Int? {
        // Gives 0 when there are no suggestions, so it is never null.
        return selectedOption?.suggestions?.suggestions?.count() ?: 0
    }

    private fun addParentForSuggestion(name: String) {
        val suggestions = selectedOption?.suggestions?.suggestions
        // Matches by name, and the first suggestion with that name wins.
        val index = suggestions?.map { it.name }?.indexOf(name) ?: -1
        if (index != -1)
            suggestions?.get(index)?.parentMPValue?.let {
                parentValues.add(it)
            }
    }

    private fun selectAll() {
        subValues.forEach {
            it.selected = true
            // Only the Select All row has `SELECT_ALL` as its key, so it gets no parent lookup.
            if (it.keyValue != SELECT_ALL) addParentForSuggestion(it.display_value)
        }
    }

    fun selectMatchingValues() {
        selectedOption?.selectedValues?.forEach { selectedValue ->
            subValues.indices.forEach { index ->
                if (subValues[index].subListParentKey == selectedValue.parentMPValue?.name || selectedValue.parentMPValue == null) {
                    if (subValues[index].display_value == selectedValue.name && subValues[index].contentType != "PARENTOPTION") {
                        selectItem(index, subValues[index].display_value)
                    }
                }
            }
        }
    }


    fun selectItem(index: Int, keyName: String) {
        // Select All is recognised by name, not by index.
        if (keyName == SELECT_ALL) {
            selectAll()
            return
        }

        addParentForSuggestion(keyName)

        subValues.apply {
            this[index].selected = true
            indexOfFirst { it.display_value == SELECT_ALL }.let { selectAllIndex ->
                if (selectAllIndex != -1) {
                    // Counts only selected suggestions, since `getAllSubValues` drops Select All.
                    // With 3 suggestions, a count of 3 turns Select All on and hides suggestions,
                    // and a count of 2 turns it off.
                    val selectedCount = getAllSubValues().size
                    if (selectedCount != getSuggestionCount()) {
                        this[selectAllIndex].selected = false
                    } else {
                        this[selectAllIndex].selected = true
                        selectedOption?.flags?.run {
                            showSuggestions = false
                        }
                    }
                }
            }
        }
    }

    fun deselectItem(index: Int, keyName: String) {
        subValues.apply {
            val selectAllIndex = indexOfFirst { it.display_value == SELECT_ALL }
            // Deselecting Select All clears all rows; any other row clears itself and Select All.
            // Relies on the Select All row being present, which `selectOption` always inserts.
            if (index == selectAllIndex) loadSubValues() else {
                this[index].selected = false
                this[selectAllIndex].selected = false
            }
        }
    }
}
