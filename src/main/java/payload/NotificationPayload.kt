package payload

/** The push payload (the app's NotificationPayload) under the name the push params import. */
typealias NotificationPayload = app.tracking10.NotificationPayload
