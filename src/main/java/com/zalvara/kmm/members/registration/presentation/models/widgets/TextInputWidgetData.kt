/*
 * Serializable state of a text input widget, carrying visibility, enabled flag, text, optional
 * validation message, label, hint, optional length cap and a version number.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class TextInputWidgetData(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: String,
    override val label: String = "",
    override val hint: String = "",
    override val maxLength: Long? = null,
    override val version: Int,
) : WidgetData<String>() {
  companion object Factory {
    fun create(
        label: String = "",
        text: String = "",
        hint: String = "",
        version: Int = 1,
        maxLength: Long? = null
    ): TextInputWidgetData {
      // Every created widget starts visible, enabled and without a validation error; the text
      // argument becomes value, and version defaults to 1.
      return TextInputWidgetData(
          isVisible = true,
          isEnabled = true,
          validationError = null,
          value = text,
          label = label,
          hint = hint,
          maxLength = maxLength,
          version = version
      )
    }
  }
}
