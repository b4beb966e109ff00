/*
 * Builds an adapter delegate that shows an FAQ item as a nested list of its initial questions,
 * with a "view more" button that appends the additional ones in place. Each bind creates a new
 * inner adapter over the initial list. The button then swaps in the combined list and notifies
 * only the changed and inserted rows. The per-holder isExpanded flag is shared between the button
 * and the divider callback.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.databinding.LiveFaqsBinding as FenteRioFaqsBinding
import displayable.DisplayableItem

internal fun fenteRioFAQDelegate(
    tracker: EventDetailsListingAdapterStates.CTAClickTracker,
    referrer : FenteRioCTAReferrer,
    fenteRioRefundExperiment:ExperimentBucket
): AdapterDelegate<List<DisplayableItem>> = adapterDelegateViewBinding<EventDetailsListingAdapterStates.FenteRioFAQDetails, DisplayableItem, FenteRioFaqsBinding>(
    { layoutInflater: LayoutInflater, parent: ViewGroup -> FenteRioFaqsBinding.inflate(layoutInflater, parent, false) }
) {
    // Declared outside bind, so it is kept per view holder across rebinds; the button sets
    // it, and each bind resets it.
    var isExpanded = false

    bind {
        // Holders are recycled, so without this reset a holder expanded for one item would keep
        // its divider hidden for the next item.
        isExpanded = false
        val initialList = item.initialList
        val additionalList = item.additionalList

        val adapter = ExpandableFenteRioFaqAdapter(
            initialList,
            context,
            { eventName -> tracker.trackEvent(eventName, referrer) },
            { position, isLastViewholder ->
                // The divider is hidden once expanded or when the last initial item is the last view holder
                binding.viewMainDivider.isVisible = !(isExpanded || (position == initialList.lastIndex && isLastViewholder))
            },
            fenteRioRefundExperiment,
            referrer = referrer
        )

        with(binding.recyclerView) {
            isNestedScrollingEnabled = true
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // The list grows on expansion, so the inner RecyclerView must be remeasured rather
            // than keep a fixed size.
            setHasFixedSize(false)
        }

        with(binding.btnViewMore) {
            isVisible = additionalList.isNotEmpty()
            setOnClickListener {
                isExpanded = true
                isVisible = false
                tracker.trackEvent("sl_faq_viewmore_click", referrer)
                binding.viewMainDivider.isVisible = false
                // The new list must be set before notifying, so the adapter already reports the
                // larger count.
                adapter.faqDataModelList = (initialList + additionalList)
                // The last initial row rebinds too and re-evaluates the
                // divider.
                if (initialList.isNotEmpty()) adapter.notifyItemChanged(initialList.lastIndex)
                // With 3 initial and 2 additional items, this inserts positions 3 and 4 and leaves
                // rows 0 to 2 in place.
                adapter.notifyItemRangeInserted(initialList.size, additionalList.size)
            }
        }
    }
}
