/*
 * Renders the card for an event the user didn't attend. It shows a fixed missed-event message and
 * a button that dispatches SubmitPastEventReasonClicked carrying the whole state.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.MissedEventBinding
import app.di4.InjectorHolder
import app.event.action.EventAction
import com.yadavshaadi.android.R
import event.state.FenteRioEventState

class MissedEventView : EventCardView<FenteRioEventState.DidntAttend, MissedEventBinding>() {

    override var binding: MissedEventBinding? = null

    init {
        InjectorHolder.injector.inject(this)
    }

    override fun ViewGroup.inflateInto(state: FenteRioEventState.DidntAttend) {
        binding = MissedEventBinding.inflate(LayoutInflater.from(context), this, true)
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.DidntAttend) {
        // Returns without touching any view when no binding is held, for example after
        // clearBinding.
        val binding = this.binding ?: return
        binding.messageText.setText(R.string.you_missed_the_event)
        // The listener is replaced on every bind, so a click always sends the most recently bound
        // state.
        binding.actionButton.setOnClickListener {
            onMissedEventClicked(state, it)
        }
    }

    private fun onMissedEventClicked(state: FenteRioEventState.DidntAttend, view: View) {
        state.sendAction.dispatchAction(
            EventAction.SubmitPastEventReasonClicked(state)
        )
    }

    override fun clearBinding() {
        binding = null
    }
}
