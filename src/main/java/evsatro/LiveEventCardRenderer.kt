/*
 * Builds a live event card inside a parent view group, wires its call-to-action button and drives
 * a countdown to the moderator session end. The render method inflates and fills the card, starts
 * the countdown each time the card attaches to a window, and chooses how the card enters the
 * parent. The startTimer method collects ticks from the supplied timer into timerJob, which
 * cancelTimer and every restart cancel, so a new countdown always replaces the old one. When a
 * tick passes the end time, the view model is asked to delete and refresh the event.
 */
package evsatro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import animation.TransitionBuilder
import app.databinding.EventCardBinding
import app.event.action.EventAction
import app.viewscope.viewScope
import banner.CancellableBanner
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment.FenteRioRealTimeEventFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.yadavshaadi.android.R
import common.BaseIdState
import event.state.FenteRioEventState
import fenterio.eventcard.viewmodel.FenteRioEventCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timer.CountdownState
import timer.EventCardTimer

/**
 * The view model receives tracking, join and delete-and-refresh actions, and openStoppageActivity
 * handles the monetized join path.
 */
class LiveEventCardRenderer(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
    val viewModel: FenteRioEventCardViewModel
) : CancellableBanner {
    /**
     * Holds the running tick collection; it is replaced on every start and cancelled by
     * cancelTimer or once the end time passes.
     */
    private var timerJob: Job? = null

    /**
     * Copies the day, hour and minute strings of a countdown into the card's three labels.
     */
    private fun bindTexts(binding: EventCardBinding, countdown: CountdownState) {
        binding.tvDaysLeft.text = countdown.days
        binding.tvHoursLeft.text = countdown.hours
        binding.tvMinutesLeft.text = countdown.minutes
    }

    private fun startTimer(
        binding: EventCardBinding,
        scope: CoroutineScope,
        state: FenteRioEventState.Live,
        timer: EventCardTimer
    ) {
        // Cancels any earlier collection first, so re-attaching the card does not leave two timers
        // writing to the labels.
        timerJob?.cancel()
        // Runs the collection in the given scope on the main dispatcher, because bindTexts writes
        // to views.
        timerJob = timer.ticks()
            .onEach { tick ->
                // Once the session end time has passed, notify the view model and stop ticking.
                if (tick > state.moderatorSessionEndTimeStamp) {
                    viewModel.dispatchAction(EventAction.DeleteAndRefreshEvents(state.eventId, FenteRioEventType.Confirmed))
                    timerJob?.cancel()
                } else {
                    // Remaining time is the end minus the tick; with an end of 5000 and a tick of
                    // 2000, the countdown is built from 3000.
                    bindTexts(binding, timer.toCountdownState(state.moderatorSessionEndTimeStamp - tick))
                }
            }
            .launchIn(scope + Dispatchers.Main)
    }

    /**
     * Expects a live event state; eventCardTimer supplies the ticks that are compared against its
     * moderator session end time stamp.
     */
    fun render(eventCardTimer: EventCardTimer, state: FenteRioEventState.Live, parent: ViewGroup) {
        // Inflates with attachToRoot set to false; the Scene below is what places the root into
        // parent.
        val binding = EventCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.eventName.text = state.eventName
        binding.eventDescription.text = state.eventDescription
        BaseIdState.applyTextColors(binding.eventLiveLabel, R.color.red_24, R.color.pink_4, parent.context)

        binding.upgradeButton.setOnClickListener {
            // Monetized events record an upgrade click and open the stoppage screen as JoinNow
            // with listing as the payment source; other events record a join-now click and join
            // directly.
            if (state.isMonetization) {
                viewModel.dispatchAction(EventAction.TrackCTAClick("listing_sl_upgrade_click", state.eventId))
                openStoppageActivity(
                    StoppageData(
                        stoppageType = FenteRioStoppageType.JoinNow,
                        showFreeTrialSuccess = state.isFreeTicketNotConfirmed,
                        isMonetized = state.isMonetization,
                        isFreeTrial = state.isFreeTicket,
                        paymentSource = FenteRioPaymentSourceProvider.LISTING.value,
                        showDeductionQuota = state.isPaidNotConfirmed,
                        endTime = state.moderatorSessionEndTimeStamp,
                        eventId = state.eventId
                    )
                )
            } else {
                viewModel.dispatchAction(EventAction.TrackCTAClick("listing_sl_joinnow_click", state.eventId))
                viewModel.dispatchAction(EventAction.OnJoinEvent(state.eventId, state.moderatorSessionEndTimeStamp, state.moderatorSessionLink, state.callType, state.isPaidNotConfirmed, state.isFreeTicketNotConfirmed))
            }
        }

        binding.root.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewScope.launch {
                    // Launches the timer in the parent's viewScope rather than the card's own, and
                    // restarts it on every attach, because startTimer cancels the previous job.
                    startTimer(binding, parent.viewScope, state, eventCardTimer)
                }
            }

            // Detaching does nothing, so the countdown stops only through cancelTimer, when the
            // end time passes, or when its scope ends.
            override fun onViewDetachedFromWindow(v: View) {
            }
        })

        // Animate the card in when a transition is pending or running; otherwise show it directly.
        val scene = Scene(parent, binding.root)
        // When a transition is pending and none is running, the code clears the pending flag and
        // runs the built transition once.
        if (FenteRioRealTimeEventFragment.isTransitionPending() && !FenteRioRealTimeEventFragment.isTransitionRunning()) {
            FenteRioRealTimeEventFragment.setTransitionPending(false)
            TransitionManager.go(scene, TransitionBuilder().build())
        } else if (FenteRioRealTimeEventFragment.isTransitionRunning()) {
            parent.viewScope.launch {
                val fade = Fade(Fade.IN).apply {
                    setDuration(1400L)
                }
                TransitionManager.go(scene, fade)
                FenteRioRealTimeEventFragment.setTransitionRunning(false)
            }
        } else {
            // With no transition state set, the scene is shown at once without animation.
            scene.enter()
        }
    }

    /**
     * Satisfies CancellableBanner by stopping the countdown without touching the card's views.
     */
    override fun cancelTimer() {
        timerJob?.cancel()
    }
}
