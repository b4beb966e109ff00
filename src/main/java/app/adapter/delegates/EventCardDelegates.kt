/*
 * Holds the share feedback popup, the tracking helpers used by the event card, and the factory
 * that builds the event list delegate from the card binding factory, the EventCardDelegate binder
 * and an inflater factory. The popup is anchored to the card's menuAnchor view, and picking its
 * single item tracks the click and opens the feedback link. Each tracking helper dispatches a
 * TrackAction through the event state's sendAction, carrying its event id, invitation status and
 * event status.
 */
package app.adapter.delegates

import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.databinding.ItemFenteRioEventCardBinding as EventCardBinding2
import app.event.action.EventAction
import app.listing.state.KeyedState
import app.listing.state.ListingEventState
import app.fenterio.feedback.FeedbackLauncher
import cta.CtaStateManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import event.state.FenteRioEventState
import adapterdsl.AdapterDelegateBinding
import dsl.ListAdapterDelegate

internal fun showShareMenu(
    adapterBinding: AdapterDelegateBinding<ListingEventState, EventCardBinding2>,
    feedbackLink: String,
    track: () -> Unit,
) {
    // This string is both the item's title and the value matched in onShareItemClicked, so
    // changing only one stops the item from reacting.
    val shareFeedback = "Share Feedback"
    val popupMenu = PopupMenu(adapterBinding.context, adapterBinding.binding.menuAnchor).apply {
        menu.add(shareFeedback)
        gravity = Gravity.END
        setOnMenuItemClickListener { item ->
            onShareItemClicked(shareFeedback, track, adapterBinding, feedbackLink, item)
        }
    }
    popupMenu.show()
}

private fun onShareItemClicked(
    shareFeedback: String,
    track: () -> Unit,
    binding: AdapterDelegateBinding<ListingEventState, EventCardBinding2>,
    feedbackLink: String,
    item: MenuItem
): Boolean {
    // Returning true marks the click as handled; items with any other title return false.
    return when (item.title) {
        shareFeedback -> {
            track()
            FeedbackLauncher.launchUrlWithHelp(binding.context, feedbackLink)
            true
        }

        else -> false
    }
}

internal fun sendFeedbackClickEvent(eventState: FenteRioEventState) {
    eventState.sendAction.dispatchAction(
        EventAction.TrackAction(
            "sl_event_listing_card_feedback_clicked",
            eventState.eventId,
            eventState.memberInvitationStatus,
            eventState.eventStatus
        )
    )
}

internal fun sendKebabClickEvent(eventState: FenteRioEventState) {
    eventState.sendAction.dispatchAction(
        EventAction.TrackAction(
            eventName = "zalvara_live_kebab_menu_clicked",
            eventId = eventState.eventId,
            memberInvitationStatus = eventState.memberInvitationStatus,
            eventStatus = eventState.eventStatus
        )
    )
}

fun createEventListingDelegate(
    fenteRioCTAStateManager: CtaStateManager,
    eventType: FenteRioEventType,
    fenteRioAddToCalendarExperiment: ExperimentBucket,
    fenteRioRefundPassExperiment: ExperimentBucket,
    openCalendar: (FenteRioEventState) -> Unit
): AdapterDelegate<List<KeyedState>> = ListAdapterDelegate(
    createLayoutInflater = CardBindingFactory,
    checkIfOff = { item, _, _ -> item is ListingEventState },
    block = EventCardDelegate(
        fenteRioCTAStateManager,
        eventType,
        fenteRioAddToCalendarExperiment,
        fenteRioRefundPassExperiment,
        openCalendar
    ),
    viewGroupflaterInflater = LayoutInflaterFactory
)
