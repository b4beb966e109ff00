package notification.chat

/**
 *  Transformation in which the incoming [trackingExtras] data
 *  will be added at the last.
 *
 *  i.e. previously present data will be replaced by [trackingExtras] if
 *  contains the same keys.
 */
data class RequestDTO(
    val trackingExtras: Map<String, Any>,
    val newNotification: Boolean
)
