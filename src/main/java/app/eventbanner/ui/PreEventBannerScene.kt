/*
 * Builds a pre-event banner for an attending event, inflating its layout, filling in the status
 * text and click actions, and showing it inside the parent as a transition Scene. Which entry
 * animation plays depends on two flags read from and cleared on the real-time matches banner
 * fragment's companion, so the flags are shared by every banner built this way. For events
 * happening today, a countdown starts when the banner's root view attaches to a window and is
 * cancelled when it detaches or when cancelTimer is called. Each timer tick either reports that
 * the event is live or redraws the days, hours and minutes texts.
 */
package app.eventbanner.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import databinding.PreEventBannerBinding
import banner.CancellableBanner
import animation.TransitionBuilder
import common.BaseIdState
import viewmodel.BannerEvent
import viewmodel.BannerViewModel
import app.viewscope.viewScope
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioStoppageType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.yadavshaadi.android.R
import event.state.FenteRioEventState
import timer.CountdownState
import timer.EventCardTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds at most one running timer job per instance, and the callbacks passed in are only invoked
 * from the dismiss and CTA clicks.
 */
class PreEventBannerScene(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: BannerViewModel
) : CancellableBanner {

    /**
     * Kept so that a restarted timer, a detach or cancelTimer can stop the previous collector.
     */
    private var timerJob: Job? = null

    fun bind(
        eventCardTimer: EventCardTimer,
        state: FenteRioEventState.Attending,
        parent: ViewGroup,
        isExpanded: Boolean
    ) {
        val inflater = LayoutInflater.from(parent.context)

        // Inflated with attachToRoot false because the Scene below, not the inflater, puts the
        // root into the parent.
        val binding = PreEventBannerBinding
            .inflate(inflater, parent, false)

        // When collapsed, the description keeps whatever text the layout defines.
        if (isExpanded) {
            binding.descriptionText.setText(R.string.zalvara_live_banner_description)
        }
        binding.leftStroke.visibility = View.GONE
        binding.rightStroke.visibility = View.GONE

        // Only TODAY keeps the countdown visible. TOMORROW and OTHER hide it and move the
        // guideline to 0.59.
        val statusTextRes = when (state.exactEventDay) {
            EventDay.TODAY -> parent.context.getString(
                R.string.zalvara_live_event_status_today_text,
                state.eventTime,
            )

            EventDay.TOMORROW -> {
                binding.countdownTimerContainer.visibility = View.GONE
                binding.guideline.setGuidelinePercent(0.59f)
                parent.context.getString(
                    R.string.zalvara_live_event_status_tomorrow_text,
                    state.eventTime,
                )
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.visibility = View.GONE
                binding.guideline.setGuidelinePercent(0.59f)
                parent.context.getString(
                    R.string.zalvara_live_event_status_date_text,
                    state.dateInfo,
                    state.eventTime,
                )
            }
        }
        binding.eventLiveLabel.text = statusTextRes

        BaseIdState.applyTextColors(
            binding.eventLiveLabel,
            R.color.red_24,
            R.color.pink_4,
            parent.context
        )

        // Records the dismissal under this event's id before handing control to the caller.
        binding.dismissButton.setOnClickListener {
            viewModel.saveValue("zalvara_live_banner_premium_dismissed", state.eventId)
            onDismiss.invoke()
        }
        // Records the click, then opens the stoppage screen with an FYI type, the banner payment
        // source and the event's own timing and pricing flags.
        binding.ctaButton.setOnClickListener {
            viewModel.saveValue("matches_sl_banner_yes_click", state.eventId)
            openStoppageActivity.invoke(
                StoppageData(
                    stoppageType = FenteRioStoppageType.FYI,
                    isMonetized = state.isMonetization,
                    isFreeTrial = state.isFreeTicket,
                    paymentSource = FenteRioPaymentSourceProvider.BANNER.value,
                    startTime = state.eventTime,
                    startDate = state.dateInfo,
                    eventId = state.eventId,
                    exactEventDay = state.exactEventDay,
                )
            )
        }

        // The scene is only constructed here and takes effect when one of the three entry paths
        // below enters it.
        val scene = Scene(parent, binding.root)

        binding.root.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    // No timer runs for events on other days, since their countdown container is
                    // hidden.
                    if (state.exactEventDay == EventDay.TODAY) {
                        v.viewScope.launch {
                            startTimer(binding, parent.viewScope, state, eventCardTimer)
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Stops ticks from writing into views that are no longer on screen.
                    timerJob?.cancel()
                }
            }
        )

        // Pick the entry animation from the flags shared through the fragment's companion
        val fragmentState = FenteRioRealTimeMatchesBannerFragment.Companion
        // A first animation request runs the built transition once and clears shouldAnimate, so
        // later binds skip this branch.
        if (fragmentState.shouldAnimate() && !fragmentState.hasAnimated()) {
            fragmentState.setShouldAnimate(false)
            TransitionManager.go(scene, TransitionBuilder().build())
        } else if (fragmentState.hasAnimated()) {
            // After an earlier animation, the next bind fades in over 1400 ms and then clears
            // hasAnimated, so the bind after that enters without animation.
            parent.viewScope.launch {
                val transition = Fade(Fade.IN).apply {
                    duration = 1400L
                }
                TransitionManager.go(scene, transition)
                fragmentState.setHasAnimated(false)
            }
        } else {
            // With neither flag set, the layout replaces the parent's content immediately.
            scene.enter()
        }
    }

    override fun cancelTimer() {
        timerJob?.cancel()
    }

    private fun bindTexts(
        binding: PreEventBannerBinding,
        countdown: CountdownState
    ) {
        binding.daysText.text = countdown.days
        binding.hoursText.text = countdown.hours
        binding.minutesText.text = countdown.minutes
    }

    /**
     * Launches in the scope passed in rather than the scope of the coroutine that calls it, and
     * the returned job is kept in timerJob.
     */
    private fun startTimer(
        binding: PreEventBannerBinding,
        scope: CoroutineScope,
        state: FenteRioEventState.Attending,
        eventCardTimer: EventCardTimer
    ) {
        // Restarting replaces the old collector so two timers never write to the same views.
        timerJob?.cancel()
        timerJob = scope.launch {
            // collectLatest drops work for a tick that is still running when the next one arrives.
            eventCardTimer.ticks().collectLatest { nowMillis ->
                ensureActive()
                // The live window includes both ends. For example, with a start of 1,000 and an
                // end of 5,000, a tick at 5,000 counts as live, but a tick at 5,001 goes to the
                // countdown branch.
                val eventMillis = state.eventTimeStamp
                val endMillis = state.moderatorSessionEndTimeStamp

                // While the event is running, report the tick; before it starts, show the countdown
                if (nowMillis in eventMillis..endMillis) {
                    viewModel.dispatch(
                        BannerEvent.EventLive(state.eventId, nowMillis)
                    )
                } else {
                    // The remaining time is the start minus the current tick. For example, a start
                    // of 10,000 and a tick at 4,000 pass 6,000 to the timer's formatter.
                    val countdownState =
                        eventCardTimer.toCountdownState(state.eventTimeStamp - nowMillis)
                    bindTexts(binding, countdownState)
                }
            }
        }
    }

}
