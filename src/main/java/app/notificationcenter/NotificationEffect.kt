/*
 * Sealed base type for notification side effects, so a when over its subtypes can be exhaustive.
 */
package app.notificationcenter

sealed class NotificationEffect
