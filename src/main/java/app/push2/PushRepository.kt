/*
 * Contract for reading push status and token, and for saving the token and the push service name.
 */
package app.push2

interface PushRepository {
    val isPushEnabled: Boolean
    val pushToken: String

    fun setPushToken(token: String)
    fun updatePushService(serviceName: String)
}
