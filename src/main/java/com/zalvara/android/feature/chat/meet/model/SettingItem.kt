package com.zalvara.android.feature.chat.meet.model

/**
 * One option of the meet settings config: its value (the first entry is the one stored in
 * VideoSettings), the text shown for it, and, for time slots, the hours it covers.
 */
data class SettingItem(
    val value: List<String>? = null,
    val displayValue: String? = null,
    val isRecommended: Boolean = false,
    val showWarning: Boolean = false,
    val fromHour: Int = 0,
    val toHour: Int = 0
) {
    /** The text shown for the option, without surrounding blanks. */
    val displayValueTrimmed: String
        get() = displayValue?.trim() ?: ""

    /** The option's stored value (the first entry of value). */
    val stringValue: String?
        get() = value?.firstOrNull()
}
