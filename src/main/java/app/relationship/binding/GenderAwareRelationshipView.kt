/*
 * Picks a scene finder for each incoming relationship state and hands the state with that finder
 * to the base view's go method. Card-action finders receive the listener held at that moment, so a
 * listener set later reaches only finders built on later state changes.
 */
package app.relationship.binding

import android.content.Context
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileContactedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2

class GenderAwareRelationshipView(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    private val gender: GenderEnum,
) : RelationshipCtaBaseView(
    context,
    relationshipViewModel,
    gender,
) {

    /**
     * Null means the finders drop card button clicks.
     */
    private var cardActionListener: ((InternalStackCardAction) -> Unit)? = null

    fun setCardActionListener(listener: ((InternalStackCardAction) -> Unit)?) {
        cardActionListener = listener
    }

    override fun onStateChanged(state: RelationshipState2?) {
        state?.also {
            // A null state and any other state type leave the view untouched.
            when (it) {
                is NotContactedState -> go(it, GenderedStackCardBinder(cardActionListener, gender))
                is MemberHiddenState -> go(it, DefaultRelationshipBinder())
                is NotContactedPremiumState -> go(it, StackCardActionBinder(cardActionListener))
                is ProfileContactedState -> go(it, StackCardCompactBinder(cardActionListener))
                else -> {}
            }
        }
    }
}
