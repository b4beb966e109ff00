/*
 * Builds a list adapter delegate that renders the attending-event tips banner for
 * AttendingEventTipsState items in a KeyedState list. The binding is inflated unattached, and each
 * bind makes the whole root view a click target that runs the caller's onClick. The bound item's
 * data is never read, so every matching row behaves the same.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemFenteRioAttendingEventTipsBannerBinding as AttendingEventTipsBinding
import app.listing.state.AttendingEventTipsState
import app.listing.state.KeyedState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createSecondaryDelegate(onClick: () -> Unit): AdapterDelegate<List<KeyedState>> {
    val inflaterFn: (LayoutInflater, ViewGroup) -> AttendingEventTipsBinding = { layoutInflater, parent ->
        AttendingEventTipsBinding.inflate(layoutInflater, parent, false)
    }

    // A match depends only on the item's runtime type. The list and position are not checked.
    val isForViewType: (item: Any, item2: List<Any>, position: Int) -> Boolean = { item, _, _ ->
        item is AttendingEventTipsState
    }

    return adapterDelegateViewBinding<AttendingEventTipsState, KeyedState, AttendingEventTipsBinding>(
        inflaterFn,
        isForViewType,
        { parent -> LayoutInflater.from(parent.context) }
    ) {
        bind {
            binding.mRootView.setOnClickListener {
                onClick()
            }
        }
    }
}
