/*
 * Renders the card for a live event: a countdown to moderatorSessionEndTimeStamp and a join
 * button. Each bindState cancels the previous tick collector and starts a new one in the root
 * view's lifecycleScope on the main dispatcher. When a tick passes the end time, the card requests
 * DeleteAndRefreshEvents for the event as Confirmed and stops collecting. A join click always
 * dispatches a tracking action first. It then either opens the join-now stoppage for monetized
 * events or dispatches OnJoinEvent directly.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LiveEventBinding
import app.event.action.EventAction
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import event.state.FenteRioEventState
import timer.CountdownState
import timer.EventCardTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import viewlifecycle.lifecycleScope

class MonetizationEventView(
    private val eventCardTimer: EventCardTimer,
) : EventCardView<FenteRioEventState.Live, LiveEventBinding>(), CountdownView {

    override var binding: LiveEventBinding? = null

    /**
     * Job of the current tick collector. It is replaced on every bindState.
     */
    private var tickJob: Job? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.Live) {
        binding = LiveEventBinding.inflate(LayoutInflater.from(context), this, true)
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.Live) {
        val binding = binding ?: return
        // The listener is set anew on each bind, so the join click always uses the latest state.
        binding.actionButton.setOnClickListener { onJoinNowClicked(state, it) }
        tickJob?.cancel()
        // No scope is passed in here, so the collector always runs in the root view's
        // lifecycleScope combined with Dispatchers.Main.
        val scope = binding.root.lifecycleScope + Dispatchers.Main
        tickJob = eventCardTimer.ticks().onEach { elapsed ->
            if (elapsed > state.moderatorSessionEndTimeStamp) {
                state.sendAction.dispatchAction(
                    EventAction.DeleteAndRefreshEvents(
                        state.eventId,
                        FenteRioEventType.Confirmed
                    )
                )
                // Cancelling stops further ticks, so DeleteAndRefreshEvents is dispatched only
                // once. Only this collector's job is cancelled, not the host's scope it runs in.
                currentCoroutineContext().cancel()
            } else {
                // For example, an end timestamp of 9000 and an elapsed of 3000 leave 6000, which
                // is converted and shown.
                val remaining = state.moderatorSessionEndTimeStamp - elapsed
                val updatedTimerState = eventCardTimer.toCountdownState(remaining)
                updateTimer(binding, updatedTimerState)
            }
        }.launchIn(scope)
    }

    private fun onJoinNowClicked(
        state: FenteRioEventState.Live,
        view: View,
    ) {
        // The tracking action is dispatched before either join path, so it goes out on every click
        // whatever isMonetization is.
        state.sendAction.dispatchAction(
            EventAction.TrackAction(
                "zalvara_live_join_now_clicked",
                state.eventId,
                state.memberInvitationStatus,
                state.eventStatus
            )
        )
        // Monetized events go through the stoppage sheet, which gets the ticket flags and end
        // time. Other events join at once with the session link and call type.
        if (state.isMonetization) {
            state.sendAction.dispatchAction(
                EventAction.OpenJoinNowStoppage(
                    StoppageData(
                        stoppageType = FenteRioStoppageType.JoinNow,
                        showFreeTrialSuccess = state.isFreeTicketNotConfirmed,
                        isMonetized = state.isMonetization,
                        isFreeTrial = state.isFreeTicket,
                        paymentSource = FenteRioPaymentSourceProvider.WIDGET.value,
                        showDeductionQuota = state.isPaidNotConfirmed,
                        endTime = state.moderatorSessionEndTimeStamp,
                        eventId = state.eventId,
                    )
                )
            )
        } else {
            state.sendAction.dispatchAction(
                EventAction.OnJoinEvent(
                    state.eventId,
                    state.moderatorSessionEndTimeStamp,
                    state.moderatorSessionLink,
                    state.callType,
                    state.isPaidNotConfirmed,
                    state.isFreeTicketNotConfirmed
                )
            )
        }
    }

    private fun updateTimer(binding: LiveEventBinding, countdownState: CountdownState) {
        // This layout uses subtitleText, timeText and countText as the hours, minutes and seconds
        // fields.
        setTimerText(countdownState, binding.subtitleText, binding.timeText, binding.countText)
    }

    override fun clearBinding() {
        binding = null
    }
}
