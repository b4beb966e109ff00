/*
 * Defines a closed set of outcomes: three payload-free signals, an error carrying a message, a
 * suggestion confirmation, and four navigation requests that each carry a PpUiObject.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions

sealed class PpEffect {

    object Dismissed : PpEffect()

    object Cancelled : PpEffect()

    object Completed : PpEffect()

    data class Error(val message: String) : PpEffect()

    data class NavigateToSingleSelectionScreen(val ppUiObject: PpUiObject) : PpEffect()

    data class NavigateToRangeScreen(val ppUiObject: PpUiObject) : PpEffect()

    data class ConfirmSuggestionAdded(val suggestions: Suggestions) : PpEffect()

    /**
     * Also carries the current partner preference list, not just the single object.
     */
    data class NavigateToTextScreen(val ppUiObject: PpUiObject, val currentPartnerPreferencesList: List<PpUiObject>) : PpEffect()

    data class NavigateToIncomeScreen(val ppUiObject: PpUiObject, val countryObject: PpUiObject) : PpEffect()
}
