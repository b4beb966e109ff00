package app.payload

/** The push payload under the name the rich-push evaluator imports. */
typealias NotificationPayload = app.tracking10.NotificationPayload
