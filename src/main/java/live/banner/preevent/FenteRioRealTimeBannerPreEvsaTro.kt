/*
 * Builds a countdown banner for an attended event inside a parent ViewGroup, wires its dismiss and
 * call-to-action buttons, and keeps a timer running while the banner's root view is attached.
 * render inflates the binding, fills the label and colours, and enters a Scene with one of three
 * transitions, chosen from flags on the matches banner fragment. Attaching the root starts
 * launchTimer, which collects ticks and either updates the day, hour and minute texts or
 * dispatches an EventLive event once a tick falls inside the event window. The timerJob field is
 * shared by the attach listener, launchTimer and cancelTimer.
 */
package live.banner.preevent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import databinding.PreEventBannerBinding
import app.viewscope.viewScope
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.yadavshaadi.android.R
import common.BaseIdState
import event.state.FenteRioEventState
import timer.CountdownState
import timer.EventCardTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import banner.CancellableBanner
import animation.TransitionBuilder
import viewmodel.BannerEvent
import viewmodel.BannerViewModel

class FenteRioRealTimeBannerPreEvsaTro(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: BannerViewModel
) : CancellableBanner {

    /**
     * Holds the running countdown coroutine; launchTimer replaces it, and a detach or cancelTimer
     * cancels it.
     */
    private var timerJob: Job? = null

    override fun cancelTimer() {
        timerJob?.cancel()
    }

    fun render(eventCardTimer: EventCardTimer, state: FenteRioEventState.Attending, parent: ViewGroup) {
        val binding = PreEventBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.eventLiveLabel.text = parent.context.getString(
            R.string.zalvara_live_fyi_event_status_text,
            state.eventTime
        )
        BaseIdState.applyTextColors(
            binding.eventLiveLabel,
            R.color.red_24,
            R.color.pink_4,
            parent.context
        )
        binding.dismissButton.setOnClickListener { onDismissClicked(state, it) }
        binding.ctaButton.setOnClickListener { onYesClicked(state, it) }
        // The root was inflated with attachToRoot false, so it joins parent only when this scene
        // is entered through TransitionManager.go or scene.enter.
        val scene = Scene(parent, binding.root)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.viewScope.launch {
                    // The collector runs in parent's viewScope rather than the banner view's
                    // scope, so the detach callback cancels it explicitly through timerJob.
                    launchTimer(binding, parent.viewScope, state, eventCardTimer)
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                timerJob?.cancel()
            }
        })
        when {
            // Runs the built transition once and clears shouldAnimate, so a later render with
            // hasAnimated still false falls through to a plain enter.
            FenteRioRealTimeMatchesBannerFragment.shouldAnimate() && !FenteRioRealTimeMatchesBannerFragment.hasAnimated() -> {
                FenteRioRealTimeMatchesBannerFragment.setShouldAnimate(false)
                TransitionManager.go(scene, TransitionBuilder().build())

            }

            // When hasAnimated is set, fades in over 1400 ms and then clears the flag, so the next
            // render enters without animation unless a flag is set again.
            FenteRioRealTimeMatchesBannerFragment.hasAnimated() -> {
                parent.viewScope.launch {
                    TransitionManager.go(scene, Fade(Fade.IN).apply { duration = 1400L })
                    FenteRioRealTimeMatchesBannerFragment.setHasAnimated(false)

                }
            }

            else -> {
                scene.enter()
            }
        }
    }

    private fun onDismissClicked(state: FenteRioEventState.Attending, view: View) {
        // Stores the dismissal under the event id before handing control back through onDismiss.
        viewModel.saveValue(
            "zalvara_live_banner_premium_dismissed",
            state.eventId
        )
        onDismiss()
    }

    private fun onYesClicked(state: FenteRioEventState.Attending, view: View) {
        // Stores the yes click under the event id, then opens the stoppage screen with the FYI
        // type, the banner payment source and the event's timing fields.
        viewModel.saveValue(
            "matches_sl_banner_yes_click",
            state.eventId
        )
        openStoppageActivity(
            StoppageData(
                stoppageType = FenteRioStoppageType.FYI,
                isMonetized = state.isMonetization,
                isFreeTrial = state.isFreeTicket,
                paymentSource = FenteRioPaymentSourceProvider.BANNER.value,
                startTime = state.eventTime,
                startDate = state.dateInfo,
                eventId = state.eventId,
                exactEventDay = state.exactEventDay
            )
        )
    }

    private fun bindTexts(binding: PreEventBannerBinding, state: CountdownState) {
        binding.daysText.text = state.days
        binding.hoursText.text = state.hours
        binding.minutesText.text = state.minutes
    }

    private fun launchTimer(
        binding: PreEventBannerBinding,
        scope: CoroutineScope,
        state: FenteRioEventState.Attending,
        card: EventCardTimer
    ) {
        // Cancelling first stops a re-attach from leaving two collectors writing into the same
        // binding.
        timerJob?.cancel()
        timerJob = scope.launch {
            // collectLatest abandons handling of an earlier tick when a newer one arrives.
            card.ticks().collectLatest { now ->
                ensureActive()
                // While the event is running, hand over to the view model instead of counting down
                if (now <= state.moderatorSessionEndTimeStamp && state.eventTimeStamp <= now) {
                    viewModel.dispatch(BannerEvent.EventLive(state.eventId, now))
                } else {
                    // Reached when now is outside the event window. For example, eventTimeStamp
                    // 1000 and now 400 pass a remaining value of 600 to toCountdownState.
                    bindTexts(
                        binding,
                        card.toCountdownState(
                            state.eventTimeStamp - now
                        )
                    )
                }
            }
        }
    }
}
