package com.zalvara.android.feature.push_notification.service

/**
 * The path an incoming push takes (classify): OLD for the chat and meet pushes and the older
 * payloads, read into an FCMMessageModel; NEW_A for version-4 and wzrk pushes, shown through the
 * wrapper; NEW_B for version-5 pushes, handed straight to the notification styles.
 */
enum class NotificationProcessing {
    OLD,
    NEW_A,
    NEW_B
}
