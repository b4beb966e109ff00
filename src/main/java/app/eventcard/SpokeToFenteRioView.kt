/*
 * Renders the post-event card. inflateInto inflates the binding and binds at once, and bindState
 * sets the close action and a pluralised message built from the match count.
 */
package app.eventcard

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PostEventBinding
import app.event.action.EventAction
import com.yadavshaadi.android.R
import event.state.FenteRioEventState

class SpokeToFenteRioView :
    EventCardView<FenteRioEventState.PostEvent, PostEventBinding>() {

    override var binding: PostEventBinding? = null

    override fun ViewGroup.inflateInto(state: FenteRioEventState.PostEvent) {
        binding = PostEventBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        bindState(state)
    }

    override fun bindState(state: FenteRioEventState.PostEvent) {
        val binding = binding ?: return
        // A close click dispatches ViewMatchesClicked carrying the whole post-event state.
        binding.closeButton.setOnClickListener {
            state.sendAction.dispatchAction(EventAction.ViewMatchesClicked(state))
        }
        // matchesCount is passed twice: once to pick the plural form and once as the format
        // argument. In English, 1 picks the singular text, and 3 picks the plural text with "3".
        binding.messageText.text =
            binding.root.context.resources.getQuantityString(
                R.plurals.you_spoke_to_zalvara_live,
                state.matchesCount,
                state.matchesCount
            )
    }

    override fun clearBinding() {
        binding = null
    }
}
