package app.notification7

/**
 * Updates the notification center's unread count.
 */
interface NotificationCountUpdater {
    /**
     * Takes the unread count to show; this interface sets no range.
     */
    fun setNotificationCenterUnreadCount(count: Int)
}
