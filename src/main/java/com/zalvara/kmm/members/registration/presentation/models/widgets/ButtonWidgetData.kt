/*
 * Models a serializable button widget whose text is stored in value. Its Factory builds instances
 * from friendlier parameter names, and changes are made by copying the data-class value.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class ButtonWidgetData(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: String,
    override val label: String = "",
    override val hint: String = "",
    override val maxLength: Long? = null,
    override val version: Int,
    ) : WidgetData<String>(){

    companion object Factory {
        /**
         * Maps text onto value and always starts with no validation error; maxLength is not a
         * parameter, so it stays null.
         */
        fun create(isVisible: Boolean = true,isEnabled: Boolean = true, label: String = "", text: String = "",hint: String = "", version: Int = 1) =
            ButtonWidgetData(
                isVisible = isVisible,
                isEnabled = isEnabled,
                value = text,
                validationError = null,
                label = label,
                version = version,
                hint = hint
            )
    }
}
