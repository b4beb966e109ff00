package app.tracking.events

/**
 * Tracks what the member does on the preview of their own profile (shown, edit tapped ...).
 */
interface ProfilePreviewEventTracker {
    fun trackEvent(eventName: String)
}
