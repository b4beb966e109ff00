package livecontract

/**
 * What the live event's container does for the screens it shows: the call timer, the search and
 * its wait, and the ends of a call (no-show, the end-call confirmation, the member ending it).
 */
interface BaseLoadingInterface {
    fun showContent()
    fun activate()
    fun accept()
    fun onProgress(pos: Int)
    fun reset()
    fun openSearch(callSessionId: String)
    fun openChat(profileName: String)
    fun openProfile(callSessionId: String, revealIdentity: Boolean, lastProfile: Boolean)
}
