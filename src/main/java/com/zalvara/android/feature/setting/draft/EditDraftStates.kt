package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter.Type

/**
 * The draft as the edit screen opens it. maxCharactersLimit holds the characters left (negative
 * past the limit); isValid is true when the limit is exceeded.
 */
data class InitialEditDraftState(
    val type: Type,
    val draft: String,
    val isValid: Boolean,
    val maxCharactersLimit: Int,
) : EditDraftViewState() {
    val content: String get() = draft
    val letterCountRemaining: Int get() = maxCharactersLimit
    val maxLimit: Int get() = maxCharactersLimit + draft.length
    val isLimitExceed: Boolean get() = isValid
}

/** The draft after each edit; isDefaultSelected is true while it is blank. */
data class LiveEditDraftState(
    val type: Type,
    val draft: String,
    val isValid: Boolean,
    val maxCharactersLimit: Int,
    val isDefaultSelected: Boolean,
) : EditDraftViewState() {
    val letterCountRemaining: Int get() = maxCharactersLimit
    val maxLimit: Int get() = maxCharactersLimit + draft.length
    val isLimitExceed: Boolean get() = isValid
    val isDraftBlank: Boolean get() = isDefaultSelected
}
