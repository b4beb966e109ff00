package profileupdates

/** A chat code the chat service answered for a profile (the relationship it tells of). */
data class ProfileUpdateEvent(val profileId: String, val code: String)

/** Passes on what the chat service's codes say about a profile. */
interface ProfileUpdatesViaChatCodes {
    fun send(event: ProfileUpdateEvent)
}
