package com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign

/**
 * Tracks whether the section is in suggestion mode and decides how the mode
 * changes after a selection.
 */
class SuggestionVisibilityUseCase {
    
    enum class SuggestionModeChange {
        CHANGE_TO_SUGGESTION_MODE,
        CHANGE_TO_DEFAULT_MODE,
        PERSIST_MODE
    }
    
    /**
     * Starts in default mode; the mode is kept per instance, so callers sharing one instance share
     * it.
     */
    private var isInSuggestionMode: Boolean = false
    
    /**
     * Leaves suggestion mode when the selection list is emptied, enters it when
     * anything other than "Open to all" is selected, otherwise keeps the mode.
     */
    fun getSuggestionModeChange(selectedValue: String, isSelectionListEmpty: Boolean): SuggestionModeChange {
        // Decisions use the mode held before this call; only the two changing branches update it.
        val inSuggestionMode = isInSuggestionMode
        return if (inSuggestionMode && isSelectionListEmpty) {
            isInSuggestionMode = false
            SuggestionModeChange.CHANGE_TO_DEFAULT_MODE
        } else if (!inSuggestionMode && selectedValue != "Open to all") {
            isInSuggestionMode = true
            SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
        } else {
            // Reached in suggestion mode with a non-empty list, or in default mode with "Open to
            // all".
            SuggestionModeChange.PERSIST_MODE
        }
    }
    
    /**
     * Same as [getSuggestionModeChange], except that a "district" section stays in
     * suggestion mode when its selection list is emptied.
     */
    fun getSuggestionModeChangeForSection(
        selectedValue: String,
        isSelectionListEmpty: Boolean,
        sectionType: String?
    ): SuggestionModeChange {
        val inSuggestionMode = isInSuggestionMode
        return if (inSuggestionMode && isSelectionListEmpty) {
            // A district section reports CHANGE_TO_SUGGESTION_MODE even though it is already in
            // that mode.
            if (sectionType == "district") {
                isInSuggestionMode = true
                SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
            } else {
                isInSuggestionMode = false
                SuggestionModeChange.CHANGE_TO_DEFAULT_MODE
            }
        } else if (!inSuggestionMode && selectedValue != "Open to all") {
            isInSuggestionMode = true
            SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
        } else {
            SuggestionModeChange.PERSIST_MODE
        }
    }
    
    /**
     * Overrides the mode without producing a SuggestionModeChange.
     */
    fun setSuggestionMode(isInSuggestionMode: Boolean) {
        this.isInSuggestionMode = isInSuggestionMode
    }
}
