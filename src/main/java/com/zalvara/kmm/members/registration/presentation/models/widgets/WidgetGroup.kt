/*
 * Immutable serializable widget state that holds a string value with visibility, enabled and
 * version fields, and is built through the companion factory.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class WidgetGroup(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val value: String,
    override val version: Int
) : BasicWidget<String>() {
    companion object Factory {
        /**
         * With no arguments it gives an empty, visible, enabled widget at version 1, and text
         * becomes value.
         */
        fun create(text: String = "", isVisible: Boolean = true, isEnabled: Boolean = true,  version: Int = 1): WidgetGroup {
            return WidgetGroup(isVisible = isVisible, isEnabled = isEnabled, value = text, version = version)
        }
    }
}
