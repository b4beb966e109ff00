/*
 * Holds the state of an autocomplete selection widget: a current value of type T and its
 * suggestion list, plus the visibility, enablement, label, hint, length limit, validation error
 * and version fields it overrides from WidgetData. New instances come from the Factory companion,
 * and the extension helpers change them by returning copies.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteSelectionWidgetData<T>(
    val suggestion: List<T>,
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: T,
    override val label: String = "",
    override val hint: String = "",
    override val maxLength: Long? = null,
    override val version: Int,
) : WidgetData<T>() {
    companion object Factory {
        // isVisible, isEnabled and label are applied to the created widget
        fun <T> create(
            value: T,
            suggestion: List<T> ,
            isVisible: Boolean = true,
            isEnabled: Boolean = true,
            label: String = "",
        ): AutoCompleteSelectionWidgetData<T> {
            // Every new widget starts at version 1 with no validation error.
            return AutoCompleteSelectionWidgetData(
                isVisible = isVisible,
                isEnabled = isEnabled,
                label = label,
                value = value,
                validationError = null,
                suggestion = suggestion,
                version = 1,
            )
        }

        /**
         * Shortcut for string-valued widgets that only sets value, suggestions and label.
         */
        fun createWithString(
            value: String,
            suggestion: List<String>,
            label: String = ""
        ): AutoCompleteSelectionWidgetData<String> {
            // Visibility and enablement fall back to create's true defaults, while hint and
            // maxLength keep the class defaults of empty and null.
            return create(value, suggestion, label = label)
        }
    }
}
