/*
 * Holds the immutable state of a multi-select widget: the chosen values, the options to pick from,
 * a limit, the visible and enabled flags, an error and a version. The Factory builds instances in
 * a chain, where emptyWithSelection calls withSelection, which calls create, so every factory path
 * starts with no validation error.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable
import app.lookup.options.Selection

@Serializable
data class MultiSelectionWidgetData<P>(
    val options: List<P>,
    val limit: Int,
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: List<P>,
    override val label: String = "",
    override val hint: String = "",
    override val maxLength: Long? = null,
    override val version: Int,
) : WidgetData<List<P>>() {

    companion object Factory {
        /**
         * Label defaults to empty, limit to -1 and version to 1, while maxLength, hint and
         * validationError are not taken as parameters.
         */
        fun <T> create(
            value: List<T>,
            options: List<T>,
            isVisible: Boolean = true,
            isEnabled: Boolean = true,
            label: String = "",
            limit: Int = -1,
            version: Int = 1,
        ): MultiSelectionWidgetData<T> {
            return MultiSelectionWidgetData(
                options = options,
                isVisible = isVisible,
                isEnabled = isEnabled,
                validationError = null,
                value = value,
                label = label,
                limit = limit,
                version = version,
            )
        }

        fun emptyWithSelection(
            displayValue: String = "Select",
            label: String = ""
        ): MultiSelectionWidgetData<Selection> {
            // The placeholder carries the given display text, "Select" by default, and becomes the
            // only selected value while the option list stays empty.
            val specialPlaceHolder = Selection.createPlaceholder(displayValue)
            return withSelection(
                value = specialPlaceHolder,
                options = emptyList(),
                label = label
            )
        }

        fun withSelection(
            value: Selection,
            options: List<Selection>,
            label: String = ""
        ): MultiSelectionWidgetData<Selection> {
            // The single selection is wrapped in a one-element list, so the value is never empty
            // on this path.
            return create(value = listOf(value), options = options, label = label)
        }
    }

}
