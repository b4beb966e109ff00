package notificationpool

/** Builds and posts the app's notifications (the notification style package's ActionGroup). */
typealias NotificationCreatorPool = app.notifications.style.ActionGroup
