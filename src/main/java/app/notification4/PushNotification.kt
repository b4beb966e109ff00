/*
 * Wraps a push payload map plus optional extras, exposing only the payload.
 */
package app.notification4

data class PushNotification(
    private val extras: Map<String, Any>?,
    private val payload: Map<String, Any>
) {
    fun getPayload(): Map<String, Any> {
        return payload
    }
}
