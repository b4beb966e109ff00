package app.profile.tracking

/**
 * The profile screen's action hooks: a tapped action (with its extra data, whether the answer may
 * come from the cache, and the text of the tapped view), a bare action, and a tracked event type.
 */
interface AppRatingLauncher {
    fun onActionClick(actionType: String, data: Map<String, String>?, cache: Boolean, viewText: String)

    fun onAction(actionType: String)

    fun onTrackEvent(eventType: String)
}
