/*
 * One-off outcomes of the preference screen: going back to the previous screen with the latest
 * PpUiObject, or reporting an error message.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class PreferenceEffect {

    data class NavigateToPreviousScreen(val latestData: PpUiObject) : PreferenceEffect() {
        override fun toString() = "NavigateToPreviousScreen(latestData=$latestData)"
    }

    /**
     * Equality and hash use only message. Because message is lateinit, comparing, hashing or
     * printing an Error before message is set throws UninitializedPropertyAccessException.
     */
    class Error protected constructor() : PreferenceEffect() {
        lateinit var message: String
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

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
}
