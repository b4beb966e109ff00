/*
 * Turns each EndOfRefineListItem into a view-all button row; JvmName gives Java callers the
 * ViewAllButtonDelegates class name.
 */
@file:JvmName("ViewAllButtonDelegates")

package app.inbox.delegates

import app.databinding.ItemViewAllBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import items.DisplayableItem

fun createViewAllDelegate(
        onClick: (() -> Unit)?
): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateViewBinding<EndOfRefineListItem, DisplayableItem, ItemViewAllBinding>(
            ViewAllBindingInflater
    ) {
        // The listener is set once when the holder is created, not per bind, and a null onClick
        // makes taps do nothing.
        binding.mViewAllButton.setOnClickListener { onClick?.invoke() }
    }
}
