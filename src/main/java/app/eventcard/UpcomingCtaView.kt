/*
 * Renders the invitation card: avatars and capped interest count, a confirm button, and either a
 * days-left label or a ticking countdown. inflateInto inflates the binding and binds at once. Each
 * tick is checked against the invitation expiry and then the event start. Passing either one
 * dispatches a delete-and-refresh of upcoming events and cancels the collection. The collection's
 * job is not kept, so only those checks or the end of the root view's lifecycle scope stop it.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.UpcomingCtaBinding
import app.event.action.EventAction
import app.ui.binding.loadImage
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.yadavshaadi.android.R
import event.state.DaysLeftStatus
import event.state.FenteRioEventState
import viewlifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import timer.CountdownState
import timer.EventCardTimer

class UpcomingCtaView(
    private val eventCardTimer: EventCardTimer,
) :
    EventCardView<FenteRioEventState.Invited, UpcomingCtaBinding>(), CountdownView {

    override var binding: UpcomingCtaBinding? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.Invited) {
        binding = UpcomingCtaBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.Invited) {
        // Calls made before inflation or after clearBinding return at once.
        val binding = binding ?: return
        // A confirm click dispatches ConfirmEvent with the full invited state. The listener set
        // again below replaces this one with the same action.
        binding.ctaButton.setOnClickListener {
            state.sendAction.dispatchAction(EventAction.ConfirmEvent(state))
        }
        if (state.interestedCount <= 2) {
            // INVISIBLE keeps the avatar group's space, so two or fewer interested leaves a blank
            // area rather than collapsing the layout.
            binding.group0.visibility = View.INVISIBLE
        } else if (state.interestedCount > 2) {
            binding.group0.visibility = View.VISIBLE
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
            // There is no space after the plus sign: 7 shows "+7", and 1200 shows "+999".
            val extraCount =
                if (state.interestedCount <= 999) state.interestedCount else 999
            binding.extraCountText.setText("+" + "$extraCount")
        }
        binding.ctaButton.setOnClickListener {
            state.sendAction.dispatchAction(EventAction.ConfirmEvent(state))
        }

        // Neither branch hides the other view, so the unused view's visibility comes from the
        // layout or an earlier bind.
        if(state.countdownType is DaysLeftStatus.DaysLeft){
            //1.show days text
            binding.tvDaysLeft.visibility = View.VISIBLE
            binding.tvDaysLeft.text = binding.root.context.getString(
                R.string.zalvara_live_days_left,
                (state.countdownType as DaysLeftStatus.DaysLeft).days.toString(),
                if((state.countdownType as DaysLeftStatus.DaysLeft).days == 1) "Day" else "Days"
            )

        }else {
            //2.show timer
            binding.countdownTimerContainer.visibility = View.VISIBLE
            // Always the root view's lifecycle scope on the main dispatcher, since this card takes
            // no injected scope.
            val scope: CoroutineScope = binding.root.lifecycleScope + Dispatchers.Main
            eventCardTimer.ticks().onEach {
                // Past the invitation expiry, the event is deleted and upcoming events are
                // refreshed. Cancelling the collector does not stop this block, so the start check
                // below still runs for the current tick.
                if (it > state.invitationExpiryTime) {
                    state.sendAction.dispatchAction(
                        EventAction.DeleteAndRefreshEvents(
                            state.eventId,
                            FenteRioEventType.Upcoming
                        )
                    )
                    currentCoroutineContext().cancel()
                }
                // Past the start, the event is deleted and upcoming events are refreshed, ticks
                // stop and the timer views are reset from a default CountdownState. Otherwise the
                // remaining time is start minus tick.
                if (it > state.eventTimeStamp) {
                    // If the expiry check already fired on this tick, this dispatches the same
                    // delete-and-refresh a second time.
                    state.sendAction.dispatchAction(
                        EventAction.DeleteAndRefreshEvents(
                            state.eventId,
                            FenteRioEventType.Upcoming
                        )
                    )
                    currentCoroutineContext().cancel()
                    bindCountdown(binding, CountdownState())
                } else {
                    // For example, start 50_000 and tick 20_000 give toCountdownState(30_000); a
                    // tick equal to the start still counts as not started.
                    bindCountdown(binding,eventCardTimer.toCountdownState(state.eventTimeStamp - it))
                }
            }.launchIn(scope)
        }
    }

    override fun clearBinding() {
        binding = null
    }

    private fun bindCountdown(binding: UpcomingCtaBinding, countdownState: CountdownState) {
        // The order of these views in the setTimerText call decides which countdown part each one
        // shows.
        val day = binding.tvHoursLeft
        val hour = binding.tvMinutesLeft
        val minute = binding.tvSecondsLeft
        setTimerText(countdownState, day, hour, minute)
    }
}
