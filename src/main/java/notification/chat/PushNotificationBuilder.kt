package notification.chat

import app.tracking10.NotificationPayload

interface PushNotificationBuilder {
    fun create(requestDTO: RequestDTO): NotificationPayload?
}
