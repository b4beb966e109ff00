/*
 * Drives a single-choice preference list. The Started intent stores the incoming preference object
 * twice: one copy is kept as the starting snapshot and the other is edited as the user taps. It
 * then builds the rows and publishes them as state. Each standard or secondary tap goes through
 * the repository's selectItem to produce a new current object, and the rows are then rebuilt from
 * it and republished. Diet preferences take their rows from the diet mapper, while every other key
 * is assembled here from repository pairs. Leaving the screen emits a navigation event carrying
 * either the snapshot or the edited object.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import app.core.mvi.BaseViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.partner.diet.DietSelectionMapper
import app.partner.diet.PpDisplayFormatter
import app.partner.diet.PpSelectionRepository
import kotlinx.coroutines.launch
import partner.preference.text.PreferenceLabels
import partner.preference.text.toSelectionValue
import app.norsalio.rangeselection.SelectionType3 as SelectionType
import javax.inject.Inject

class IxbeNorSingleSelectionViewModel @Inject constructor(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val dietDisplayValueUseCase: DietSelectionMapper,
    private val ixbeNorSingleSelectionUseCase: PpSelectionRepository,
    private val ppDisplayValueUseCase: PpDisplayFormatter
) : BaseViewModel<SelectionListState, RangeUiAction, RangeIntent>(
    SelectionListState.Empty,
    appCoroutineDispatchers,
) {

    /**
     * Both lateinit fields are set only by Started, so every other intent needs Started to have
     * run first; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var initialDataLoaded: PpUiObject
    private lateinit var currentDataLoaded: PpUiObject
    /**
     * Rows last built by populateUiList; each rebuild replaces the whole list.
     */
    private var uiItems: MutableList<SingleSelectionItem> = mutableListOf()


    /**
     * The diet branch of populateUiList never writes back to currentDataLoaded, so for diet the
     * display text and selections are recomputed here from the current rows; other keys return the
     * current object unchanged.
     */
    private fun buildDataWithDietValue(): PpUiObject {
        if (currentDataLoaded.key == PpUIObjectKey.DIET) {
            val (displayValue, selectedItems) = dietDisplayValueUseCase.dietSelectionPair(uiItems)
            return currentDataLoaded.copy(displayValue = displayValue, selections = selectedItems.toList())
        }
        return currentDataLoaded

    }

    /**
     * Clears the warning flag on both copies so the warning appears only once; the next qualifying
     * tap goes straight to selection.
     */
    private fun resetChangeFlags() {
        currentDataLoaded = currentDataLoaded.copy(canShowWarning = false)
        initialDataLoaded = initialDataLoaded.copy(canShowWarning = false)
    }

    /**
     * isOpenToAllSelected marks the open-to-all row and, for non-diet keys, also decides whether
     * the secondary rows are listed.
     */
    private suspend fun populateUiList(dataLoaded: PpUiObject, isOpenToAllSelected: Boolean) {
        val selectionItems = mutableListOf<SingleSelectionItem>()
        if (dataLoaded.key == PpUIObjectKey.DIET) {
            selectionItems.addAll(dietDisplayValueUseCase.getOpenToAllList(dataLoaded, isOpenToAllSelected))
            uiItems = selectionItems
        } else {
            selectionItems.add(
                SingleSelectionItem(
                    PreferenceLabels.openToAllValue,
                    PreferenceLabels.openToAllValue,
                    isOpenToAllSelected,
                    SelectionType.Standard
                )
            )

            // Primary rows are always listed, each marked selected when its converted value is in
            // the object's selections; null selections mark none.
            val (primaryItems, secondaryItems) = ixbeNorSingleSelectionUseCase.getSelectionPairs(dataLoaded.key)
            primaryItems.forEach {
                val value = it.value.toSelectionValue()
                selectionItems.add(
                    SingleSelectionItem(
                        value,
                        it.displayValue,
                        dataLoaded.selections?.contains(value) ?: false,
                        SelectionType.Standard
                    )
                )
            }

            // Secondary rows are listed only while open-to-all is not chosen.
            if (!isOpenToAllSelected)
                secondaryItems.forEach {
                    val value = it.value.toSelectionValue()
                    selectionItems.add(
                        SingleSelectionItem(
                            value,
                            it.displayValue,
                            dataLoaded.selections?.contains(value) ?: false,
                            SelectionType.Secondary
                        )
                    )
                }


            // The hidden selection value is left out of the formatted display text
            val displayValue = ppDisplayValueUseCase.formatSelections(
                dataLoaded.key,
                (dataLoaded.selections ?: emptyList()).filter { it != PreferenceLabels.blankQuaternaryValue }
            )

            // Only the display text is written back; the selections stay as selectItem left them.
            currentDataLoaded = currentDataLoaded.copy(displayValue = displayValue)
            uiItems = selectionItems
        }
    }


    private fun canShowWarning(newSelectedValue: SingleSelectionItem): Boolean {
        // Null selections count as empty.
        val isIncomeListEmpty = currentDataLoaded.selections?.isEmpty() ?: true
        // The warning is shown only when a row other than open-to-all is picked, nothing is
        // selected yet and the object's flag is set. For example, a first tap on a specific value
        // with canShowWarning true shows the warning instead of selecting.
        return if (newSelectedValue.value != PreferenceLabels.openToAllValue && isIncomeListEmpty) {
            currentDataLoaded.canShowWarning
        } else false
    }

    private fun updateUi() {
        viewModelScope.launch {
            // Publishes a copy of the rows rather than the list itself.
            setState(SelectionListState.UpdateUi(uiItems.toList()))
        }
    }


    override fun handleAction(action: RangeIntent) {
        when (action) {
            is RangeIntent.Started -> {
                // Loading runs on the io dispatcher; open-to-all starts selected when the incoming
                // selections are null or empty.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    setState(SelectionListState.Empty)
                    initialDataLoaded = action.loadedData
                    currentDataLoaded = action.loadedData
                    populateUiList(currentDataLoaded, currentDataLoaded.selections.isNullOrEmpty())
                    updateUi()
                }
            }

            is RangeIntent.SelectionChanged -> {
                when (action.newSelectedValue.type) {
                    SelectionType.Standard -> {
                        viewModelScope.launch {
                            // When the warning is shown, the selection is not applied and the
                            // unchanged rows are republished.
                            if (canShowWarning(action.newSelectedValue))
                                 {
                                pushEvent(RangeUiAction.ShowWarning(action.newSelectedValue))
                                resetChangeFlags()
                            } else {
                                currentDataLoaded =
                                    ixbeNorSingleSelectionUseCase.selectItem(currentDataLoaded, action.newSelectedValue.value)
                                // For non-diet keys, picking open-to-all marks it and drops the
                                // secondary rows, while any other standard row lists them.
                                populateUiList(currentDataLoaded, action.newSelectedValue.value == PreferenceLabels.openToAllValue)
                            }
                            updateUi()
                        }
                    }

                    SelectionType.Secondary -> {

                        viewModelScope.launch {
                            currentDataLoaded = ixbeNorSingleSelectionUseCase.selectItem(currentDataLoaded, action.newSelectedValue.value)
                            // A secondary pick passes false, so open-to-all stays unmarked and,
                            // for non-diet keys, the secondary rows remain listed.
                            populateUiList(currentDataLoaded, false)
                            updateUi()
                        }
                    }

                    // Alternate rows trigger nothing.
                    SelectionType.Alternate -> {}
                }
            }

            RangeIntent.Reset -> {
                // Emits the edited object, with diet display text and selections recomputed from
                // the current rows.
                pushEvent(RangeUiAction.NavigateToPreviousScreen(buildDataWithDietValue()))
            }

            RangeIntent.Apply -> {
                // Emits the snapshot taken at Started, which differs from it only by a warning
                // flag cleared in resetChangeFlags.
                pushEvent(RangeUiAction.NavigateToPreviousScreen(initialDataLoaded))
            }
        }
    }
}
