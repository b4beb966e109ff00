/*
 * Chooses which call-to-action scene an inbox card shows for each relationship state, and guards
 * that choice with a replay lock. Updates arrive through onStateChanged. It either redraws at once
 * for a qualifying transition or releases the lock. setState maps each state type to a scene and
 * hands both to go. Some scenes are given the lock itself, and while it is held setState ignores
 * every state. lastViewState, shared with the base class, decides whether a state counts as new
 * and whether a repeat can be skipped.
 */
package app.relationship.stack

import android.annotation.SuppressLint
import android.content.Context
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.profile.views.InboxRelationshipScene
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.inbox.contactcard.BlockedMemberSceneFinder
import app.inbox.contactcard.CancelledScene
import app.inbox.contactcard.ContactedCard
import app.inbox.contactcard.DeclinedInvitationCard
import app.inbox.contactcard.HiddenProfileCard
import app.inbox.contactcard.InboxCardScene
import app.inbox.contactcard.RemindAcceptScene
import app.inbox.contactcard.WhatsappCtaFinder
import app.inbox.contactcard.WhatsappFreeScene
import app.inbox.contactcard.WhatsappPremiumScene
import app.inbox.contactfilter.FilteredContactTracker
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import relationship.state.MemberAcceptedState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberDeclinedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2 as RelationshipState
import app.inbox.contactcard.RemindScene as CancelledSentScene

/**
 * Custom CTA View for inbox cards
 */
@SuppressLint("ViewConstructor")
open class InboxCtaView(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    private val inboxParentActionListener: ActionStateListener<RelationshipState>,
    parentActionListener: ActionStateListener<UiEffect>?,
    private val focUsecase: FilteredContactTracker
) : InboxRelationshipScene(
    context, relationshipViewModel, currentUserGender, inboxParentActionListener,
    parentActionListener, focUsecase
) {

    /**
     * This flag is shared between this view and the scenes it is passed to. Releasing it reopens
     * setState and also calls replay().
     */
    private val replayLock: Lockable = object : Lockable {
        private var locked: Boolean = false
        override fun isLocked(): Boolean = locked

        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            // The flag is cleared before replay() runs, so any setState reached from the replay is
            // not rejected by the lock check.
            replay()
        }
    }

    private fun dismissLastScene() {
        // The property is copied into a local val so Kotlin can smart-cast it to
        // ConnectAnimatable, since a property could change between the check and the call.
        val lastSceneFinder = lastSceneFinder
        if (null != lastSceneFinder) {
            // Only a ConnectAnimatable scene is recycled; any other last scene, or none, is left
            // as it is.
            if (lastSceneFinder is ConnectAnimatable) {
                lastSceneFinder.recycle()
            }
        }
    }

    /**
     * This is true only when a previous state exists, it maps to the same view state as the new
     * one, and the move is an access transition. The && order means lastViewState!! is reached
     * only after the first two checks pass.
     */
    private fun isNewCtaState(ctaViewState: RelationshipState): Boolean {
        return (isLastStateInitialized() && isSameViewState(lastViewState, ctaViewState)
                && isAccessTransition(lastViewState!!, ctaViewState))
    }

    override fun isAccessTransition(
        lastViewState: RelationshipState,
        newViewState: RelationshipState
    ): Boolean {
        return when {
            // Re-delivering an unchanged state gives false before the cancelled rules are tried.
            // For example, MemberCancelledState to MemberContactedState gives true, and every
            // other pair falls to the base class.
            lastViewState == newViewState -> false
            lastViewState is MemberCancelledState && newViewState is MemberContactedState -> true
            lastViewState is MemberCancelledState && newViewState is MemberContactedPremiumState -> true
            else -> super.isAccessTransition(lastViewState, newViewState)
        }
    }

    override fun onStateChanged(state: RelationshipState?) {
        // Null updates are dropped without touching the lock.
        state ?: return
        if (isLastStateInitialized()) {
            if (isSameViewState(
                    lastViewState,
                    state
                ) && isAccessTransition(lastViewState!!, state)
            ) {
                // The old scene is recycled before setState builds the new one, and setState still
                // honours the lock.
                lastViewState?.let { dismissLastScene() }
                setState(state)
                return
            }
        }

        // Any other update draws nothing here; it only clears the lock and calls replay().
        replayLock.release()
    }

    override fun setState(ctaViewState: RelationshipState) {
        // While the lock is held every state is ignored, including those passed to the base class
        // below.
        if (replayLock.isLocked()) return
        // This is passed to the declined, cancelled, hidden and blocked scenes.
        val isReceivedOrAccepted = inboxScreen == INBOX_SCREEN.RECEIVED
                || inboxScreen == INBOX_SCREEN.ACCEPTED

        when {
            ctaViewState is ProfileContactedState -> {
                go(ctaViewState, ContactedCard(replayLock))
            }

            ctaViewState is MemberDeclinedState -> {
                if (isNewCtaState(ctaViewState)) {
                    // The parent hears about a decline only when it is a new CTA state, but the
                    // scene is shown either way.
                    inboxParentActionListener.onActionStateReceived(ctaViewState)
                }
                go(ctaViewState, RemindAcceptScene(isMale, replayLock))
            }

            ctaViewState is MemberAcceptedState -> go(
                ctaViewState,
                WhatsappCtaFinder(isNewCtaState(ctaViewState), isMale)
            )

            ctaViewState is ProfileAcceptedState -> {
                go(
                    ctaViewState,
                    InboxCardScene(isNewCtaState(ctaViewState), isMale)
                )
            }

            ctaViewState is MemberContactedState -> {
                // check if need update is needed
                if (lastViewState is MemberContactedState) {
                    // A repeated MemberContactedState keeps the current scene instead of
                    // rebuilding it.
                    return
                }
                go(ctaViewState, WhatsappFreeScene(isMale, focUsecase, isNewCtaState(ctaViewState)))
            }

            ctaViewState is MemberContactedPremiumState -> {
                // The same skip applies to repeated premium contacted states.
                if(lastViewState is MemberContactedPremiumState)
                    return
                go(
                    ctaViewState,
                    WhatsappPremiumScene(isMale, focUsecase, isNewCtaState(ctaViewState))
                )
            }

            ctaViewState is ProfileDeclinedState -> {
                go(
                    ctaViewState,
                    DeclinedInvitationCard(isMale, isReceivedOrAccepted)
                )
            }

            ctaViewState is MemberCancelledState -> {
                go(
                    ctaViewState,
                    CancelledSentScene(replayLock)
                )
            }

            ctaViewState is ProfileCancelledState -> {
                go(
                    ctaViewState,
                    CancelledScene(isMale, isReceivedOrAccepted)
                )
            }

            ctaViewState is ProfileHiddenState -> {
                go(
                    ctaViewState,
                    HiddenProfileCard(isMale, ctaViewState.hiddenReason, isReceivedOrAccepted)
                )
            }

            ctaViewState is MemberBlockedState -> {
                go(
                    ctaViewState,
                    BlockedMemberSceneFinder(isMale, isReceivedOrAccepted)
                )
            }

            else -> {
                // States without an inbox scene go to the base class's onStateChanged, not its
                // setState.
                super.onStateChanged(ctaViewState)
            }
        }
    }


}
