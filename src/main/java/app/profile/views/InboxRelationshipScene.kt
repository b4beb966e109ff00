/*
 * Maps each relationship state from the presenter onto a binder that inflates the matching inbox
 * card, handing the pair to the base view's go(). onStateChanged dispatches on the state's type,
 * and inboxScreen decides whether the declined, cancelled and hidden cards show a delete CTA. For
 * member-declined and member-accepted states it also compares against lastViewState. When the same
 * profile moves from contacted or declined into accepted, the state goes to
 * inboxParentActionListener, and for DEFAULT access that replaces the scene. States of any other
 * type are ignored.
 */
package app.profile.views

import android.content.Context
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import app.inbox.contactfilter.FilteredContactTracker
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberAcceptedState
import relationship.state.MemberCancelledState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.MemberAcceptedVIPState
import relationship.state.MemberBlockedState
import relationship.state.MemberContactedVIPState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2

/**
 * focUsecase is only passed on to the binders that take it; context, presenter, gender and
 * parentActionListener go to the base view.
 */
open class InboxRelationshipScene(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    private val inboxParentActionListener: ActionStateListener<RelationshipState2>,
    parentActionListener: ActionStateListener<UiEffect>?,
    private val focUsecase: FilteredContactTracker
) : RelationshipCtaBaseView(context,
    relationshipViewModel,
    currentUserGender,
    parentActionListener){

    /**
     * Read on each onStateChanged call, so it must be set before states arrive for the delete CTA
     * to show; null counts as neither RECEIVED nor ACCEPTED.
     */
    var inboxScreen: INBOX_SCREEN? = null

    /**
     * Only profileId is compared, so two different states for the same profile count as the same
     * view.
     */
    protected fun isSameViewState(lastViewState: RelationshipState2?, newViewState: RelationshipState2) =
        newViewState.profileId == lastViewState?.profileId

    /**
     * Cards fade in, but view_background is excluded from the transition.
     */
    override fun getTransitionForScene(): TransitionSet {
        val transition:Transition =  Fade(Fade.IN);
        transition.excludeTarget(R.id.view_background, true)
        return TransitionSet().addTransition(transition)
    }

    /**
     * True only for a change between unequal states in one of two pairs: ProfileContactedState to
     * MemberAcceptedState, or MemberDeclinedState to MemberAcceptedState. It is open so subclasses
     * can change this rule.
     */
    protected open fun isAccessTransition(lastViewState: RelationshipState2, newViewState: RelationshipState2): Boolean {
        return lastViewState != newViewState && ((lastViewState is ProfileContactedState && newViewState is MemberAcceptedState)
                || (lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState))
    }

    override fun onStateChanged(state: RelationshipState2?) {
        val showCloseCta = inboxScreen == INBOX_SCREEN.RECEIVED || inboxScreen == INBOX_SCREEN.ACCEPTED
                when(state) {
                is MemberContactedState -> go(
                    state, ReceivedInvitationBinder(
                        isMale = isMale(),
                        focUsecase = focUsecase
                    )
                )
                is MemberContactedPremiumState -> go(
                    state, SentRequestBinder(
                        isMale = isMale(),
                        focUsecase = focUsecase
                    )
                )
                is ProfileContactedState -> go(state, InitialStateBinder())
                is ProfileDeclinedState -> go(
                    state,
                    DeclinedInvitationBinder(isMale = isMale(), showDeleteCta = showCloseCta)
                )
                is MemberCancelledState -> go(state, PendingStateBinder())
                is MemberDeclinedState -> {
                    // The checks short-circuit from left to right, so lastViewState is read only
                    // after isLastStateInitialized() passes, and the !! is reached only once both
                    // earlier checks succeed.
                    if (isLastStateInitialized() && isSameViewState(lastViewState, state)
                        && isAccessTransition(lastViewState!!, state)
                    ) {
                        inboxParentActionListener.onActionStateReceived(state)
                    }
                    // The declined card is shown whether or not the listener was notified.
                    go(state, RequestStateBinder(isMale = isMale()))
                }
                is MemberHiddenState -> go(state, EmptyStateBinder())
                is ProfileCancelledState -> go(
                    state,
                    CancelledInvitationBinder(isMale = isMale(), showDeleteCta = showCloseCta)
                )
                is MemberAcceptedState -> {
                    // Example: the last state is ProfileContactedState for profile A and the new
                    // one is MemberAcceptedState for A with DEFAULT type. The listener gets the
                    // state and the method returns without calling go, so no new scene is bound.
                    // Any other type still falls through to ActionStateBinder below.
                    if (isLastStateInitialized() && isSameViewState(lastViewState, state)
                        && isAccessTransition(lastViewState!!, state)
                    ) {
                        // Default access is handed to the inbox instead of showing a scene
                        if (state.type == AccessType.DEFAULT) {
                            inboxParentActionListener.onActionStateReceived(state)
                            return
                        }
                    }
                    go(state, ActionStateBinder())
                }
                is ProfileAcceptedState -> go(state, ClosedStateBinder())
                is MemberContactedVIPState -> go(
                    state,
                    ConditionalStateBinder(isMale = isMale(), focUsecase = focUsecase)
                )
                is MemberAcceptedVIPState -> go(state, FreeAccessBinder(isMale = isMale()))
                is MemberBlockedState -> go(state, BlockedStateBinder(isMale = isMale()))
                is ProfileHiddenState -> {
                    go(
                        state,
                        HiddenProfileViewFinder(
                            isMale = isMale(),
                            hiddenReason = state.hiddenReason,
                            showDeleteCta = showCloseCta
                        )
                    )
                }
                else -> Unit
            }
    }

}
