/*
 * Declares a callable contract that consumes a notification's key-value payload.
 */
package notifications2

interface NotificationDataHandler {

    operator fun invoke(data: Map<String, Any?>)
}
