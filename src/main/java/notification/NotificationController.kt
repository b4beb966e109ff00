/*
 * Abstraction for checking notification permission and cancelling a posted notification.
 */
package notification

interface NotificationController {

    fun areEnabled(): Boolean

    fun cancel2(id: Int)

}
