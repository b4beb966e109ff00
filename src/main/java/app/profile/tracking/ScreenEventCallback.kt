/*
 * Callback that receives the name of a screen event.
 */
package app.profile.tracking

interface ScreenEventCallback {
    fun onScreenEvent(screenName: String)
}
