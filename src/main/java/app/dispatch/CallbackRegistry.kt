/*
 * Delivers a value to every handler subscribed under a TypedKey. The key selects a lock-free
 * circular list held in a SnapshotMap, and dispatch walks that list calling each Subscription
 * node's handler. Subscription nodes double as DisposableHandle and unlink themselves from the
 * list on dispose. A failing handler does not stop delivery to later ones.
 */
package app.dispatch

import app.cache.SnapshotMap
import kotlinx.coroutines.DisposableHandle
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.internal.LockFreeLinkedListNode

// Рассылает значения обработчикам, подписанным на ключ
class CallbackRegistry {
    private val subscriptions = SnapshotMap<TypedKey<*>, LockFreeLinkedListHead>()

    // Рассылает значение и гарантирует, что ошибка не будет потеряна:
    // первая выбрасывается, остальные добавляются к ней как suppressed
    fun <T> dispatch(definition: TypedKey<T>, value: T) {
        var error : Throwable? = null
        val head = subscriptions[definition]
        if (head != null) {
            // The list is circular with the head as sentinel, so the walk ends when it comes back
            // to head; an empty list ends at once.
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                if (node is Subscription) {
                    val callback = node.handler
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val typedCallback = callback as (T) -> Unit
                        typedCallback.invoke(value)
                    } catch (exception: Throwable) {
                        // addSuppressed returns Unit, so the elvis branch runs only while no error
                        // has been recorded yet.
                        error?.addSuppressed(exception) ?: run {
                            error = exception
                        }
                    }
                }
                node = node.nextNode
            }
        }
        error?.let { throw it }
    }

    /**
     * Each node is one subscription; dispose unlinks it, so later dispatches skip it.
     */
    private class Subscription : LockFreeLinkedListNode(), DisposableHandle {
        var handler: Function1<*, Unit>? = null
            private set
        override fun dispose() { remove() }
    }
}
