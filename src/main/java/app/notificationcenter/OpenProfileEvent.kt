package app.notificationcenter

/** Open the profile of the member a notification came from. */
data class OpenProfileEvent(val profileId: String) : NotificationEffect()
