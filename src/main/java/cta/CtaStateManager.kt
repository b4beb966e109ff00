package cta

import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.event.action.EventAction
import com.yadavshaadi.android.R
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import event.state.FenteRioEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The call to action under an event card, chosen by the event's state: confirm an invitation,
 * join a live event, see the members met at a finished one, say why one was missed, or count down
 * to one the member attends. A tap goes to the event's own action handler.
 */
class CtaStateManager(
    private val timer: timer.EventCardTimer,
    hostScope: CoroutineScope? = null,
    private val experiment: ExperimentBucket,
) {
    /** The countdowns run in the host's scope when it gives one, else in the manager's own. */
    private val scope = hostScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val ownsScope = hostScope == null
    private var countdown: Job? = null

    fun stateFor(eventState: FenteRioEventState): CtaState = when (eventState) {
        is FenteRioEventState.Invited -> CtaState.Action(
            R.string.zalvara_live_cta_count_me_in, EventAction.ConfirmEvent(eventState)
        )
        is FenteRioEventState.Live -> CtaState.Action(
            R.string.zalvara_live_cta_join_now,
            EventAction.OnJoinEvent(
                eventId = eventState.eventId,
                endTime = eventState.moderatorSessionEndTimeStamp,
                moderatorSessionLink = eventState.moderatorSessionLink,
                callType = eventState.callType,
                showDeductionQuota = eventState.isPaidNotConfirmed,
                showTrialSuccess = eventState.isFreeTicketNotConfirmed,
            )
        )
        is FenteRioEventState.PostEvent -> CtaState.Action(
            R.string.zalvara_live_cta_view_matches, EventAction.ViewMatchesClicked(eventState)
        )
        is FenteRioEventState.DidntAttend ->
            if (eventState.hasSubmittedReason) CtaState.None
            else CtaState.Action(
                R.string.zalvara_live_cta_share_reason, EventAction.SubmitPastEventReasonClicked(eventState)
            )
        is FenteRioEventState.Attending -> CtaState.Countdown(this)
        is FenteRioEventState.GenericInfoState -> CtaState.Message(eventState.message)
        // Past events with nothing left to do carry no call to action.
        is FenteRioEventState.ZeroInteractionPostEvent,
        is FenteRioEventState.PastEventIntermediaryState -> CtaState.None
    }

    private fun startCountdown(text: TextView, eventState: FenteRioEventState) {
        countdown?.cancel()
        countdown = scope.launch {
            timer.ticks().collectLatest { nowMillis ->
                val left = (eventState.eventTimeStamp * 1000 - nowMillis).coerceAtLeast(0) / 1000
                text.text = text.context.getString(
                    R.string.zalvara_live_cta_starts_in,
                    String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60),
                )
            }
        }
    }

    /** The same choice, under the name the list's card delegate uses. */
    fun viewFor(eventState: FenteRioEventState): CtaState = stateFor(eventState)

    /** The card's event changed: a countdown started for the old state stops until rendered again. */
    fun updateState(eventState: FenteRioEventState) {
        countdown?.cancel()
    }

    /** Same as [release]. */
    fun clear() = release()

    /** Stops the countdown; the card is going away. */
    fun release() {
        countdown?.cancel()
        if (ownsScope) scope.cancel()
    }

    sealed class CtaState {
        abstract fun render(ctaManager: FrameLayout, state: FenteRioEventState)

        protected fun FrameLayout.show(child: android.view.View) {
            removeAllViews()
            addView(child, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        object None : CtaState() {
            override fun render(ctaManager: FrameLayout, state: FenteRioEventState) = ctaManager.removeAllViews()
        }

        class Action(private val label: Int, private val action: EventAction) : CtaState() {
            override fun render(ctaManager: FrameLayout, state: FenteRioEventState) {
                ctaManager.show(Button(ctaManager.context).apply {
                    setText(label)
                    setOnClickListener { state.sendAction.dispatchAction(action) }
                })
            }
        }

        class Message(private val message: String) : CtaState() {
            override fun render(ctaManager: FrameLayout, state: FenteRioEventState) {
                ctaManager.show(TextView(ctaManager.context).apply { text = message })
            }
        }

        class Countdown(private val manager: CtaStateManager) : CtaState() {
            override fun render(ctaManager: FrameLayout, state: FenteRioEventState) {
                val text = TextView(ctaManager.context)
                ctaManager.show(text)
                manager.startCountdown(text, state)
            }
        }
    }
}
