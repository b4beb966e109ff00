/*
 * Renders the premium pre-event card for an attending state: avatars and capped interest count,
 * then either a whole-days label or a ticking countdown. inflateInto inflates the binding and
 * binds at once. bindState cancels the previous tickJob before choosing the days branch or the
 * timer branch. When a tick passes the event start, it dispatches a set-live action with widget
 * refresh, stops collecting and resets the timer views.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.PreEventPremiumBinding
import app.event.action.EventAction
import app.ui.binding.loadImage
import com.yadavshaadi.android.R
import event.state.DaysLeftStatus
import event.state.FenteRioEventState
import viewlifecycle.lifecycleScope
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

class PreEventPremiumView(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope?,
) : EventCardView<FenteRioEventState.Attending, PreEventPremiumBinding>(), CountdownView {

    override var binding: PreEventPremiumBinding? = null
    private var tickJob: Job? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.Attending) {
        binding = PreEventPremiumBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.Attending) {
        // Without a binding nothing is drawn, so bindState does nothing before inflation or after
        // clearBinding.
        val binding = binding ?: return
        //1. images
        if (state.interestedCount <= 2) {
            binding.group0.visibility = View.INVISIBLE
        } else if (state.interestedCount > 2) {
            binding.group0.visibility = View.VISIBLE
            // Only one or two images update the avatars; other list sizes leave the earlier views
            // as they were.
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
            // For example, 42 interested shows "+ 42", and 2000 shows "+ 999".
            val extraCount =
                if (state.interestedCount <= 999) state.interestedCount else 999
            binding.extraCountText.setText("+ $extraCount")
        }

        // Stops any countdown left from an earlier bind, so only one collector updates the timer
        // views.
        tickJob?.cancel()
        if(state.countdownType is DaysLeftStatus.DaysLeft){
            //1.show days text
            binding.tvEventCountdown.visibility = View.GONE
            binding.tvEventCountdownDays.visibility = View.VISIBLE
            binding.tvEventCountdownDays.text = binding.root.context.getString(
                R.string.zalvara_live_days_left,
                (state.countdownType as DaysLeftStatus.DaysLeft).days.toString(),
                if((state.countdownType as DaysLeftStatus.DaysLeft).days == 1) "Day" else "Days"
            )

        }else {
            //2.show timer
            binding.tvEventCountdownDays.visibility = View.GONE
            binding.tvEventCountdown.visibility = View.VISIBLE
            // Uses the injected scope when there is one, otherwise the root view's lifecycle scope
            // on the main dispatcher.
            val scope: CoroutineScope = scope ?: binding.root.lifecycleScope + Dispatchers.Main
            tickJob = eventCardTimer.ticks().onEach {
                if (it > state.eventTimeStamp) {
                    state.sendAction.dispatchAction(
                        EventAction.SetEventLive(
                            state.eventId,
                            isWidgetRefreshNeeded = true
                        )
                    )
                    // cancel only marks the coroutine as cancelled and does not throw. The reset
                    // below still runs and sets the timer views from a default CountdownState.
                    currentCoroutineContext().cancel()
                    bindCountdown(binding, CountdownState())
                } else {
                    // Remaining time is start minus tick; for example, start 90_000 and tick
                    // 30_000 give 60_000.
                    bindCountdown(binding, eventCardTimer.toCountdownState(state.eventTimeStamp - it))
                }
            }.launchIn(scope)
        }
    }

    override fun clearBinding() {
        binding = null
    }

    private fun bindCountdown(binding: PreEventPremiumBinding, countdownState: CountdownState) {
        // The order of these three views in the setTimerText call decides which countdown part
        // each one shows.
        val day = binding.tvHoursLeft
        val hour = binding.tvMinutesLeft
        val minute = binding.tvSecondsLeft
        setTimerText(countdownState,day,hour,minute)
    }
}
