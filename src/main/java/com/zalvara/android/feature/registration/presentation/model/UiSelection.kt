/*
 * Holds a selectable option's shown label and its optional underlying value.
 */
package com.zalvara.android.feature.registration.presentation.model

data class UiSelection(
    val displayValue: String,
    val value: String?,
) {
    /**
     * Returns the label, so widgets that render items through toString show displayValue.
     */
    override fun toString(): String {
        return displayValue
    }
}
