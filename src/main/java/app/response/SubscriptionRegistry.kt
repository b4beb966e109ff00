/*
 * Holds two insertion-ordered callback sets that ignore duplicate registrations.
 */
package app.response

import callbacks.ContextCallback
import callbacks.ResultListener

class SubscriptionRegistry {
    val listeners: MutableSet<ContextCallback> = LinkedHashSet()
    val observers: MutableSet<ResultListener> = LinkedHashSet()
}
