/*
 * Binds one event card row: the CTA area, the calendar button, the free ticket banner, the date
 * and text fields, the pass status and menu, and the expandable description. invoke registers two
 * callbacks through the adapter DSL, onExpandToggle and onBind, and both read adapterBinding.item
 * when they run, so they act on whatever item is bound then. A SparseBooleanArray created in
 * invoke is shared by those callbacks and the companion helpers to hold the expanded flag per
 * event id. Experiment bucket B enables the calendar button, the pass status and the menu.
 */
package app.adapter.delegates

import android.text.SpannableString
import android.text.Spanned
import android.util.SparseBooleanArray
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ItemFenteRioEventCardBinding as EventCardBinding2
import app.listing.state.ListingEventState
import cta.CtaStateManager
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import event.state.FenteRioEventState
import adapterdsl.AdapterDelegateBinding
import adapterdsl.colorOf
import adapterdsl.onBind
import adapterdsl.onExpandToggle

/**
 * eventType limits the free ticket banner to Upcoming listings and the pass status to Completed
 * ones; openCalendar receives the event state when the calendar button is tapped.
 */
internal class EventCardDelegate(
    private val fenteRioCtaStateManager: CtaStateManager,
    private val eventType: FenteRioEventType,
    private val addToCalendarExperiment: ExperimentBucket,
    private val refundPassExperiment: ExperimentBucket,
    private val openCalendar: (FenteRioEventState) -> Unit
) :
    (AdapterDelegateBinding<ListingEventState, EventCardBinding2>) -> Unit {
    companion object {
        /**
         * An event id with no stored entry defaults to false, so an event never toggled counts as
         * collapsed.
         */
        private fun isExpanded(
            item: ListingEventState,
            expandedStateMap: SparseBooleanArray
        ): Boolean = item.listingEventState.eventId.let { expandedStateMap.get(it, false) }

        private fun bindExpanded(
            adapterBinding: AdapterDelegateBinding<ListingEventState, EventCardBinding2>,
            expanded: Boolean,
            binding: EventCardBinding2
        ) {
            if (expanded) {
                binding.expandableText.expand(true)
            } else {
                binding.expandableText.collapse(true)
            }

            // Two trailing spaces are added so the last one can carry the arrow image while the
            // other keeps a gap; a 10 character name gives length 12 and the span covers 11 to 12.
            val text = SpannableString(adapterBinding.item.listingEventState.eventName + "  ")
            // If the drawable can't be loaded, getDrawable returns null, the apply block is
            // skipped and the label shows the name with no arrow.
            ContextCompat.getDrawable(
                adapterBinding.context,
                if (expanded) R.drawable.ic_arrow_up_rounded else R.drawable.ic_arrow_down_rounded
            )?.apply {
                text.setSpan(
                    CenteredImageSpan(this, -4),
                    text.length - 1,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.expandToggle.text = text
        }
    }


    override fun invoke(
        adapterBinding: AdapterDelegateBinding<ListingEventState, EventCardBinding2>
    ) {
        // Expanded state of the description, keyed by event id
        val expandedStateMap = SparseBooleanArray()

        // On an expand toggle this updates the CTA state for the current event, then stores and
        // reapplies the existing flag without flipping it, so the card is redrawn in its recorded
        // state.
        adapterBinding.onExpandToggle {
            fenteRioCtaStateManager.updateState(adapterBinding.item.listingEventState)
            val expanded = isExpanded(adapterBinding.item, expandedStateMap)
                .also { expandedStateMap.put(adapterBinding.item.listingEventState.eventId, it) }
            bindExpanded(adapterBinding, expanded, adapterBinding.binding)
        }
        adapterBinding.onBind {
            val state = adapterBinding.item.listingEventState
            val view = fenteRioCtaStateManager.viewFor(state)
            view.render(ctaManager = adapterBinding.binding.fenteRioCtaManager, state = state)

            // Only bucket B touches the calendar button: attending or invited events show it and
            // open the calendar on tap, others hide it.
            if (ExperimentBucket.B == addToCalendarExperiment) {
                if (adapterBinding.item.listingEventState.isAttendingOrInvited()) {
                    val addToCalendar = adapterBinding.binding.addToCalender
                    addToCalendar.visibility = View.VISIBLE
                    addToCalendar.setOnClickListener {
                        openCalendar(adapterBinding.item.listingEventState)
                    }
                } else {
                    adapterBinding.binding.addToCalender.visibility = View.GONE
                }
            }

            // Both outcomes set visibility, so a recycled row never keeps a banner from its
            // previous event.
            adapterBinding.binding.freeTicketBanner.apply {
                visibility =
                    if (eventType == FenteRioEventType.Upcoming && state.isFreeTicket) View.VISIBLE
                    else View.GONE
            }

            adapterBinding.binding.dateView.setDate(state.eventTimeStamp)
            adapterBinding.binding.monthView.text = state.eventMonth
            // Pads the day to two digits, so 7 becomes 07 and 23 stays 23.
            adapterBinding.binding.dayView.text = String.format("%02d", state.eventDay)
            adapterBinding.binding.descriptionView.text = state.eventDescription
            adapterBinding.binding.timingView.text = state.eventTimingDetails

            if (refundPassExperiment == ExperimentBucket.B) {
                if (state.passStatus.value.isNotEmpty() && eventType == FenteRioEventType.Completed) {
                    adapterBinding.binding.passStatusContainer.visibility = View.VISIBLE
                    adapterBinding.binding.passStatusText.text = state.passStatus.value
                    adapterBinding.binding.passStatusText.setTextColor(
                        adapterBinding.colorOf(state.passStatus.color)
                    )
                } else {
                    adapterBinding.binding.passStatusContainer.visibility = View.GONE
                }

                // The menu tap first tracks the kebab click, then opens the share menu with the
                // feedback URL; picking its item tracks the feedback click.
                if (state is FenteRioEventState.PostEvent) {
                    adapterBinding.binding.ivMenu.visibility = View.VISIBLE
                    adapterBinding.binding.ivMenu.setOnClickListener {
                        sendKebabClickEvent(state)
                        showShareMenu(adapterBinding, state.feedbackUrl) {
                            sendFeedbackClickEvent(adapterBinding.item.listingEventState)
                        }
                    }
                } else {
                    adapterBinding.binding.ivMenu.visibility = View.GONE
                }
            }

            // A tap flips the stored flag and saves it before redrawing; the first tap on an event
            // with no entry goes from false to true and expands it.
            adapterBinding.binding.expandToggle.setOnClickListener {
                val expanded = (!isExpanded(adapterBinding.item, expandedStateMap))
                    .also { expandedStateMap.put(adapterBinding.item.listingEventState.eventId, it) }
                bindExpanded(adapterBinding, expanded, adapterBinding.binding)

            }
        }
    }
}
