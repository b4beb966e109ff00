/*
 * Holds two AdapterDelegate factories for the event details list. Each matches one
 * EventDetailsListingAdapterStates item type, inflates the shared rows layout and adds its own
 * views into that layout's LinearLayout root. The tracker passed in records the taps.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import displayable.DisplayableItem

/**
 * Glimpses of past live events: a row of videos (PastEventsGlimpseAdapter), each opening its video
 * in the playback screen when tapped (the tap is tracked with the screen it was on).
 */
fun fenteRioPastEventGlimpseDelegate(
    tracker: EventDetailsListingAdapterStates.CTAClickTracker,
    referrer: FenteRioCTAReferrer,
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegate<EventDetailsListingAdapterStates.FenteRioPastEventsDetails, DisplayableItem>(
        R.layout.layout_zalvara_live_details_rows
    ) {
        // The rows layout's root must be a LinearLayout, or this cast fails.
        val rows = itemView as LinearLayout
        // Built once for each view holder, so a recycled holder keeps the same horizontal list,
        // and bind only swaps its contents.
        val glimpses = PastEventsGlimpseAdapter { key -> tracker.trackEvent(key, referrer) }
        rows.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = glimpses
        })
        // Each bind replaces the whole video list with the item's videosList.
        bind { glimpses.submitList(item.videosList) }
    }

/** The page's footer: the live events helpline, dialled when tapped. */
fun fenteRioFooterDelegate(
    tracker: EventDetailsListingAdapterStates.CTAClickTracker,
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegate<EventDetailsListingAdapterStates.FenteRioFooterDetails, DisplayableItem>(
        R.layout.layout_zalvara_live_details_rows
    ) {
        val rows = itemView as LinearLayout
        bind {
            // The holder is recycled between binds; without clearing it, helpline rows from
            // earlier binds would pile up.
            rows.removeAllViews()
            val number = item.fenteRioHelplineNumber
            // A blank number adds no row, so the item shows nothing.
            if (number.isNotBlank()) {
                rows.addView(TextView(context).apply {
                    text = number
                    setOnClickListener {
                        tracker.trackEvent("sl_helpline_click")
                        // ACTION_DIAL only opens the dialer with the number filled in, using a tel
                        // URI built from the number. No call is placed, and no call permission is
                        // needed.
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null)))
                    }
                })
            }
        }
    }
