/*
 * Serializable Boolean widget model implementing WidgetData<Boolean>. Its Factory builds an
 * enabled instance with no validation error, while label, hint and maxLength default to empty
 * strings or null.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class BooleanWidgetData(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: Boolean,
    override val label: String = "",
    override val hint: String = "",
    override val maxLength: Long? = null,
    override val version: Int,
) : WidgetData<Boolean>() {

    companion object Factory {
        /**
         * isEnabled is always true and validationError always null. Hint and maxLength keep the
         * constructor defaults. For example, create() with no arguments yields value false,
         * visible true, version 1 and empty label.
         */
        fun create(
            label: String = "",
            bool: Boolean = false,
            isVisible: Boolean = true,
            version: Int = 1
        ) = BooleanWidgetData(
            isVisible = isVisible,
            isEnabled = true,
            validationError = null,
            value = bool,
            label = label,
            version = version
        )
    }
}
