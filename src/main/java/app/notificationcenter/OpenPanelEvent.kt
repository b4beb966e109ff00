package app.notificationcenter

/** A notification that leads to a panel of the app rather than a profile; panel names it. */
data class OpenPanelEvent(val panel: String) : NotificationEffect()
