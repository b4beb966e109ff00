/*
 * Holds a range selection, such as an age range, while the user edits it. Started stores the
 * incoming data and normalises it. RangeChanged rewrites the selected bounds. Each update asks
 * PpUiObjectUpdater for display values off the main path and publishes them as UpdateUi state.
 * Reset and Apply end the screen with a NavigateToPreviousScreen effect.
 */
package app.norsalio.rangeselection

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.partner.diet.PpUiObjectUpdater
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class IxbeNorRangeSelectionViewModel @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val rangeselectionUseCase: PpUiObjectUpdater,
) : BaseViewModel<RangeViewUpdate, RangeUiEffect, RangeEvent>(
    initialState = RangeViewUpdate.Idle, appCoroutineDispatchers
) {
    // dispatchers: the ones BaseViewModel keeps (appCoroutineDispatchers).

    private lateinit var initialDataLoaded: PpUiObject;
    /**
     * Both lateinit fields are set only by Started, so a RangeChanged, Reset or Apply that comes
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDataLoaded: PpUiObject;

    /**
     * Returns null when the current type is not a RANGE. Otherwise it passes the bounds to the use
     * case as strings, so from 25 and to 30 become "25" and "30".
     */
    private suspend fun getDisplayValueForCurrentDataLoaded(): RangeDisplayValues? {
        return withContext(dispatchers.io) {
            val range = currentDataLoaded.type as? UIType.RANGE ?: return@withContext null
            rangeselectionUseCase.getRangeResult(currentDataLoaded,
                range.fromSelectedValue.toString(),
                range.toSelectedValue.toString(),
                range?.minValue.toString(),
                range?.maxValue.toString())
        }
    }

    /**
     * Publishes nothing when the display values are null. Otherwise it saves displayText into
     * currentDataLoaded, so later copies keep it.
     */
    private fun updateUi() {
        viewModelScope.launch {
            (getDisplayValueForCurrentDataLoaded())?.let { displayValues ->
                currentDataLoaded = currentDataLoaded.copy(
                    displayValue = displayValues.displayText
                )
                setState(
                    RangeViewUpdate.UpdateUi(
                        loadedData = currentDataLoaded,
                        rangeDisplayValues = displayValues
                    )
                )
            }
        }
    }

    /**
     * Only AGE objects go through updateSelection, and every other key is stored unchanged.
     */
    private fun updateCurrentData(uiObject: PpUiObject) {
        currentDataLoaded = when (uiObject.key) {
            PpUIObjectKey.AGE -> rangeselectionUseCase.updateSelection(uiObject)
            else -> uiObject
        }
    }

    override fun onAction(action: RangeEvent) {
        when (action) {

            is RangeEvent.Started -> {
                // The Started work is asynchronous on io, so currentDataLoaded is not set yet when
                // onAction returns.
                viewModelScope.launch(dispatchers.io) {
                    setState(RangeViewUpdate.Idle)
                    initialDataLoaded = action.loadedData
                    updateCurrentData(initialDataLoaded)
                    updateUi()
                }
            }

            is RangeEvent.RangeChanged -> {
                // A non-RANGE type exits onAction and ignores the change.
                if (currentDataLoaded.type !is UIType.RANGE) return
                val range = currentDataLoaded.type as UIType.RANGE
                val updatedRange = range.copy(
                    fromSelectedValue = action.fromSelectedValue,
                    toSelectedValue = action.toSelectedValue
                )
                
                // Selections are kept in step with the new bounds, so 21 and 35 give ["21", "35"].
                currentDataLoaded = currentDataLoaded.copy(
                    type = updatedRange,
                    selections = listOf(
                        action.fromSelectedValue.toString(),
                        action.toSelectedValue.toString()
                    )
                )
                updateUi()
            }

            RangeEvent.Reset -> pushEvent(
                RangeUiEffect.NavigateToPreviousScreen(
                    latestData = currentDataLoaded
                )
            )


            RangeEvent.Apply -> {
                pushEvent(
                    RangeUiEffect.NavigateToPreviousScreen(
                        latestData = initialDataLoaded
                    )
                )
            }
        }


    }

}
