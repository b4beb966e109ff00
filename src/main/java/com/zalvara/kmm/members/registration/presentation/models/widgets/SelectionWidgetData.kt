/*
 * Holds the state of one selection widget as an immutable, serializable value: its option list,
 * current value, visibility, enabled flag, validation error and a version number. The Factory
 * companion builds instances. create fills in the defaults and starts with no validation error.
 * withSelection narrows create to Selection values. emptyWithSelection passes a placeholder value
 * with no options through withSelection.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable
import app.lookup.options.Selection

@Serializable
data class SelectionWidgetData<T>(
    val options: List<T>,
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: T,
    override val label: String = "",
    override val hint: String = "",
    override val maxLength: Long? = null,
    override val version: Int
) : WidgetData<T>(){
    companion object Factory{
        fun <T> create(
            value: T,
            options: List<T>,
            isVisible: Boolean = true,
            isEnabled: Boolean = true,
            label: String = "",
            version: Int = 1
        ): SelectionWidgetData<T> {
            // validationError is always null here, so a new widget starts unvalidated; hint and
            // maxLength keep the constructor defaults.
            return SelectionWidgetData(
                options = options,
                isVisible = isVisible,
                isEnabled = isEnabled,
                validationError = null,
                value = value,
                version = version,
                label = label
            )
        }

        fun emptyWithSelection(
            displayValue: String = "",
            label: String = ""
        ): SelectionWidgetData<Selection> {
            // Example: emptyWithSelection("Choose") yields value
            // Selection.createPlaceholder("Choose"), an empty options list, isVisible and
            // isEnabled true, and version 1.
            return withSelection(
                Selection.createPlaceholder(displayValue),
                emptyList<Selection>(),
                label
            )
        }

        fun withSelection(
            value: Selection,
            options: List<Selection>,
            label: String = ""
        ): SelectionWidgetData<Selection> {
            // isVisible, isEnabled and version are not passed, so they take create's defaults of
            // true, true and 1.
            return SelectionWidgetData.create(
                value = value,
                options = options,
                label = label
            )
        }
    }
}
