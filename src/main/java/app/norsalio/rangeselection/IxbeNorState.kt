/*
 * Describes what the selection flow hands to its screen: whether it is hidden or shown, a warning
 * about a picked item, a return carrying a preference and its list, an error message, and
 * suggestion values to track. Because the class is sealed, consumers can branch over every case.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class IxbeNorState {
    object Hidden : IxbeNorState()
    object Shown : IxbeNorState()
    data class ShowWarning(val newSelectedValue: MultipleSelectionItem) : IxbeNorState() {
        override fun toString() = "ShowWarning(newSelectedValue=$newSelectedValue)"
    }

    data class NavigateBack(val ppUiObject: PpUiObject, val partnerPreferencesList: List<PpUiObject>) :
        IxbeNorState() {
        override fun toString() = "NavigateToPreviousScreen(ppUiObject=$ppUiObject, partnerPreferencesList=$partnerPreferencesList)"
    }

    /**
     * Equality and hashing use only message. Because message is lateinit, comparing, hashing or
     * printing this state before message is assigned throws UninitializedPropertyAccessException.
     */
    class ErrorState2 protected constructor() : IxbeNorState() {
        lateinit var message: String
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorState2) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }

        override fun toString(): String {
            return "Error(message=$message)"
        }
    }

    data class TrackSuggestions(val suggestionValueList: List<String>) : IxbeNorState() {
        override fun toString() = "TrackSuggestions(suggestionValueList=$suggestionValueList)"
    }
}
