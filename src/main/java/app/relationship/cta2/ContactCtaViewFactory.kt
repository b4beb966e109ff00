/*
 * Builds the active CTA for a MemberContactedPremiumState and chooses its action button by
 * experiment bucket. find inflates the layout with the state bound and active set. bindCta then
 * sets the button's text and click listener. With bucket B of viewContactOnCarouselExperiment, a
 * tap calls viewState.viewProfile(); with any other bucket, a tap calls viewState.decline().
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
import relationship.state.MemberContactedPremiumState

/**
 * Scene Finder for [MemberContactedPremiumState].
 */
class ContactCtaViewFactory(private val isMale: Boolean,private val viewContactOnCarouselExperiment: ExperimentBucket) :
    RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {
    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding =
            ActiveCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                active = true
            }
        // The binding is returned only after the button's text and listener are in place.
        bindCta(binding, viewState)
        return binding
    }

    // Bucket B shows a "view contact" action, every other bucket shows chat.
    private fun bindCta(binding: ActiveCtaBinding, viewState: MemberContactedPremiumState) {
        // The check is equality against B only, so A or any other bucket takes the chat branch.
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            binding.actionButton.setText(R.string.cta_event_view_contact)
            // The listener captures this viewState, so a tap acts on the state given to find and
            // not on any later one.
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

    private fun onViewContactClicked(viewState: MemberContactedPremiumState, it: View) {
        viewState.viewProfile()
    }
    private fun onChatClicked(viewState: MemberContactedPremiumState, it: View) {
        viewState.decline()
    }
}
