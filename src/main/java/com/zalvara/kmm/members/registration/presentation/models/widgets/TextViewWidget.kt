/*
 * Serializable state of a text view widget holding visibility, enabled flag, text and version,
 * with a Factory that fills each field from its arguments.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

@Serializable
data class TextViewWidget(
  override val isVisible: Boolean,
  override val isEnabled: Boolean,
  override val value: String,
  override val version: Int,
) : BasicWidget<String>() {
  companion object Factory {
    /**
     * Called with no arguments, it gives a visible, enabled widget with empty text at version 1.
     */
    fun create(
        text: String = "",
        isVisible: Boolean = true,
        isEnabled: Boolean = true,
        version: Int = 1,
    ): TextViewWidget {
      return TextViewWidget(
          isVisible = isVisible,
          isEnabled = isEnabled,
          value = text,
          version = version,
      )
    }
  }
}
