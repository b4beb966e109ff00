/*
 * Builds a list adapter delegate that renders an upgrade banner for UpgradeNowState items within a
 * KeyedState list. It inflates the banner binding unattached, and on each bind it wires the
 * subtitle so that a tap first runs the caller's onClick and then the bound item's trackEvent.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LiveUpgradeBannerBinding
import app.listing.state.KeyedState
import app.listing.state.UpgradeNowState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun createEventDelegate(onClick: () -> Unit): AdapterDelegate<List<KeyedState>> {
    val inflaterFn: (LayoutInflater, ViewGroup) -> LiveUpgradeBannerBinding = { layoutInflater, parent ->
        LiveUpgradeBannerBinding.inflate(layoutInflater, parent, false)
    }

    // Only the item's type decides the match, so the list and position arguments are ignored.
    val isForViewType: (item: Any, item2: List<Any>, position: Int) -> Boolean = { item, _, _ ->
        item is UpgradeNowState
    }

    return adapterDelegateViewBinding<UpgradeNowState, KeyedState, LiveUpgradeBannerBinding>(
        inflaterFn,
        isForViewType,
        { parent -> LayoutInflater.from(parent.context) }
    ) {
        bind {
            binding.mSubtitleView.setOnClickListener {
                onClick()
                // The item is read when the tap happens, so it is whichever UpgradeNowState the
                // holder was last bound to.
                item.trackEvent()
            }
        }
    }
}
