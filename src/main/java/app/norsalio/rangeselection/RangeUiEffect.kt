/*
 * Effects for the UI: go back carrying the latest data, or an Error holding an optional message.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

sealed class RangeUiEffect {
    data class NavigateToPreviousScreen(val latestData: PpUiObject) : RangeUiEffect()
    class Error protected constructor() : RangeUiEffect() {
        var message: String? = null
            private set

        /**
         * Equality compares only message, so two Errors with the same text count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            return message == other.message
        }

        override fun hashCode(): Int = message!!.hashCode()

        override fun toString(): String = "Error(message=$message)"
    }
}
