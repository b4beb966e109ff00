package app.contracts

interface ProfileNavigator : ViewActions {
    /**
     * Every profile open carries its own timer-pause decision, passed by the caller.
     */
    fun openProfile(memberId: String, isRenewed: Boolean, shouldPauseTimer: Boolean)
    fun openChat(profileImageUrl: String)
    fun openSearch(memberId: String)

    /** Closes the profile selection gallery when a call starts or connects. */
    fun closeSelectionGallery()

    /** The call session screen is done (the call ended or timed out). */
    fun onSessionEnded()
}
