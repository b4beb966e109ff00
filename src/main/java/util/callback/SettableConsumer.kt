/*
 * Forwards each accepted value to a listener that is set later, and throws IllegalStateException
 * if accept runs before setListener.
 */
package util.callback

import androidx.core.util.Consumer

open class SettableConsumer<T> : Consumer<T> {
    private var listener: Consumer<T>? = null

    open fun setListener(listener: Consumer<T>) {
        this.listener = listener
    }

    override fun accept(data: T) {
        listener.let {
            it?.accept(data) ?: throw IllegalStateException("Listener is not set.")
        }
    }
}
