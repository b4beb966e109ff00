/*
 * Runs a selection list for one option. selectOption loads rows on a background dispatcher, puts
 * an "Open to all" row at the top and, in some cases, an "All COUNTRIES" placeholder at the end,
 * drops "Eggetarian" for diet, re-ticks stored values and posts a LoadState. Taps go through
 * updateSubValueSelection, which keeps "Open to all" in step with whether any real row is ticked.
 * fetchSelectedOption then writes the ticked rows back into the option. The shared state is
 * subValues and selectedOption.
 */
package app.rensato.selections

import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import kotlinx.coroutines.launch
import pp.repository.RensaToSelectionsRepo
import pp.repository.NorsaLioRepository
import pp.usecase.FilterUseCase
import pp.usecase.MatchRuleChecker

class RensaToSelectionsViewModel(
    private val norsaLioRepo: NorsaLioRepository,
    private val rensaToSelectionsRepo: RensaToSelectionsRepo,
    private val ppBaseMiscUsecase:FilterUseCase,
    private val ppMothertongueEnglishUseCase: MatchRuleChecker
) : ContactFilterViewModel() {

    /**
     * These are the option keys for which the first tap on a real row posts a one-time warning
     * instead of selecting it.
     */
    private val keysToShowWarning = listOf("industry", "grewup_in", "relationship", "ethnicity",
        "residency_status")

    /**
     * This always appends; the caller decides whether it is needed. The placeholder's contentType
     * is not SELECTIONOPTION, so getAllSubValues never counts it.
     */
    private fun addAllCountriesIfNeeded(list: MutableList<ContactFilterSubValueModel>) {
        list.add(getFreshPlaceholderItem())
    }

    private fun getFreshPlaceholderItem() = ContactFilterSubValueModel(
        display_value = "All COUNTRIES",
        keyValue = "All COUNTRIES",
        selected = false,
        contentType = "PLACEHOLDEROPTION"
    )

    /**
     * The row is inserted at index 0 already ticked and locked, so a freshly loaded list shows
     * "Open to all" as the default. getAllSubValues excludes it by display value.
     */
    private fun addOpenToAll(list: MutableList<ContactFilterSubValueModel>) {
        list.add(
            0, ContactFilterSubValueModel(
                display_value = "Open to all",
                keyValue = "Open to all",
                selected = true,
                selectable = false
            )
        )
    }

    /**
     * The row is always unlocked, but it is only unticked when at least one real row is selected.
     * With nothing chosen it stays ticked.
     */
    private fun deselectOpenToAll() {
        subValues.firstOrNull { it.display_value == "Open to all" }?.selectable = true
        subValues.firstOrNull { it.display_value == "Open to all" }?.let {
            if (getAllSubValues().isNullOrEmpty().not())
                it.selected = false
        }

    }

    /**
     * This acts only for the "diet" key and removes just the first matching row.
     */
    private fun removeEggetarian(list: MutableList<ContactFilterSubValueModel>) {
        if (selectedOption?.key.equals("diet")) {
            val index = list.indexOfFirst {
                it.keyValue == "Eggetarian"
            }
            if (index != -1) {
                list.removeAt(index)
            }
        }
    }

    /**
     * The flag is set in memory at once, so shouldShowOpenToAllWarning is false on the very next
     * tap even before the asynchronous database update finishes.
     */
    private fun markWarningShowInDb() {
        selectedOption?.let {
            it.flags.showWarning=true
            viewModelScope.launch(dispatcher) {
                norsaLioRepo.updateOption(it)
            }
        }

    }

    private fun selectOpenToAll() {
        subValues.firstOrNull { it.display_value == "Open to all" }?.selectable = false
        subValues.firstOrNull { it.display_value == "Open to all" }?.selected = true
    }

    /**
     * A null flags object or a null showWarning counts as not yet shown, because the check is `!=
     * true`.
     */
    private fun shouldShowOpenToAllWarning() = keysToShowWarning.contains(selectedOption?.key) &&
            filterTag=="PARTNERPREFERENCES" && selectedOption?.flags?.showWarning!=true

    /**
     * For the "country" key, selectedValues is replaced live with name-only MPValues. For example,
     * two ticked rows give a list of two entries.
     */
    private fun setAsSelectedCountries() {
        val selectedOption = this.selectedOption
        if (selectedOption != null && selectedOption.key == "country") {
            val containingCountries = getAllSubValues().map {
                MPValue(
                    name = it.display_value,
                )
            }
            selectedOption.selectedValues = containingCountries
        }
    }

    /**
     * This resets the list so that only "Open to all" is ticked and locked, and every other row is
     * unticked and tappable.
     */
    override fun loadSubValues() {
        subValues.forEach {
            it.selected = it.keyValue == "Open to all"
            it.selectable = it.keyValue != "Open to all"
        }
    }

    /**
     * This filters a copy of the list. Parent rows, the placeholder and "Open to all" are left
     * out, so an empty result means nothing real is chosen.
     */
    override fun getAllSubValues() = subValues.toList().filter {
        it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != "Open to all"
    }

    /**
     * Order matters: rows are prepared and trimmed before setSubValues, and markPreselectedValues
     * must run after it because it indexes subValues.
     */
    override fun selectOption(rensaToOptionObj: RensaToOptionUI, isInDescription: Boolean) {
        selectedOption = rensaToOptionObj
        viewModelScope.launch(dispatcher) {
            // isInDescription chooses which repository query supplies the rows.
            val subValues = if (isInDescription.not())
                rensaToSelectionsRepo.getSelections(rensaToOptionObj).toMutableList()
            else
                rensaToSelectionsRepo.getSelectionsForDescription(rensaToOptionObj).toMutableList()

            prepareOptions(subValues, rensaToOptionObj, isInDescription)
            removeEggetarian(subValues)
            // The list is assigned before markPreselectedValues, because that method iterates and
            // indexes this.subValues.
            this@RensaToSelectionsViewModel.subValues = subValues
            markPreselectedValues()
            mutableState.postValue(ContactFilterState.LoadState(this@RensaToSelectionsViewModel.subValues))
        }
    }

    override suspend fun fetchSelectedOption(): RensaToOptionUI? {
        selectedOption?.let { selectedOption ->
            selectedOption.selectedValues = when (selectedOption.key) {
                "caste" -> {
                    // Caste values carry their parent key, so markPreselectedValues can tell apart
                    // identical children under different parents. A missing parent key becomes an
                    // empty string.
                    getAllSubValues().map { getSubValue ->
                        return@map MPValue(
                            name = getSubValue.keyValue,
                            display_value = getSubValue.display_value,
                            parentMPValue = MPValue(name = getSubValue.subListParentKey.orEmpty())
                        )
                    }
                }
                else -> {
                    getAllSubValues().map { getSubValue ->
                        return@map MPValue(
                            name = getSubValue.keyValue,
                            display_value = getSubValue.display_value,
                            keyValue = getSubValue.keyValue
                        )
                    }
                }
            }
            // filterKeys comes from the base class. Only those keys get the extra use-case
            // processing.
            if (filterKeys.contains(selectedOption.key))
                ppBaseMiscUsecase.process(selectedOption)
        }
        // This returns null when no option was selected.
        return selectedOption
    }

    override fun updateSubValueSelection(
        position: Int,
        keyName: String,
        isInDescription: Boolean
    ) {

        val shouldShowWarning = shouldShowOpenToAllWarning()

        // On the warning path the tapped row ends up unticked, so if it was the only one, "Open to
        // all" stays ticked but becomes tappable. The posted state carries position and keyName so
        // the UI can repeat the tap. Because the flag is now set, later taps take the else branch.
        if (shouldShowWarning && keyName != "Open to all") {
            subValues?.get(position)?.selected = false
            deselectOpenToAll()
            markWarningShowInDb()
            mutableState.postValue(
                ContactFilterState.ShowWarningState(
                    subValues,
                    position,
                    keyName,
                    isInDescription
                )
            )
        } else {
            // isInDescription decides whether the tap goes to selectValue or to deselectValue.
            when {
                isInDescription -> {
                    selectValue(position, keyName)
                }
                else -> {
                    deselectValue(position, keyName)
                }
            }
            // This does nothing unless the current key is "country".
            setAsSelectedCountries()
            mutableState.postValue(ContactFilterState.LoadState(subValues))
        }
    }

    fun prepareOptions(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        rensaToOptionObj: RensaToOptionUI,
        isInDescription: Boolean
    ) {
        addOpenToAll(contactFilterSubValuesList)
        // The placeholder is added only for "country" or "grewup_in" lists outside description
        // mode.
        if (rensaToOptionObj.key in listOf("country", "grewup_in") && isInDescription.not()) {
            addAllCountriesIfNeeded(contactFilterSubValuesList)
        }
    }

    /**
     * Every stored value is compared against every row. A row matches on display_value or
     * keyValue, unless it is a PARENTOPTION. When the stored value has a parent, the row's
     * subListParentKey must also match. For example, a value "X" with parent "P" ticks only an "X"
     * row whose subListParentKey is "P".
     */
    fun markPreselectedValues() {
        selectedOption?.selectedValues?.forEach {
            this.subValues.forEachIndexed { index, contactFilterSubValueModel ->
                val shouldCompareParent = it.parentMPValue != null
                val parentsMatched = if (shouldCompareParent) {
                    contactFilterSubValueModel.subListParentKey == it.parentMPValue?.name
                } else
                    true
                if ((contactFilterSubValueModel.display_value == it.name || contactFilterSubValueModel.keyValue == it.name)
                    && contactFilterSubValueModel.contentType != "PARENTOPTION" && parentsMatched
                )
                    // Going through selectValue also unticks "Open to all" once any match is
                    // found.
                    selectValue(index, this.subValues[index].display_value)
            }
        }
    }

    /**
     * While filtering, position refers to the filtered view, so the row is found by display value
     * and only the first match is used. Picking "Open to all" clears every other row through
     * loadSubValues.
     */
    fun selectValue(position: Int, keyName: String) {
        if (keyName != "Open to all") {
            if (isFiltering())
                subValues.find {
                    it.display_value == keyName
                }?.selected = true
            else
                subValues[position].selected = true

            deselectOpenToAll()

        } else loadSubValues()
    }

    /**
     * When this clears the last real row, "Open to all" is ticked and locked again.
     */
    fun deselectValue(position: Int, keyName: String) {
        if (isFiltering()) subValues.find { it.display_value == keyName }?.selected = false
        else subValues.get(position).selected = false
        if (getAllSubValues().isNullOrEmpty()) {
            selectOpenToAll()
        }
    }

    fun showNriDialogIfNeeded(keyObj: RensaToOptionUI) {
        viewModelScope.launch(dispatcher) {
            // Depending on the use-case result, this posts either the NRI dialog or the plain
            // SaveSelections state, both carrying the current rows.
            if (ppMothertongueEnglishUseCase.matchesCountry(keyObj)) {
                mutableState.postValue(ContactFilterState.ShowNRIDialog(subValues, keyObj))
            } else {
                mutableState.postValue(ContactFilterState.SaveSelections(subValues, keyObj))
            }
        }

    }

    fun showEnglishRemovalConfirmation(keyObj: RensaToOptionUI) {
        viewModelScope.launch(dispatcher) {
            // This follows the same pattern with the mother-tongue check, deciding between the
            // confirmation prompt and saving directly.
            if (ppMothertongueEnglishUseCase.matchesMotherTongue(keyObj))
                mutableState.postValue(ContactFilterState.ShowEnglishRemovalConfirmation(subValues, keyObj))
            else mutableState.postValue(ContactFilterState.SaveSelections(subValues, keyObj))
        }
    }

    companion object
}
