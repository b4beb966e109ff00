package state

/** One-off results of [PersonalityTagsViewModel] for the hobbies screen. */
sealed class PersonalityTagsEvent {
    /** A sixth hobby was picked: five is the most. */
    object HobbyLimitReached : PersonalityTagsEvent()

    data class SubmissionFailed(val message: String?) : PersonalityTagsEvent()

    object SubmissionSucceeded : PersonalityTagsEvent()

    /** Back was pressed: the screen closes. */
    object Finished : PersonalityTagsEvent()

    object Cancelled : PersonalityTagsEvent()
}
