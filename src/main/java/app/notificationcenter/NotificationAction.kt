/*
 * Sealed set of parameterless notification list actions, each a singleton object such as LoadMore.
 */
package app.notificationcenter

sealed class NotificationAction {
    object LoadMore : NotificationAction()
    object Refresh : NotificationAction()
}
