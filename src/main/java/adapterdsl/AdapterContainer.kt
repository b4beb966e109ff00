/*
 * LayoutAdapterDelegate stores the item here before each bind and calls the actions registered by
 * the set-up block. Those are one bind action, plus optional recycle, attach and detach actions.
 */
package adapterdsl

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** View holder of the delegate DSL: the bound item and the actions set when the holder is made. */
open class AdapterContainer<T>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * This private marker tells "never bound" apart from a bound item that is itself null.
     */
    private object Unset

    internal var boundItem: Any? = Unset

    /**
     * Reading item before the first bind throws. Inside the bind action it is always the item just
     * bound.
     */
    @Suppress("UNCHECKED_CAST")
    val item: T
        get() = if (boundItem === Unset) throw IllegalStateException("Item has not been bound yet") else boundItem as T

    val context: Context get() = itemView.context

    /** A string of the app's resources, formatted with [formatArgs] when given. */
    fun getString(resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    internal var bindAction: ((List<Any>) -> Unit)? = null
    internal var recycleAction: (() -> Unit)? = null
    internal var attachAction: (() -> Unit)? = null
    internal var detachAction: (() -> Unit)? = null

    fun bind(block: (payloads: List<Any>) -> Unit) {
        // A holder takes one bind action. A second call through bind or any of its aliases throws
        // IllegalStateException.
        check(bindAction == null) { "bind { ... } is already set" }
        bindAction = block
    }

    /**
     * This and the next two helpers only forward to bind, so they share its one-action check.
     */
    fun addBinder(block: (List<Any>) -> Unit) = bind(block)

    fun addBindAction(block: (List<Any>) -> Unit) = bind(block)

    fun onBindViewHolder(block: (List<Any>) -> Unit) = bind(block)

    /**
     * Unlike bind, these three setters silently replace an earlier action.
     */
    fun addRecycleAction(block: () -> Unit) {
        recycleAction = block
    }

    fun onViewAttachedToWindow(block: () -> Unit) {
        attachAction = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        detachAction = block
    }
}

typealias AdapterDelegateBuilder<T> = AdapterContainer<T>
