/*
 * Builds a pre-event countdown banner as an AndroidX Scene inside a parent view and keeps its
 * countdown current from timer ticks. render inflates the layout, wires dismissal and enters the
 * scene with one of three transitions, chosen by animation flags on the matches banner fragment.
 * Once the banner root is attached to a window, startTimer collects ticks into one shared job.
 * Inside the event's live window each tick dispatches EventLive to the view model; otherwise it
 * writes days, hours and minutes. The job is cancelled on detach or through cancelTimer.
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
import com.yadavshaadi.android.R
import common.BaseIdState
import event.state.FenteRioEventState
import timer.CountdownState
import timer.EventCardTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import banner.CancellableBanner
import animation.TransitionBuilder
import viewmodel.BannerEvent
import viewmodel.BannerViewModel

class PreEventBannerScene(
    private val onDismiss: () -> Unit,
    val viewModel: BannerViewModel,
): CancellableBanner {

    /**
     * Holds the only running tick collection. startTimer cancels the previous one before replacing
     * it, so repeated attaches do not stack collectors.
     */
    private var job: Job? = null
    override fun cancelTimer() {
        job?.cancel()
    }

    fun render(eventCardTimer: EventCardTimer, state: FenteRioEventState.Attending, sceneParentView: ViewGroup) {
        val binding = PreEventBannerBinding.inflate(LayoutInflater.from(sceneParentView.context), sceneParentView, false)
        binding.dismissButton.setOnClickListener {onDismissClicked(state, it) }
        binding.eventLiveLabel.text = sceneParentView.context.getString(R.string.zalvara_live_fyi_event_status_text, state.eventTime)
        BaseIdState.applyTextColors(binding.eventLiveLabel, R.color.red_24, R.color.pink_4, sceneParentView.context)
        val scene2 = Scene(sceneParentView, binding.root)
        val onAttachChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The timer starts only once the root is attached, so ticks are not written into a
                // banner that is off screen. The collection itself runs in the parent view's
                // scope.
                v.viewScope.launch {
                    this@PreEventBannerScene.startTimer(binding, sceneParentView.viewScope, state, eventCardTimer )
                }
            }

            // Detaching stops the countdown; the next attach starts a fresh one.
            override fun onViewDetachedFromWindow(v: View) {
                job?.cancel()
            }
        }
        binding.root.addOnAttachStateChangeListener(onAttachChangeListener)
        // Intro transition first, a fade-in when the intro has already played, otherwise no transition
        if(FenteRioRealTimeMatchesBannerFragment.shouldAnimate() &&
            !FenteRioRealTimeMatchesBannerFragment.hasAnimated()
        ) {
            // The flag is cleared before the transition runs, so later renders skip this intro
            // path.
            FenteRioRealTimeMatchesBannerFragment.setShouldAnimate(false)
            TransitionManager.go(scene2, TransitionBuilder().build())
        } else if(FenteRioRealTimeMatchesBannerFragment.hasAnimated()) {
            // The fade path runs a 1400 ms fade-in and then resets hasAnimated, so following
            // renders fall through to an immediate enter.
            sceneParentView.viewScope.launch {
                val delay = 1400L
                val ft = Fade(Fade.IN)
                ft.duration = delay
                TransitionManager.go(scene2, ft)
                FenteRioRealTimeMatchesBannerFragment.setHasAnimated(false)
            }
        } else {
            // With neither flag set, the scene is swapped in with no transition.
            scene2.enter()
        }
    }

    private fun onDismissClicked(
        state: FenteRioEventState.Attending,
        view: View) {
        // Stores the event id under the dismissal key before the host callback removes the banner.
        viewModel.saveValue("zalvara_live_banner_premium_dismissed", state.eventId)
        onDismiss()
    }

    private fun bindTexts(binding: PreEventBannerBinding, countdown: CountdownState) {
        binding.daysText.text = countdown.days
        binding.hoursText.text = countdown.hours
        binding.minutesText.text = countdown.minutes
    }

    private fun startTimer(binding: PreEventBannerBinding,
                           scope: CoroutineScope,
                           state: FenteRioEventState.Attending,
                           eventCardTimer: EventCardTimer) {
        job?.cancel()
        job = scope.launch {
            eventCardTimer.ticks().collect{
                // Throws if the job was cancelled, so a tick that arrives after cancellation
                // changes nothing.
                ensureActive()
                // Both bounds are inclusive. With an event at 1000 and a session end at 5000, a
                // tick of 3000 dispatches EventLive, while a tick of 400 shows a countdown of 600.
                if(it <= state.moderatorSessionEndTimeStamp && state.eventTimeStamp <= it) {
                   viewModel.dispatch(BannerEvent.EventLive(state.eventId, it))
                } else {
                    // A tick after the session end also reaches this branch, with a negative
                    // difference.
                    bindTexts(binding, eventCardTimer.toCountdownState(state.eventTimeStamp - it))
                }
            }
        }
    }
}
