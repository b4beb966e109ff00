/*
 * Events a screen can receive: start, back, item and suggestion clicks, revisits, done and retry.
 * Because the class is sealed, a when over it must handle every subclass.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions

sealed class IxbeNorEvent {
    /**
     * isFromRegistration defaults to false, so a plain StartScreen() counts as not from registration.
     */
    data class StartScreen(val isFromRegistration: Boolean = false) : IxbeNorEvent()
    object Back : IxbeNorEvent()
    data class ItemClicked(val ppUiObject: PpUiObject) : IxbeNorEvent()
    data class Revisited(val ppUiObject: PpUiObject) : IxbeNorEvent()
    /**
     * Unlike Revisited, this also carries the whole partnerPreferencesList alongside the single
     * revisited object.
     */
    data class RevisitedFromTextScreen(val ppUiObject: PpUiObject, val partnerPreferencesList: List<PpUiObject>) : IxbeNorEvent()
    data class SuggestionItemClicked(val suggestions: Suggestions) : IxbeNorEvent()
    object Done : IxbeNorEvent()
    object Retry : IxbeNorEvent()
}
