package notificationtracking

/**
 * Sends one tracked notification event (the event's fields by name).
 */
fun interface NotificationEventTracker {
    operator fun invoke(event: MutableMap<String, Any?>)
}
