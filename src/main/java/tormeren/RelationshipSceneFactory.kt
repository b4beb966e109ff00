/*
 * Turns relationship states and events into on-screen scenes on top of RelationshipCtaBaseView.
 * onStateChanged matches the incoming state's concrete type, creates a new scene for that type and
 * passes both to the base go method. onEvent confirms both premium accept events at once and sends
 * all other events to the base handler. Two scenes take extra input from the base class: the
 * current user's gender and the previously shown view state.
 */
package tormeren

import android.content.Context
import relationship.RelationshipRepository.Message as Message2
import com.zalvara.android.data.models.relationship.PremiumAccept
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration
import com.zalvara.android.data.models.relationship.RelationshipEvents
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import relationship.state.ProfileRelationshipPresenter
import relationship.state.MemberAcceptedState
import relationship.state.MemberCancelledState
import relationship.state.MemberBlockedState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.MemberAcceptedVIPState
import relationship.state.MemberContactedState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedVIPState
import relationship.state.NotContactedState
import relationship.state.NotContactedPremiumState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.RelationshipState2
import relationship.state.SameGenderState

open class RelationshipSceneFactory(
        context: Context,
        relationshipViewModel: ProfileRelationshipPresenter,
        currentUserGender: GenderEnum,
        parentActionListener: ActionStateListener<UiEffect>?) : RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Both premium accept events get an immediate acceptConfirmed on their own callback, and
     * super.onEvent is skipped for them.
     */
    override fun onEvent(relationshipEvent: RelationshipEvents) {
        when (relationshipEvent) {
            is PremiumAccept -> relationshipEvent.callback.acceptConfirmed(Message2("", false))
            is PrimiumAcceptWithCelebration -> relationshipEvent.callback.acceptConfirmed(Message2("", false))
            else -> super.onEvent(relationshipEvent)
        }
    }

    override fun onStateChanged(state: RelationshipState2?) {
        // Branches are checked top to bottom, and the first matching type wins. A null state or
        // any unlisted type reaches the empty else branch, so no scene changes. Every matching
        // call builds a new scene instance.
        when (state) {
            is NotContactedState -> go(state, RecentlyJoinedScene())
            is NotContactedPremiumState -> go(state, InvitationChatScene())
            is MemberContactedState -> go(state, RequestSentScene2())
            is MemberContactedPremiumState -> go(state, RequestSentScene())
            is MemberContactedVIPState -> go(state, RequestSentScene3())
            is MemberAcceptedState -> go(state, AcceptedMemberScene(lastViewState is ProfileContactedState))
            is MemberAcceptedVIPState -> go(state, AcceptedMemberScene2())
            is ProfileAcceptedState -> go(state, ConversationStartScene())
            is ProfileContactedState -> go(state, AcceptedViewScene())
            is MemberCancelledState -> go(state, RelationshipEvsaTro())
            is MemberDeclinedState -> go(state, AcceptedResponseScene())
            is ProfileDeclinedState -> go(state, DeclinedInvitationScene(currentUserGender))
            is ProfileCancelledState -> go(state, CancelledInvitationScene())
            is SameGenderState -> go(state, SameGenderScene())
            is MemberHiddenState -> go(state, HiddenProfileScene())
            is MemberBlockedState -> go(state, BlockedMemberScene())
            else -> {}
        }
    }


}
