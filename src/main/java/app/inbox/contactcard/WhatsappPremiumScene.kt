/*
 * Builds the premium contact CTA for a member contacted under premium access. It passes the state
 * and isSuper to the shared premium inflater and runs the entrance animation only when canAnimate
 * is true.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.inbox.contactfilter.FilteredContactTracker
import relationship.state.MemberContactedPremiumState

internal class WhatsappPremiumScene(
    private val isMale: Boolean,
    private val focUsecase: FilteredContactTracker,
    private val canAnimate: Boolean,
    private val isSuper : Boolean = false
): SceneFinder<MemberContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // InboxCardScene uses this same inflater for FREE_ACCESS states.
        val binding = inflatePremiumCta(context, sceneRoot, viewState, isSuper)
        if(canAnimate) {
            binding.animatePremiumCtaIn()
        }
        return binding
    }
}
