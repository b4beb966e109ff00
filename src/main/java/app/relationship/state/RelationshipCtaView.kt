/*
 * Renders the relationship call-to-action by picking a binder or view factory for each
 * relationship state and passing it to the base view's go(). onStateChanged calls setState only
 * when the new state has the same profileId as the last one and differs from it, and it cancels
 * any running connect animation first. A private lock is shared with the three animated binders,
 * and setState draws nothing while it is held. Any other state, including a repeat or one for a
 * different profile, releases the lock and calls replay() instead of drawing directly.
 */
package app.relationship.state

import android.content.Context
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.relationship.animatedview.AnimatedAcceptBinder
import app.relationship.animatedview.AnimatedCarouselViewFactory
import app.relationship.animatedview.AnimatedConnectBinder
import app.relationship.animatedview.ConnectedStateBinder
import app.relationship.animatedview.DeclinedBinder
import app.relationship.animatedview.EmptyStateBinder
import app.relationship.animatedview.HiddenBinder
import app.relationship.animatedview.PartnerAcceptedBinder
import app.relationship.animatedview.ProfileAcceptedBinder
import app.relationship.animatedview.ProfileBlockedBinder
import app.relationship.animatedview.ProfileCancelledBinder
import app.relationship.animatedview.ProfileDeclinedViewFactory
import app.relationship.animatedview.ProfileHiddenViewFactory
import app.relationship.animatedview.SameGenderViewFactory
import app.relationship.animatedview.SendConfirmBinder
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ConnectBlockedState
import relationship.state.MemberAcceptedState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
import relationship.state.MemberContactedState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.NotContactedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileBlockedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import relationship.state.SameGenderState

class RelationshipCtaView(context: Context,
                          private val isMemberPremium: Boolean,
                          relationshipViewModel: ProfileRelationshipPresenter,
                          currentUserGender: GenderEnum,
                          parentActionListener: ActionStateListener<UiEffect>?
) : RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * The lock shared with the animated binders: lock() only sets the flag, while release() clears
     * it and then always calls replay().
     */
    private val releaser = object : Lockable {

        private var locked: Boolean = false

        override fun lock() {
            locked = true
        }

        override fun isLocked(): Boolean {
            return locked
        }

        override fun release() {
            locked = false
            replay()
        }
    }

    /**
     * Compares only profileId, not the state type, so NotContactedState and ProfileContactedState
     * for the same profile count as the same kind.
     */
    private fun areSameKind(lastViewState: RelationshipState2?, newViewState: RelationshipState2): Boolean {
        return newViewState.profileId == lastViewState?.profileId
    }

    /**
     * Cancels the previous scene only if it is a ConnectAnimatable; any other scene, or none, is
     * left alone.
     */
    private fun killAioSceneIfAlive() {
        when (val view = lastSceneFinder) {
            is ConnectAnimatable -> view.cancel()
        }
    }

    /**
     * Relies on the states' equals, so two equal states count as unchanged and cause no redraw.
     */
    fun isStateChanged(lastViewState: RelationshipState2, newViewState: RelationshipState2) = lastViewState != newViewState

    override fun onStateChanged(viewState: RelationshipState2?) {
        // A null state is ignored: nothing is drawn and the lock is not released.
        viewState?.let {
            // Example: the last state is NotContactedState for profile A and the new one is
            // ProfileContactedState for A, so the running connect scene is cancelled and the new
            // state is drawn. If the new state were for profile B, or equal to the last, the else
            // branch would run instead.
            if (isLastStateInitialized()
                && areSameKind(lastViewState, it)
                && isStateChanged(lastViewState!!, it)) {
                lastViewState?.let {
                    killAioSceneIfAlive()
                }
                setState(viewState)
            } else {
                // Clears the lock and replays rather than drawing the incoming state directly.
                releaser.release()
            }
        }
    }

    override fun setState(ctaViewState: RelationshipState2) {
        // While the lock is held the state is dropped by this method, not queued; drawing resumes
        // only after release().
        if (!releaser.isLocked()) {
            // Only MemberCancelledState, NotContactedState and ProfileContactedState get binders
            // that hold the lock. Types with no branch, such as SelfProfileState, draw nothing.
            when (ctaViewState) {
                is ProfileBlockedState -> go(ctaViewState, ProfileBlockedBinder())
                is ConnectBlockedState -> go(ctaViewState, ConnectedStateBinder())
                is MemberAcceptedState -> go(ctaViewState, PartnerAcceptedBinder())
                is MemberBlockedState -> go(ctaViewState, EmptyStateBinder())
                is MemberCancelledState -> go(ctaViewState, AnimatedAcceptBinder(releaser))
                is MemberContactedState -> go(ctaViewState, SendConfirmBinder())
                is MemberDeclinedState -> go(ctaViewState, DeclinedBinder())
                is MemberHiddenState -> go(ctaViewState, HiddenBinder())
                is NotContactedState -> go(ctaViewState, AnimatedConnectBinder(releaser))
                is ProfileAcceptedState -> go(ctaViewState, ProfileAcceptedBinder())
                is ProfileCancelledState -> go(ctaViewState, ProfileCancelledBinder())
                is ProfileContactedState -> go(ctaViewState, AnimatedCarouselViewFactory(releaser))
                is ProfileDeclinedState -> go(ctaViewState, ProfileDeclinedViewFactory())
                is ProfileHiddenState -> go(ctaViewState, ProfileHiddenViewFactory())
                is SameGenderState -> go(ctaViewState, SameGenderViewFactory())
                else -> Unit
            }
        }
    }
}
