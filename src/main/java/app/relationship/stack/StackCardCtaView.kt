/*
 * Builds the call-to-action for a match stack card by choosing a factory from the relationship
 * state and handing both to go. Four state types have a factory. A null state or any other state
 * leaves the view unchanged.
 */
package app.relationship.stack

import android.annotation.SuppressLint
import android.content.Context
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileContactedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2 as RelationshipState

/**
 * Custom CTA View for match stack card
 */
@SuppressLint("ViewConstructor")
class StackCardCtaView(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    private val gender: GenderEnum
) : RelationshipCtaBaseView(context, relationshipViewModel, gender) {

    /**
     * This stays null until setActionListener is called. Each factory receives the value held at
     * the moment it is built, so a later change does not reach factories already made.
     */
    private var actionListener: ((InternalStackCardAction) -> Unit)? = null

    fun setActionListener(actionListener: ((InternalStackCardAction) -> Unit)?) {
        this.actionListener = actionListener
    }

    override fun onStateChanged(state: RelationshipState?) {
        state ?: return
        // ViewStateBindingFactory is the only branch built without the listener or the gender.
        when (state) {
            is NotContactedState -> go(state, AccessStateCardFactory(actionListener, gender))
            is MemberHiddenState -> go(state, ViewStateBindingFactory())
            is NotContactedPremiumState -> go(state, MatchStackCardAltFactory(actionListener))
            is ProfileContactedState -> go(state, MatchStackCardFactory(actionListener))
            else -> {
            }
        }
    }

}
