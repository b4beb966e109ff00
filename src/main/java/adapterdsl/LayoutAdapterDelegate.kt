/*
 * configAction runs once for each holder created and registers that holder's actions. Each bind
 * stores the item and then runs the bind action with the payloads. Recycle, attach and detach
 * events are forwarded to the holder's matching action.
 */
package adapterdsl

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/** A list delegate for items of type [I]: inflates [layout], lets [configAction] set up the holder once, then runs its bind action on each bind. */
open class LayoutAdapterDelegate<I : T, T>(
    @LayoutRes private val layout: Int,
    private val isForType: (item: T, items: List<T>, position: Int) -> Boolean,
    private val configAction: (AdapterContainer<I>) -> Unit,
    private val inflater: (parent: ViewGroup, layoutRes: Int) -> View
) : AbsListItemAdapterDelegate<I, T, AdapterContainer<I>>() {

    /**
     * The predicate sees the whole list and the position, not only the item, so it can decide by
     * neighbours or by index.
     */
    override fun isForViewType(item: T & Any, items: MutableList<T>, position: Int): Boolean =
        isForType(item, items, position)

    /**
     * The set-up runs once for each new holder, not on each bind. A recycled holder keeps the
     * actions it registered then.
     */
    override fun onCreateViewHolder(parent: ViewGroup): AdapterContainer<I> =
        AdapterContainer<I>(inflater(parent, layout)).also { configAction(it) }

    override fun onBindViewHolder(item: I & Any, holder: AdapterContainer<I>, payloads: MutableList<Any>) {
        // The item is stored before the action runs, so holder.item inside the bind action returns
        // this item and not the previous one.
        holder.boundItem = item
        holder.bindAction?.invoke(payloads)
    }

    /**
     * These callbacks cast to AdapterContainer, so they expect only holders this delegate created.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as AdapterContainer<*>).recycleAction?.invoke()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as AdapterContainer<*>).attachAction?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as AdapterContainer<*>).detachAction?.invoke()
    }
}

/**
 * ListItemDelegate passes its receiver-style initializer straight through as the configAction.
 * Kotlin treats a function with a receiver and one taking that value as its first argument as the
 * same type.
 */
typealias ContainerAdapterDelegate<I, T> = LayoutAdapterDelegate<I, T>

/** The same delegate with the set-up written against the holder as receiver. */
class ListItemDelegate<I : T, T>(
    @LayoutRes layout: Int,
    on: (item: T, items: List<T>, position: Int) -> Boolean,
    initializer: AdapterContainer<I>.() -> Unit,
    layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : LayoutAdapterDelegate<I, T>(layout, on, initializer, layoutInflater)

typealias LayoutContainerListItemDelegate<I, T> = ListItemDelegate<I, T>
