/*
 * Renders the relationship call-to-action for a profile by mapping each RelationshipState2 subtype
 * to a scene binder and passing both to go. Updates arrive through onStateChanged. A same-profile
 * move from a not-contacted to a contacted state cancels the running connect animation and renders
 * directly, while every other update releases the animation lock, which then calls replay. The
 * lock is passed to four of the binders, and while it is held setState drops incoming states.
 */
package relationship.cta

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.relationship.AnimatedConnectScene
import app.relationship.CtaTransitionScene as AnimationController
import app.relationship.ConnectedCtaSceneFactory
import app.relationship.PendingCtaSceneFactory
import app.relationship.animatedview.AnimatedConnectBinder as SceneAnimationBinder
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.binders.AccessStateBinder
import relationship.binders.BlockedStateBinder
import relationship.binders.CancelledStateBinder
import relationship.binders.ConditionalStateBinder
import relationship.binders.DeclinedInvitationBinder
import relationship.binders.HiddenProfileBinder
import relationship.binders.PlainNoticeBinder
import relationship.binders.PlainStateBinder
import relationship.binders.RemindAnimatedBinder
import relationship.binders.ReminderBinder
import relationship.binders.SimpleStateBinder
import relationship.state.MemberAcceptedState
import relationship.state.MemberAcceptedVIPState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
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

class RelationshipCtaScene(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    parentActionListener: ActionStateListener<UiEffect>?,
    private val animationControllerRealtime: AnimationController.RealtimeAnimationController
) : RelationshipCtaBaseView(
    context,
    relationshipViewModel,
    currentUserGender,
    parentActionListener
) {
    // Blocks new states while an animated scene runs; releasing replays the pending state.
    private val animationLock: Lockable = object : Lockable {
        private var locked = false
        override fun isLocked(): Boolean = locked

        override fun lock() {
            locked = true
        }

        // The flag is cleared before replay, so if replay leads back into setState, that call
        // finds the lock open instead of being dropped.
        override fun release() {
            this.locked = false
            replay()
        }
    }

    /**
     * Each call builds a new set that holds only a fade.
     */
    override fun getTransitionForScene(): TransitionSet = TransitionSet().apply { addTransition(Fade()) }

    /**
     * This is the entry point for state updates, and a null state is ignored entirely.
     */
    override fun onStateChanged(ctaViewState: RelationshipState2?) {
        // Example: a last state of NotContactedState and a new MemberContactedState with the same
        // profileId pass all three checks, so the connect scene is cancelled and the new state is
        // set. A different profileId, or any pair that shouldTransitionScene rejects, goes to
        // release.
        ctaViewState?.let { newState ->
            if (isLastStateInitialized() && isSameCtaState(lastViewState, newState) &&
                shouldTransitionScene(lastViewState!!, newState)
            ) {
                if (lastViewState != null) {
                    cancelLastScene()
                }
                setState(newState)
            } else {
                // This unlocks even if no scene had locked, then calls replay, and this branch
                // never calls setState itself.
                animationLock.release()
            }
        }
    }

    /**
     * While the lock is held the whole call is skipped, so a state arriving mid-animation is not
     * rendered here. Otherwise a binder is chosen by the concrete state type, and
     * MemberHiddenState and unlisted types make no go call.
     */
    override fun setState(ctaViewState: RelationshipState2) {
        if (!animationLock.isLocked()) {
            when (ctaViewState) {
                is NotContactedState -> go(ctaViewState, SceneAnimationBinder(animationLock))
                is NotContactedPremiumState -> go(ctaViewState, AnimatedConnectScene(animationLock, animationControllerRealtime))
                is MemberCancelledState -> go(ctaViewState, RemindAnimatedBinder(animationLock))
                is MemberContactedState -> {
                    // animate repeats the onStateChanged test against lastViewState: it is true
                    // only when the same profile arrived here from NotContactedState or
                    // NotContactedPremiumState.
                    val animate = isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState) &&
                            shouldTransitionScene(lastViewState!!, ctaViewState)

                    go(ctaViewState, ConnectedCtaSceneFactory(animate))
                }
                is MemberContactedPremiumState -> {
                    // For the premium pending scene, animate is true only when the same profile
                    // came from NotContactedPremiumState.
                    val animate = isLastStateInitialized() && isSameCtaState(lastViewState, ctaViewState) &&
                            shouldTransitionScene(lastViewState!!, ctaViewState)

                    go(ctaViewState, PendingCtaSceneFactory(animate))
                }
                is ProfileContactedState -> go(ctaViewState, PlainNoticeBinder())
                is ProfileDeclinedState -> go(ctaViewState, DeclinedInvitationBinder(isMale(), false))
                is ProfileCancelledState -> go(ctaViewState, CancelledStateBinder(isMale(), false))
                is ProfileHiddenState -> go(ctaViewState, HiddenProfileBinder(isMale(), ctaViewState.hiddenReason, false))
                is MemberBlockedState -> go(ctaViewState, BlockedStateBinder(isMale(), false))
                is MemberDeclinedState -> go(ctaViewState, ReminderBinder(animationLock))
                is MemberHiddenState -> {
                    /* no-op */
                }
                is MemberAcceptedState -> go(ctaViewState, PlainStateBinder())
                is ProfileAcceptedState -> go(ctaViewState, SimpleStateBinder())
                is MemberContactedVIPState -> go(ctaViewState, ConditionalStateBinder(isMale()))
                is MemberAcceptedVIPState -> go(ctaViewState, AccessStateBinder(isMale()))
                else -> {}
            }
        }
    }

    /**
     * Two states count as the same profile when their profileIds are equal. With a null last state
     * the safe call gives null, so it matches only a new state whose profileId is also null.
     */
    private fun isSameCtaState(lastViewState: RelationshipState2?, ctaViewState1: RelationshipState2): Boolean {
        return ctaViewState1.profileId == lastViewState?.profileId
    }

    /**
     * Only a last scene that is ConnectAnimatable gets cancelled, and a null or any other scene is
     * left running.
     */
    private fun cancelLastScene() {
        lastSceneFinder?.let {
            if (it is ConnectAnimatable) {
                it.cancel()
            }
        }
    }

    // Only a connect from a not-contacted state animates into the contacted scene.
    private fun shouldTransitionScene(lastViewState: RelationshipState2?, newViewState: RelationshipState2): Boolean {
        return when {
            // Equal states never animate, so re-sending the current state ends in release rather
            // than cancelling the scene.
            lastViewState == newViewState -> false
            lastViewState is NotContactedState &&
                    newViewState is MemberContactedState -> true
            // A premium not-contacted state may move into either the premium or the plain
            // contacted state, and the reverse of any listed pair returns false.
            lastViewState is NotContactedPremiumState &&
                    newViewState is MemberContactedPremiumState -> true
            lastViewState is NotContactedPremiumState &&
                    newViewState is MemberContactedState -> true
            else -> false
        }
    }

}
