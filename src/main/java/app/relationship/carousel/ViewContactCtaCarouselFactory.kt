/*
 * Builds the mini card for a premium contacted state, marks it as contacted and picks its button
 * by experiment bucket. find binds the state as member and sets hasContacted to true.
 * bindContactCta then sets the label and a click listener on the layout that calls back into the
 * same state.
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
import relationship.state.MemberContactedPremiumState

class ViewContactCtaCarouselFactory(
    private val isMale: Boolean,
    private val viewContactExperiment: ExperimentBucket
) : RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = MiniCardMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.member = viewState
        // Set to true here, while the non-premium factory sets false on the same layout binding.
        binding.hasContacted = true
        bindContactCta(binding, viewState)
        return binding
    }

    private fun bindContactCta(binding: MiniCardMemberContactedBinding, viewState: MemberContactedPremiumState) {
        // Bucket B shows the view-contact label, and a click calls viewProfile. Any other bucket,
        // for example A, shows the chat label, and a click calls decline.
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

    /**
     * The clicked view is passed in but not used; only the captured state is called.
     */
    private fun onViewContactClicked(viewState: MemberContactedPremiumState, view: View) {
        viewState.viewProfile()
    }

    private fun onChatClicked(viewState: MemberContactedPremiumState, view: View) {
        viewState.decline()
    }
}
