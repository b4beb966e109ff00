/*
 * Values needed to build one option button, which is unselected unless isSelected says otherwise.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

data class MeetRadioButtonConfig(
    val isSelected: Boolean = false,
    val isRecommended: Boolean,
    val tag: String,
    val text: String
)
