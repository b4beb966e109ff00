/*
 * Backs a screen where the user picks one value for a filter option. Each apply call loads the
 * option's values from the repository and, for diet, updates and trims them. It then puts "Open to
 * all" first, re-marks any value already saved on the option and posts a load state. Taps go
 * through updateSubValueSelection, which either posts a warning or moves the single selection.
 * populateSelectedValues writes the chosen value back onto the option, with no value written when
 * "Open to all" is chosen.
 */
package app.draveto

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import rensato.repository.RensaToSelectionsRepo
import rensato.repository.NorsaLioRepository
import rensato.usecase.RensaToOptionStrategy
import pp.usecase.FilterUseCase

class RensaToSingleSelectionViewModel(
    private val rensaToSelectionsRepo: RensaToSelectionsRepo,
    private val ppBaseMiscUsecase: FilterUseCase,
    private val dietUseCaseRedesign: RensaToOptionStrategy,
    norsaLioRepo: NorsaLioRepository
) : BaseRensaToRedesignSelectionsViewModel(norsaLioRepo) {

    override fun applySelection(option: RensaToOptionUI, isFirstTime: Boolean) {
        selectedOption = option
        viewModelScope.launch(coroutineScope) {
            // A mutable copy is needed because the diet steps and the default-option inserts
            // change this list in place.
            val subValues = rensaToSelectionsRepo.getSelections(option).toMutableList()

            if (option.key == "diet") {
                dietUseCaseRedesign.updateDietSelections(option, subValues)
                // This runs after updateDietSelections, so the three diet-type entries are dropped
                // from whatever that call leaves in the list.
                removeDietTypeOptions(subValues)
            }

            applyDefaultOptions(subValues, option, isFirstTime)

            // The field must be set before syncing, because syncSelectedValuesToList reads
            // subValues rather than the local list.
            this@RensaToSingleSelectionViewModel.subValues = subValues
            syncSelectedValuesToList()
            stateSource.postValue(ViewState2.LoadState(this@RensaToSingleSelectionViewModel.subValues))
        }
    }

    /**
     * Follows the same steps as applySelection: load, diet trimming, default options, sync, then
     * post a load state.
     */
    override fun applySuggestionSelection(option: RensaToOptionUI, isFirstTime: Boolean) {
        selectedOption = option
        viewModelScope.launch(coroutineScope) {
            val subValues = rensaToSelectionsRepo.getSelections(option).toMutableList()

            if (option.key == "diet") {
                dietUseCaseRedesign.updateDietSelections(option, subValues)
                removeDietTypeOptions(subValues)
            }

            applyDefaultOptions(subValues, option, isFirstTime)

            this@RensaToSingleSelectionViewModel.subValues = subValues
            syncSelectedValuesToList()
            stateSource.postValue(ViewState2.LoadState(this@RensaToSingleSelectionViewModel.subValues))
        }
    }

    private fun removeDietTypeOptions(subValues: MutableList<ContactFilterSubValueModel>) {
        val filteredList = subValues.filterNot {
            it.keyValue in listOf("Veg", "Eggetarian", "Non-Veg")
        }
        // Clearing and refilling keeps the caller's list instance, so the caller sees the trimmed
        // values without a new reference.
        subValues.clear()
        subValues.addAll(filteredList)
    }

    override suspend fun populateSelectedValues(): RensaToOptionUI? {
        selectedOption?.let { option ->
            val selectedValues = getSelectedValues().map {
                MPValue(
                    name = it.display_value,
                    keyValue = it.keyValue
                )
            }
            option.selectedValues = selectedValues

            // The saved values are set on the option before these processors run, so they work on
            // the current choice.
            if (getManglikKeysList().contains(option.key)) {
                ppBaseMiscUsecase.process(option)
            }

            // An empty list means "Open to all" or nothing is chosen, and then the diet misc save
            // is skipped.
            if (option.key == "diet" && selectedValues.isNotEmpty()) {
                dietUseCaseRedesign.updateSaveMisc(option)
            }
        }
        return selectedOption
    }

    override fun updateSubValueSelection(
        position: Int,
        selectedValue: ContactFilterSubValueModel,
        isFirstTime: Boolean
    ) {
        // Taps on "Open to all" always take the plain path, even when a warning would apply.
        if (shouldShowWarning() && selectedValue.display_value != "Open to all") {
            // The tapped item is deselected and the warning state carries the list, position and
            // tapped value.
            subValues[position].selected = false
            markOpenToAllSelectable()
            markBottomSheetShown()
            stateSource.postValue(
                ViewState2.ShowWarningState(
                    subValues,
                    position,
                    selectedValue,
                    isSelected = isFirstTime
                )
            )
        } else {
            updateSelectionState(position, selectedValue)
            stateSource.postValue(ViewState2.LoadState(subValues))
        }
    }

    override fun resetSubValues() {
        subValues.forEach {
            // "Open to all" ends up selected and locked, and every other item ends up unselected
            // but tappable, matching the state set by addOpenToAllOption.
            it.selected = it.keyValue == "Open to all"
            it.selectable = it.keyValue != "Open to all"
        }
    }

    override fun getSelectedValues(): List<ContactFilterSubValueModel> =
        subValues.toList().filter { it.selected && it.display_value != "Open to all" }

    private fun addOpenToAllOption(subValues: MutableList<ContactFilterSubValueModel>) {
        subValues.add(
            0, ContactFilterSubValueModel(
                display_value = "Open to all",
                keyValue = "Open to all",
                selected = true,
                selectable = false,
                contentType = "RADIOOPTION"
            )
        )

    }

    private fun addAllPreferencesPlaceholder(subValues: MutableList<ContactFilterSubValueModel>) {
        // Index 1 assumes "Open to all" is already at index 0, so this must run after
        // addOpenToAllOption.
        subValues.add(
            1, ContactFilterSubValueModel(
                display_value = "All Preferences",
                keyValue = "All Preferences",
                selected = false,
                contentType = "PLACEHOLDEROPTION"
            )
        )

    }

    fun applyDefaultOptions(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        isFirstTime: Boolean
    ) {
        addOpenToAllOption(contactFilterSubValuesList)
        if (rensaToOptionObj.key == "diet") {
            addAllPreferencesPlaceholder(contactFilterSubValuesList)
        }
    }

    fun syncSelectedValuesToList() {
        // Each match calls updateSelectionState, which clears every other item, so only the last
        // match stays selected. For saved values [A, B] that both match, B wins. With no match,
        // the default "Open to all" stays selected.
        selectedOption?.selectedValues?.forEach { selectedValue ->
            for (i in subValues.indices) {
                val item = subValues[i]
                // When the saved value has no parent, any item counts as the same parent.
                // Otherwise the item's subListParentKey must equal the parent's name.
                val sameParent = selectedValue.parentMPValue?.let {
                    item.subListParentKey == it.name
                } ?: true

                val sameValue = item.display_value == selectedValue.name ||
                        item.keyValue == selectedValue.name

                if (sameValue && sameParent) {
                    updateSelectionState(i, subValues[i])
                }
            }
        }
    }

    // Single selection: only the item at [position] is selected, every other item stays selectable.
    fun updateSelectionState(position: Int, selectedValue: ContactFilterSubValueModel) {
        for (i in subValues.indices) {
            subValues[i].selected = (position == i)
            subValues[i].selectable = (position != i)
        }
    }
}
