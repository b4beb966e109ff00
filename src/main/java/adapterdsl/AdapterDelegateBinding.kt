package adapterdsl

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The view holder of a view-binding list delegate, as its binders receive it. */
typealias AdapterDelegateBinding<I, V> = AdapterDelegateViewBindingViewHolder<I, V>

/** Runs [block] each time an item is bound to the holder. */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.onBind(block: (payloads: List<Any>) -> Unit) =
    bind(block)

/**
 * Runs [block] when the holder's view is shown again (attached to the window), so state kept
 * outside the item, such as whether a card is expanded, is put back on a recycled view.
 */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.onExpandToggle(block: () -> Unit) =
    onViewAttachedToWindow(block)

/** Runs [block] each time the holder's view is attached to the window. */
fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.onAttach(block: () -> Unit) =
    onViewAttachedToWindow(block)

fun <I, V : ViewBinding> AdapterDelegateViewBindingViewHolder<I, V>.colorOf(@ColorRes color: Int): Int =
    ContextCompat.getColor(context, color)
