/*
 * Supplies a list-adapter delegate for latest-event items that inflates a card layout and, on
 * bind, hosts a FenteRioRealTimeEventFragment in the card's container through the given fragment
 * manager, with a tag lookup keeping one instance per manager.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

import androidx.fragment.app.FragmentManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment.FenteRioRealTimeEventFragment
import databinding.ShaadiLiveRealTimeEventCardBinding
import model.DisplayableItem

/**
 * Every card this delegate binds checks and adds by tag in this same manager.
 */
fun fenteRioRealTimeEventCard(
    childFragmentManager: FragmentManager
): AdapterDelegate<List<DisplayableItem>> = adapterDelegateViewBinding<EventDetailsListingAdapterStates.EventListingLatestEvent, DisplayableItem, ShaadiLiveRealTimeEventCardBinding>(
    { layoutInflater, parent ->
        ShaadiLiveRealTimeEventCardBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
) {
    // Runs on each bind of a matching row, including rebinds after scrolling.
    bind {
        val fragment = FenteRioRealTimeEventFragment()

        // The event fragment is placed into the card's container only once
        if (childFragmentManager.findFragmentByTag("FenteRioRealTimeEventFragment") == null) {
            // Allowing state loss avoids an exception once the host has saved its state, though
            // the change may then be lost on restore.
            childFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment, "FenteRioRealTimeEventFragment")
                .commitAllowingStateLoss()
        }
    }
}
