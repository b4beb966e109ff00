/*
 * Builds the adapter delegate for FenteRioFooterDetails rows. On each bind it shows the helpline
 * number with its spaces removed. It also wires a call button that logs a tracker event and then
 * opens the phone dialer with that same number.
 */
@file:JvmName("FooterDelegateFactory")

package app.live.delegates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import app.databinding.FooterBinding
import dsl.ListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates.CTAClickTracker
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates.FenteRioFooterDetails
import listitem.DisplayableItem

fun createFooterDelegate(tracker: CTAClickTracker): AdapterDelegate<List<DisplayableItem>> {
    return ListAdapterDelegate<FenteRioFooterDetails, DisplayableItem, FooterBinding>(
        createLayoutInflater = { layoutInflater, parent ->
            FooterBinding.inflate(layoutInflater, parent, false)
        },
        checkIfOff = { item, _, _ -> item is FenteRioFooterDetails },
        block = {
            bind {
                // Spaces are stripped once, and the result feeds both the label and the dial URI,
                // so "1800 123 456" is both shown and dialed as "1800123456".
                val helplineNumber = item.fenteRioHelplineNumber.replace(" ", "")
                binding.tvHelplineNumber.text = helplineNumber
                // The listener is replaced on every bind, so a recycled view always dials the
                // number of the item it currently shows.
                binding.helplineCallButton.setOnClickListener {
                    // The event is tracked before the dial attempt, so it is logged even when the
                    // dialer cannot be opened.
                    tracker.trackEvent("zalvara_live_onboarding_helpline_number_clicked")
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", helplineNumber, null)
                    )
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No app on the device handles ACTION_DIAL.
                    }
                }
            }
        },
        viewGroupflaterInflater = { LayoutInflater.from(it.context) })
}
