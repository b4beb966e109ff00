/*
 * Builds the mini card for a contacted state, marks it as not contacted and picks its button by
 * experiment bucket. find binds the state as member, sets hasContacted to false, and then
 * bindContactCta sets the label and the layout click listener. It shares its layout and bucket
 * logic with the premium factory, differing only in state type and this flag.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MiniCardMemberContactedBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import relationship.state.MemberContactedState

class ViewContactCtaFalseCarouselFactory(
    private val viewContactExperiment: ExperimentBucket
) : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.member = viewState
        // The premium factory sets true on the same binding; here the flag is false.
        binding.hasContacted = false
        bindContactCta(binding, viewState)
        return binding
    }

    private fun bindContactCta(binding: MiniCardMemberContactedBinding, viewState: MemberContactedState) {
        // Bucket B gives the view-contact label, and a click calls viewProfile. Every other bucket
        // gives the chat label, and a click calls decline on the captured state.
        when (viewContactExperiment) {
            ExperimentBucket.B -> {
                binding.textView.setText(R.string.cta_event_view_contact)
                binding.layout.setOnClickListener { onViewContactClicked(viewState, it) }
            }
            else -> {
                binding.textView.setText(R.string.zalvara_chat)
                binding.layout.setOnClickListener { onChatClicked(viewState, it) }
            }
        }
    }

    private fun onViewContactClicked(viewState: MemberContactedState, view: View) {
        viewState.viewProfile()
    }

    private fun onChatClicked(viewState: MemberContactedState, view: View) {
        viewState.decline()
    }
}
