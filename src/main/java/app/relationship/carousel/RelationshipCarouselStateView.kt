/*
 * Turns each relationship state change into a carousel call-to-action: it pairs the state with a
 * scene factory and hands both to go. The constructor passes context, presenter, gender and
 * listener on to RelationshipCtaBaseView and keeps only the experiment bucket itself. The two
 * member-contacted factories use that bucket to choose their button, and several others receive
 * isMale.
 */
package app.relationship.carousel

import android.content.Context
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import relationship.state.MemberAcceptedState
import relationship.state.MemberAcceptedVIPState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
import relationship.state.MemberConnectUndoState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberContactedVIPState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import relationship.state.SameGenderState

/**
 * Declared open so it can be subclassed; viewContactExperiment is the only value this class stores
 * itself.
 */
open class RelationshipCarouselStateView(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    private val viewContactExperiment: ExperimentBucket,
    parentActionListener: ActionStateListener<UiEffect>?
) : RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * A new factory is created on every call, so no factory state carries from one change to the
     * next. The bucket and isMale are read when the state arrives.
     */
    override fun onStateChanged(state: RelationshipState2?) {
        // Kotlin's when takes the first matching is-check, so if one state type extends another,
        // the earlier branch wins. A null state, or any type not listed, reaches else and go is
        // not called. For example, ProfileContactedState goes to AcceptEventCarouselFactory, while
        // null does nothing.
        when (state) {
            is NotContactedState -> go(state, ConnectCarouselFactory())
            is NotContactedPremiumState -> go(state, ConnectPendingCarouselFactory())
            is MemberContactedState -> go(state, ViewContactCtaFalseCarouselFactory(viewContactExperiment))
            is MemberContactedPremiumState -> go(state, ViewContactCtaCarouselFactory(isMale, viewContactExperiment))
            is MemberContactedVIPState -> go(state, InvitationSentCarouselFactory())
            is MemberCancelledState -> go(state, MemberCanceledCarouselFactory())
            is ProfileContactedState -> go(state, AcceptEventCarouselFactory())
            is MemberDeclinedState -> go(state, MemberDeclinedCarouselFactory(isMale))
            is MemberAcceptedState -> go(state, EventAcceptedCarouselFactory())
            is ProfileAcceptedState -> go(state, AcceptedByProfileCarouselFactory())
            is ProfileDeclinedState -> go(state, DeclinedProfileCarouselFactory(isMale))
            is MemberBlockedState -> go(state, MemberBlockedCarouselFactory(isMale))
            is MemberHiddenState -> go(state, MemberHiddenCarouselFactory())
            is ProfileCancelledState -> go(state, CancelledProfileCarouselFactory(isMale))
            is SameGenderState -> go(state, SameGenderCarouselFactory())
            is MemberAcceptedVIPState -> go(state, EventAcceptedAltCarouselFactory())
            is ProfileHiddenState -> go(state, HiddenProfileCarouselFactory(isMale))
            is MemberConnectUndoState -> go(state, ViewStateCarouselFactory())
            else -> {}
        }
    }
}
