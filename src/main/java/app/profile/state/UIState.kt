/*
 * Immutable state for a profile hobbies screen, holding loading flags, categories and the selected
 * hobby IDs.
 */
package app.profile.state

import hobbies.model.HobbiesCategoryUiModel

data class UIState(
    val pronoun: String? = null,
    val contentLoading: Boolean = false,
    val submissionLoading: Boolean = false,
    val categories: List<HobbiesCategoryUiModel>? = null,
    val selectedHobbiesIds: Set<String> = emptySet()
) {
    /**
     * Because IDs are kept in a Set, duplicates count once. Four IDs give false and five give
     * true.
     */
    val hasEnoughHobbies: Boolean
        get() = selectedHobbiesIds.size >= 5
}
