/*
 * Renders an event card for an attending state and keeps its countdown running. inflateInto
 * creates the binding and calls bindState at once. bindState fills the attendee avatars and the
 * capped interest count, and wires the yes button. It then shows either a whole-days label or a
 * per-tick timer fed by EventCardTimer. The running tick collection is kept in tickJob, so every
 * rebind and clearBinding can cancel it before a new one starts or the binding is dropped.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.EventCardBinding
import app.event.action.EventAction
import app.ui.binding.loadImage
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.yadavshaadi.android.R
import event.state.DaysLeftStatus
import event.state.FenteRioEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import timer.CountdownState
import timer.EventCardTimer
import viewlifecycle.lifecycleScope

/**
 * When scope is null, bindState collects ticks on the card root's lifecycle scope with the main
 * dispatcher instead.
 */
class MonetizationPreEventView(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope?,
) : EventCardView<FenteRioEventState.Attending, EventCardBinding>(),
    CountdownView {

    override var binding: EventCardBinding? = null
    /**
     * Holds the current tick collection. It is null before the first timer bind and after
     * clearBinding.
     */
    private var tickJob: Job? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.Attending) {
        binding = EventCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.Attending) {
        // Calls made before inflation or after clearBinding return here without touching any view.
        val binding = binding ?: return
        //1. images
        if (state.interestedCount <= 2) {
            // INVISIBLE rather than GONE keeps the avatar group's space reserved in the layout
            // when two or fewer people are interested.
            binding.group0.visibility = View.INVISIBLE
        } else if (state.interestedCount > 2) {
            binding.group0.visibility = View.VISIBLE
            // Only lists of one or two images change the avatars; an empty or longer list leaves
            // the images and border from an earlier bind.
            when (state.imagesList.size) {
                1 -> {
                    binding.image1.loadImage(state.imagesList[0])
                    binding.imageBorder2.visibility = View.GONE
                }
                2 -> {
                    binding.imageBorder2.visibility = View.VISIBLE
                    binding.image1.loadImage(state.imagesList[0])
                    binding.image2.loadImage(state.imagesList[1])
                }
                else -> {}
            }
            // The label is capped: 5 interested shows "+ 5", and 1500 shows "+ 999".
            val extraCount =
                if (state.interestedCount <= 999) state.interestedCount else 999
            binding.extraCountText.setText("+ $extraCount")
        }
        binding.yesButton.setOnClickListener {
            // The click is tracked first. Then the FYI stoppage is opened with this state's event,
            // monetization and free-ticket fields, tagged with the widget payment source.
            state.sendAction.dispatchAction(
                EventAction.TrackAction(
                    "dorvania_sl_widget_yes_cta_click",
                    state.eventId,
                    state.memberInvitationStatus,
                    eventStatus = state.eventStatus
                )
            )
            val data = StoppageData(
                stoppageType = FenteRioStoppageType.FYI,
                isMonetized = state.isMonetization,
                isFreeTrial = state.isFreeTicket,
                startTime = state.eventTime,
                paymentSource = FenteRioPaymentSourceProvider.WIDGET.value,
                eventId = state.eventId,
                startDate = state.dateInfo,
                exactEventDay = state.exactEventDay,
            )
            state.sendAction.dispatchAction(EventAction.OpenFyiStoppage(data))
        }

        // Cancelling first means a rebind never leaves two collectors writing to the same timer
        // views, even when the new state switches to the days label.
        tickJob?.cancel()
        if(state.countdownType is DaysLeftStatus.DaysLeft){
            //1.show days text
            binding.countdownTimerContainer.visibility = View.GONE
            binding.tvDaysLeft.visibility = View.VISIBLE
            // For days == 1 the label gets "Day", otherwise "Days"; for example, 3 passes the
            // arguments "3" and "Days".
            binding.tvDaysLeft.text = binding.root.context.getString(
                R.string.zalvara_live_days_left,
                (state.countdownType as DaysLeftStatus.DaysLeft).days.toString(),
                if((state.countdownType as DaysLeftStatus.DaysLeft).days == 1) "Day" else "Days"
            )

        }else {
            //2.show timer
            binding.tvDaysLeft.visibility = View.GONE
            binding.countdownTimerContainer.visibility = View.VISIBLE
            // This local shadows the constructor property. The fallback adds Dispatchers.Main to
            // the view's lifecycle scope, so view updates run on the main thread.
            val scope: CoroutineScope = scope ?: binding.root.lifecycleScope + Dispatchers.Main
            tickJob = eventCardTimer.ticks().onEach {
                // Once a tick passes the event start, the event is reported live as a Future type
                // with refresh. The collection is then cancelled so no further ticks arrive.
                if (it > state.eventTimeStamp) {
                    state.sendAction.dispatchAction(
                        EventAction.SetEventLive(
                            state.eventId,
                            eventType = FenteRioEventType.Future,
                            isWidgetRefreshNeeded = true
                        )
                    )
                    currentCoroutineContext().cancel()
                } else {
                    // Remaining time is start minus tick. For example, start 10_000 and tick 4_000
                    // give toCountdownState(6_000), and a tick equal to the start still lands here
                    // with zero remaining.
                    bindCountdown(binding, eventCardTimer.toCountdownState(state.eventTimeStamp - it))
                }
            }.launchIn(scope)
        }
    }

    override fun clearBinding() {
        // Ticks are cancelled before the binding is nulled, because the collector captured the
        // binding and would otherwise keep writing to its views.
        tickJob?.cancel()
        tickJob = null
        binding = null
    }

    /**
     * The order of the three views passed to setTimerText decides which countdown part each one
     * shows.
     */
    private fun bindCountdown(binding: EventCardBinding, countdownState: CountdownState) {
        val day = binding.tvHoursLeft
        val hour = binding.tvMinutesLeft
        val minute = binding.tvSecondsLeft
        setTimerText(countdownState, day, hour, minute)
    }
}
