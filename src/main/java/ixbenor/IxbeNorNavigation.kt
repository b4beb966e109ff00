/*
 * Lets the partner-preference screens reach their activity by several names: an implementer writes
 * only the seven abstract open, refresh and close members, and each default method below passes
 * its arguments on to one of them.
 */
package ixbenor

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

/** What the partner-preference screens ask of their activity: open a selection screen, come back with the result, close. */
interface IxbeNorNavigation {
    fun showMultiSelection(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>)
    fun refreshMultiSelection(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>)
    fun showSingleSelection(ppUiObject: PpUiObject)
    fun refreshSingleSelection(ppUiObject: PpUiObject)
    fun showRangeSelection(ppUiObject: PpUiObject)
    fun showIncomeSelection(ppUiObject: PpUiObject, countryObject: PpUiObject)
    fun closeIxbeNor()

    // The names the screens call these by.
    fun navigateToTextScreen(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>) =
        showMultiSelection(ppUiObject, partnerPreferencesList)
    fun navigateToSingleSelectionScreen(ppUiObject: PpUiObject) = showSingleSelection(ppUiObject)
    fun navigateToRangeScreen(ppUiObject: PpUiObject) = showRangeSelection(ppUiObject)
    fun navigateToIncomeScreen(ppUiObject: PpUiObject, countryObject: PpUiObject) =
        showIncomeSelection(ppUiObject, countryObject)
    fun onCancelled() = closeIxbeNor()
    /**
     * Both back-navigation names refresh the single selection, so overriding only one of them
     * leaves the other on the default.
     */
    fun navigateToPreviousScreen(latestData: PpUiObject) = refreshSingleSelection(latestData)
    fun navigateToPrevious(latestData: PpUiObject) = refreshSingleSelection(latestData)
    /**
     * Takes the list before the preference, the reverse of refreshMultiSelection's order; the
     * default swaps them back.
     */
    fun handleIntent(partnerPreferencesList: List<PpUiObject>, ppUiObject: PpUiObject) =
        refreshMultiSelection(ppUiObject, partnerPreferencesList)
}
