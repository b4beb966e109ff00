package state

/** What the hobbies (personality tags) screen asks of [PersonalityTagsViewModel]. */
sealed class PersonalityTagsAction {
    object Init : PersonalityTagsAction()

    /** The category's "view more": shows all of its hobbies, or folds them again. */
    data class CategoryClicked(val categoryId: String) : PersonalityTagsAction()

    data class HobbyToggled(val categoryId: String, val hobbyId: String, val checked: Boolean) : PersonalityTagsAction()

    data class Submit(val selectedHobbyIds: List<String>) : PersonalityTagsAction()

    object BackPressed : PersonalityTagsAction()

    object CancelClicked : PersonalityTagsAction()
}
