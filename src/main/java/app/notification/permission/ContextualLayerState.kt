package app.notification.permission

/**
 * The state of a contextual notification-permission layer. The layers keep no state of their own
 * (the permission and the shown flag live in the system and the preferences), so none is posted.
 */
sealed class ContextualLayerState
