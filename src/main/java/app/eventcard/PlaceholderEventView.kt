/*
 * Shows a fixed layout for the past-event intermediary state. inflateInto only inflates the layout
 * and bindState does nothing, so no field of the state reaches the views.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.InfoBindingBase
import event.state.FenteRioEventState

class PlaceholderEventView : EventCardView<FenteRioEventState.PastEventIntermediaryState, InfoBindingBase>() {

    override var binding: InfoBindingBase? = null

    override fun ViewGroup.inflateInto(
        state: FenteRioEventState.PastEventIntermediaryState,
    ) {
        binding = InfoBindingBase.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bindState(state: FenteRioEventState.PastEventIntermediaryState) {

    }

    override fun clearBinding() {
        binding = null
    }
}
