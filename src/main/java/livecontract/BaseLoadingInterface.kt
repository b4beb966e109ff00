package livecontract

import app.contracts.ProfileNavigator

/**
 * What the live event's container does for the screens it shows: the call timer, the search and
 * its wait, and (as the call screen's ProfileNavigator) the ends of a call: no-show (openSearch),
 * the end-call confirmation (openChat), the member ending it (openProfile).
 */
interface BaseLoadingInterface : ProfileNavigator {
    fun showContent()
    fun activate()
    fun accept()
    fun onProgress(pos: Int)
    fun reset()
}
