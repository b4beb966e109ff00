/*
 * Shows a single-choice list: rows come from the repository, and a default row goes first. The key
 * "children" gets "Doesn't Matter" and any other key gets "Open to all". The row matching the
 * option's saved values is then the only one selected. `fetchSelectedOption` writes the selected
 * non-default row back onto the option as `MPValue`s. For keys in `filterKeys` it also hands the
 * option to the use case.
 */
package app.rensato.selections

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import pp.usecase.FilterUseCase
import repository.MatchPoolSelectionsRepo2

/**
 * [selectOption]->selectMatchingValues()->setSelectedIndex()
 * [fetchSelectedOption]->getAllSubValues()
 */
class RensaToSingleSelectionViewModel(
    private val rensaToSelectionsRepo: MatchPoolSelectionsRepo2,
    private val ppBaseMiscUsecase: FilterUseCase
) : ContactFilterViewModel() {

    override fun loadSubValues() {
        subValues.forEachIndexed { _, ppSelectionsModel ->
            ppSelectionsModel.selected = ppSelectionsModel.keyValue == "Open to all"
            ppSelectionsModel.selectable = ppSelectionsModel.keyValue != "Open to all"
        }
    }

    override fun getAllSubValues(): List<ContactFilterSubValueModel> {
        // Returns rows newest-first and leaves out the default row, so choosing that row yields no
        // selected values.
        val defaultValue = defaultLabel(selectedOption?.key ?: "")
        return subValues.reversed().filter { it.selected && it.display_value != defaultValue }
    }

    override fun selectOption(rensaToOptionObj: RensaToOptionUI, isSelected: Boolean) {
        selectedOption = rensaToOptionObj
        viewModelScope.launch(dispatcher) {
            val list = rensaToSelectionsRepo.getSelections(rensaToOptionObj).toMutableList()
            // Only inserts the default row at index 0; `isSelected` has no effect.
            populateOptions(list, rensaToOptionObj, isSelected)
            subValues = list
            // Each match clears every other row, so when several rows match, the last one checked
            // stays selected.
            selectMatchingValues()
            state.postValue(ContactFilterState.LoadState(subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? {
        selectedOption?.apply {
            val selectedValues = ArrayList<MPValue>()
            // `setSelectedIndex` keeps at most one row selected and the default row is filtered
            // out, so this list usually has zero or one value.
            getAllSubValues().forEach {
                selectedValues.add(MPValue(it.keyValue, it.display_value, keyValue = it.keyValue))
            }
            this.selectedValues = selectedValues
            // Only keys listed in filterKeys get the extra use-case processing.
            if (filterKeys.contains(key)) ppBaseMiscUsecase.process(this)
        }
        return selectedOption
    }

    override fun updateSubValueSelection(index: Int, keyName: String, isSelected: Boolean) {
        setSelectedIndex(index, keyName)
        state.postValue(ContactFilterState.LoadState(subValues))
    }

    private fun addDefaultOption(value: String, list: MutableList<ContactFilterSubValueModel>) {
        list.add(
            0,
            ContactFilterSubValueModel(
                defaultLabel(value),
                defaultLabel(value),
                true,
                false,
                contentType = "RADIOOPTION"
            )
        )
    }

    private fun defaultLabel(displayValue: String): String {
        // "children" gives "Doesn't Matter"; any other key, including a missing one passed as "",
        // gives "Open to all".
        return if (displayValue == "children") {
            "Doesn't Matter"
        } else {
            "Open to all"
        }
    }

    fun populateOptions(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        isSelected: Boolean
    ) {
        addDefaultOption(
            value = rensaToOptionObj.key,
            list = contactFilterSubValuesList
        )
    }

    fun selectMatchingValues() {
        selectedOption?.selectedValues?.forEach { selectedValue ->
            subValues.indices.forEach { index ->
                if (subValues[index].subListParentKey == selectedValue.parentMPValue?.name || selectedValue.parentMPValue == null) {
                    // A row matches when either its display text or its key equals the saved
                    // value's name.
                    if (subValues[index].display_value == selectedValue.name || subValues[index].keyValue == selectedValue.name) {
                        setSelectedIndex(index, subValues[index].display_value)
                    }
                }
            }
        }
    }

    fun setSelectedIndex(index: Int, keyName: String) {
        // `keyName` is not used, and an index outside the list clears every row.
        subValues.forEachIndexed { i, contactFilterModel -> contactFilterModel.selected = index == i }
    }
}
