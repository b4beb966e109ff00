package com.zalvara.android.feature.setting.draft

/**
 * The edit-draft screen was opened without the draft type argument it edits.
 */
class IncorrectTypeException : IllegalArgumentException("EditDraftFragment needs the draft type argument")
