/*
 * Builds the CTA for a MemberContactedState behind two experiment gates. find inflates the active
 * CTA layout with active set to false. Only bucket B of whatsappExperiment goes on to bindCta,
 * which picks the view-contact action (viewProfile) or the chat action (decline) by
 * viewContactOnCarouselExperiment. Any other bucket just gets the write-message text.
 * whatsappExperiment defaults to A, so callers that omit it get that text branch.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ActiveCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import relationship.state.MemberContactedState

/**
 * Scene Finder for [MemberContactedState].
 */
class WhatsappCtaViewFactory(private val whatsappExperiment: ExperimentBucket =ExperimentBucket.A, private val viewContactOnCarouselExperiment: ExperimentBucket) : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {
    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = ActiveCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.viewState = viewState
            // Active is false here, unlike the accepted-state factories that use this same layout.
            active = false
        }
        // For example, whatsappExperiment A with viewContactOnCarouselExperiment B still yields
        // the write-message text, because the second bucket is read only inside bindCta.
        if(whatsappExperiment == ExperimentBucket.B) {
            bindCta(binding , viewState)
        }else{
            // Only the text is set on this path; no click listener is attached to the button here.
            binding.actionButton.setText(R.string.cta_event_write_message)
        }
        return binding
    }

    // Bucket B shows a "view contact" action, every other bucket shows chat.
    private fun bindCta(binding: ActiveCtaBinding, viewState: MemberContactedState) {
        // The check is equality against B only; any other bucket takes the chat branch.
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            binding.actionButton.setText(R.string.cta_event_view_contact)
            // The listener captures this viewState, so a tap acts on the state passed to find.
            binding.actionButton.setOnClickListener {
                onViewContactClicked(viewState,it)
            }

        }else{
            binding.actionButton.setText(R.string.zalvara_chat)
            binding.actionButton.setOnClickListener {
                onChatClicked(viewState,it)
            }
        }
    }

    private fun onViewContactClicked(viewState: MemberContactedState, it: View) {
        viewState.viewProfile()
    }
    private fun onChatClicked(viewState: MemberContactedState, it: View) {
        viewState.decline()
    }
}
