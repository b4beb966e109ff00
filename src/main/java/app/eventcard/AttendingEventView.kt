/*
 * Renders the card for an event the user is attending. When countdownType is DaysLeft it shows a
 * day count; otherwise it runs a tick-driven countdown to eventTimeStamp. The base render either
 * reattaches the held binding and calls bindState, or calls inflateInto, which inflates the layout
 * and then binds it. Each bindState cancels the previous timerJob before starting anything, so a
 * rebind replaces the earlier collector instead of adding a second one.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.AttendingEventBinding
import app.event.action.EventAction
import com.yadavshaadi.android.R
import event.state.DaysLeftStatus
import event.state.FenteRioEventState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import timer.CountdownState
import timer.EventCardTimer
import viewlifecycle.lifecycleScope

class AttendingEventView(
    private val eventCardTimer: EventCardTimer,
    private val scope: LifecycleCoroutineScope?,
) : EventCardView<FenteRioEventState.Attending, AttendingEventBinding>(), CountdownView {

    override var binding: AttendingEventBinding? = null

    /**
     * Collector of eventCardTimer ticks started by the latest bindState. It is kept so the next
     * bind can cancel it.
     */
    private var timerJob: Job? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.Attending) {
        binding =
            AttendingEventBinding.inflate(LayoutInflater.from(context), this, true)
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.Attending) {
        val binding = binding
        if (binding != null) {
            timerJob?.cancel()
            // Both the number and the singular or plural word go to the string resource as format
            // arguments: days 1 passes "Day", and days 3 passes "Days".
            if (state.countdownType is DaysLeftStatus.DaysLeft) {
                binding.countdownText.visibility = View.GONE
                binding.countdownDaysText.visibility = View.VISIBLE
                binding.countdownDaysText.text =
                    binding.root.context.getString(
                        R.string.zalvara_live_days_left,
                        state.countdownType.days.toString(),
                        if (state.countdownType.days == 1) "Day" else "Days"
                    )
            } else {
                binding.countdownDaysText.visibility = View.GONE
                binding.countdownText.visibility = View.VISIBLE
                // Fall back to the root view's scope on the main dispatcher when no scope was given
                val timerScope = scope ?: (binding.root.lifecycleScope + Dispatchers.Main)
                timerJob = eventCardTimer.ticks().onEach { elapsed ->
                    if (elapsed > state.eventTimeStamp) {
                        state.sendAction.dispatchAction(
                            EventAction.SetEventLive(state.eventId)
                        )
                        // Cancelling stops further ticks, so SetEventLive is dispatched only once.
                        // Only this collector's job is cancelled, not the scope it runs in.
                        currentCoroutineContext().cancel()
                        updateTimer(binding, CountdownState())
                    } else {
                        // For example, an eventTimeStamp of 10000 and an elapsed of 4000 leave
                        // 6000, which toCountdownState turns into the state shown.
                        val remaining = state.eventTimeStamp - elapsed
                        val updatedTimerState = eventCardTimer.toCountdownState(remaining)
                        updateTimer(binding, updatedTimerState)
                    }
                }.launchIn(timerScope)
            }
        }
    }

    /**
     * Sends a countdown to this layout's hours, minutes and seconds views through CountdownView's
     * default setTimerText.
     */
    private fun updateTimer(binding: AttendingEventBinding, countdownState: CountdownState) {
        setTimerText(countdownState, binding.hoursText, binding.minutesText, binding.secondsText)
    }

    /**
     * With the binding gone, the next render finds no root and inflates a fresh layout.
     */
    override fun clearBinding() {
        binding = null
    }
}
