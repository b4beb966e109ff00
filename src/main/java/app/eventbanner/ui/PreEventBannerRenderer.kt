/*
 * Builds the pre-event banner inside a parent view. The banner's status text and layout depend on
 * which day the event falls on. render inflates the layout, wires the dismiss button and fills the
 * status label. It then enters a transition Scene, using one of three animation paths chosen from
 * flags on the matches-banner fragment's companion. Once the banner root is attached to a window,
 * AttachStateListener starts restartTimer for events happening today. Detaching the view or
 * calling cancelTimer cancels the single shared timerJob.
 */
package app.eventbanner.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import databinding.PreEventBannerBinding
import app.viewscope.viewScope
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.FenteRioRealTimeMatchesBannerFragment
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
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

class PreEventBannerRenderer(
    private val onDismiss: () -> Unit,
    val viewModel: BannerViewModel,
) : CancellableBanner {

    /**
     * restartTimer cancels any existing job before assigning a new one, so this field points to at
     * most one live countdown collection.
     */
    private var timerJob: Job? = null
    override fun cancelTimer() {
        timerJob?.cancel()
    }

    fun render(
        eventCardTimer: EventCardTimer,
        state: FenteRioEventState.Attending,
        parent: ViewGroup,
        isStandaloneCard: Boolean,
    ) {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PreEventBannerBinding.inflate(inflater, parent, false)

        binding.dismissButton.setOnClickListener {
            onDismissClicked(state, it)
        }

        if (isStandaloneCard) {
            binding.descriptionText.setText(R.string.zalvara_live_banner_description)
        }
        // Both strokes are hidden whether or not the card is standalone.
        binding.leftStroke.visibility = View.GONE
        binding.rightStroke.visibility = View.GONE

        // Only TODAY leaves the countdown container visible. TOMORROW and OTHER hide it and move
        // the guideline to 0.74 to reuse the space. OTHER also puts dateInfo before the time.
        val liveEventStatus = when (state.exactEventDay) {

            EventDay.TODAY -> parent.context.getString(
                R.string.zalvara_live_event_status_today_text,
                state.eventTime,
            )

            EventDay.TOMORROW -> {
                binding.countdownTimerContainer.visibility = View.GONE
                binding.guideline.setGuidelinePercent(0.74f)
                parent.context.getString(
                    R.string.zalvara_live_event_status_tomorrow_text,
                    state.eventTime,
                )
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.visibility = View.GONE
                binding.guideline.setGuidelinePercent(0.74f)
                parent.context.getString(
                    R.string.zalvara_live_event_status_date_text,
                    state.dateInfo,
                    state.eventTime,
                )
            }

        }

        binding.eventLiveLabel.text = liveEventStatus
        BaseIdState.applyTextColors(
            textView = binding.eventLiveLabel,
            backgroundStart = R.color.red_24,
            backgroundEnd = R.color.pink_4,
            context = parent.context
        )

        // Entering this scene replaces the parent's current children with binding.root.
        val scene = Scene(parent, binding.root)

        // The listener is registered before the scene is entered, so the attach caused by entering
        // it is observed and the timer can start.
        binding.root.addOnAttachStateChangeListener(
            AttachStateListener(
                state = state,
                binding = binding,
                parent = parent,
                eventCardTimer = eventCardTimer
            )
        )

        // If shouldAnimate is set and hasAnimated is not, the built transition runs and
        // shouldAnimate is cleared so it does not repeat. If hasAnimated is set, a 1400 ms fade
        // runs in the parent's viewScope and then hasAnimated is cleared. In every other case the
        // scene is entered without animation.
        if (FenteRioRealTimeMatchesBannerFragment.Companion.shouldAnimate() && !FenteRioRealTimeMatchesBannerFragment.Companion.hasAnimated()) {
            FenteRioRealTimeMatchesBannerFragment.Companion.setShouldAnimate(false)
            TransitionManager.go(scene, TransitionBuilder().build())
        } else if (FenteRioRealTimeMatchesBannerFragment.Companion.hasAnimated()) {
            parent.viewScope.launch {
                androidx.transition.Fade(Fade.IN).apply {
                    duration = 1400
                    TransitionManager.go(scene, this)
                }
                FenteRioRealTimeMatchesBannerFragment.Companion.setHasAnimated(false)
            }
        } else {
            scene.enter()
        }
    }

    private fun onDismissClicked(state: FenteRioEventState.Attending, it: View?) {
        // The event id is saved under this key before the callback runs, tying the dismissal to
        // this particular event.
        viewModel.saveValue("zalvara_live_banner_premium_dismissed", state.eventId)
        onDismiss.invoke()
    }

    private fun setBannerTexts(binding: PreEventBannerBinding, countdown: CountdownState) {
        binding.daysText.text = countdown.days
        binding.hoursText.text = countdown.hours
        binding.minutesText.text = countdown.minutes
    }

    private fun restartTimer(
        binding: PreEventBannerBinding,
        scope: CoroutineScope,
        state: FenteRioEventState.Attending,
        eventCardTimer: EventCardTimer,
    ) {
        timerJob?.cancel()
        // collectLatest drops work on an earlier tick as soon as a newer tick arrives.
        timerJob = scope.launch {
            eventCardTimer.ticks().collectLatest { now ->
                ensureActive()
                // Inside the live window the view model is told the event is live; before it the countdown is shown.
                if (now <= state.moderatorSessionEndTimeStamp && state.eventTimeStamp <= now) {
                    viewModel.dispatch(
                        BannerEvent.EventLive(
                            state.eventId,
                            now
                        )
                    )
                } else {
                    // For example, eventTimeStamp 10,000 and now 7,000 pass 3,000 to
                    // toCountdownState. The days, hours and minutes strings it returns then fill
                    // the three text views.
                    setBannerTexts(binding, eventCardTimer.toCountdownState(state.eventTimeStamp - now))
                }
            }
        }
    }

    inner class AttachStateListener(
        private val state: FenteRioEventState.Attending,
        private val binding: PreEventBannerBinding,
        private val parent: ViewGroup,
        private val eventCardTimer: EventCardTimer,
    ) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The timer starts only for TODAY, the only case where render keeps the countdown
            // container visible.
            if (state.exactEventDay == EventDay.TODAY) {
                v.viewScope.launch {
                    // The timer job is launched in the parent's viewScope, not in v's; the outer
                    // launch only calls restartTimer.
                    restartTimer(binding, parent.viewScope, state, eventCardTimer)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Detaching cancels the shared job, and a later attach starts a fresh one through
            // onViewAttachedToWindow.
            timerJob?.cancel()
        }
    }
}
