package app.tracking10

/**
 * One notification event: eventType "1" delivered, "2" opened, "3" still showing; type, eventRef,
 * trackingId, style and amplified are the notification's.
 */
data class NotificationTrackingEvent(
    val memberLogin: String?,
    val eventType: String,
    val type: String?,
    val eventRef: String?,
    val trackingId: String?,
    val style: String?,
    val amplified: Boolean?,
)
