/*
 * Shows the call-to-action for a profile's relationship state by choosing a scene factory for each
 * state type and passing it to go. The caller's animation lock is wrapped in ReplayAnimationLock.
 * While the lock is held, setState ignores new states, and releasing the lock asks the view to
 * replay. onStateChanged switches scenes only for the same profile and one of three allowed
 * transitions, and it first lets the previous factory animate. Any other change releases the lock
 * instead.
 */
package app.relationship.cta2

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

class CtaView @JvmOverloads constructor(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    animationLock: AnimLock,
    viewContactOnCarouselExperiment: ExperimentBucket,
    parentActionListener: ActionStateListener<UiEffect>
) : RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender,parentActionListener) {

    /**
     * The same wrapper is given to every factory that takes a lock, so their lock and release
     * calls pass through it and trigger replay.
     */
    private val animationLock: AnimLock

    private val carouselExperiment = viewContactOnCarouselExperiment

    init {
        this.animationLock = ReplayAnimationLock(animationLock, this)
    }

    /**
     * Only profile ids are compared; the state subtypes are not.
     */
    private fun isSameCtaKind(lastViewState: RelationshipState2?, ctaViewState: RelationshipState2): Boolean {
        return ctaViewState.profileId == lastViewState?.profileId
    }

    /**
     * Neither state argument is read. Only the previous factory is used, and only if it is
     * ConnectAnimatable. For example, AcceptCtaViewFactory animates only after its button was
     * tapped.
     */
    private fun releaseLastScene(lastViewState: RelationshipState2, newViewState: RelationshipState2) {
        val lastSceneFinder = lastSceneFinder
        if (lastSceneFinder != null && lastSceneFinder is ConnectAnimatable) {
            lastSceneFinder.animate()
        }
    }

    /**
     * Only three moves pass: NotContacted to MemberContacted, NotContactedPremium to
     * MemberContactedPremium, and ProfileContacted to MemberAccepted. Equal states and every other
     * pair are refused.
     */
    private fun isTransitionAllowed(lastViewState: RelationshipState2, newViewState: RelationshipState2): Boolean {
        if(lastViewState == newViewState){
            return false;
        }
        if(lastViewState is NotContactedState && newViewState is MemberContactedState){
            return true
        }
        if(lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState){
            return true
        }

        if(lastViewState is ProfileContactedState && newViewState is MemberAcceptedState){
            return true
        }
        return false
    }

    override fun onStateChanged(newState: RelationshipState2?) {
        if (newState != null) {

            // The !! on lastViewState relies on isLastStateInitialized having returned true first.
            if (isLastStateInitialized() && isSameCtaKind(lastViewState, newState)
                    && isTransitionAllowed(lastViewState!!, newState)
            ) {


                val lastState: RelationshipState2? = lastViewState
                if (lastState != null) {
                    // The old scene's animation starts before setState. Trace for ProfileContacted
                    // to MemberAccepted after a tap: animate takes the lock, setState below is
                    // skipped, and onAnimationEnd then releases the lock, which calls replay.
                    releaseLastScene(lastState, newState)
                }

                setState(newState)
            } else {
                // A refused change also releases the lock, and that release calls replay on this
                // view.
                animationLock.release()
            }
        }
    }

    override fun setState(ctaViewState: RelationshipState2) {
        // While the lock is held, the incoming state is ignored and nothing here stores it.
        if (!animationLock.isLocked()) {
            // The first matching type wins. A state that matches none of these types leaves the
            // current scene unchanged.
            if (ctaViewState is NotContactedState) {
                go(ctaViewState,ConnectNowStateViewFactory(animationLock))
            } else if (ctaViewState is NotContactedPremiumState) {
                go(ctaViewState,ConnectNowViewFactory(animationLock))
            } else if (ctaViewState is MemberContactedState) {

                go(ctaViewState,WhatsappCtaViewFactory(viewContactOnCarouselExperiment = carouselExperiment))
            } else if (ctaViewState is MemberContactedPremiumState) {

                go(ctaViewState,ContactCtaViewFactory(isMale, carouselExperiment))
            } else if (ctaViewState is MemberContactedVIPState) {
                go(ctaViewState,BasicViewStateFactory())

            } else if (ctaViewState is MemberCancelledState) {

                go(ctaViewState, CancelledMemberViewFactory())
            } else if (ctaViewState is ProfileContactedState) {
                go(ctaViewState, AcceptCtaViewFactory(animationLock))
            } else if (ctaViewState is MemberDeclinedState) {

                go(ctaViewState, DeclinedMemberViewFactory(isMale))
            } else if (ctaViewState is MemberAcceptedState) {
                go(ctaViewState,ActiveViewFactory())
            } else if (ctaViewState is ProfileAcceptedState) {
                go(ctaViewState,ActiveCtaViewFactory())

            } else if(ctaViewState is ProfileDeclinedState){
                go(ctaViewState,DeclinedProfileViewFactory(isMale));

            }else if (ctaViewState is MemberBlockedState) {

                go(ctaViewState,BlockedMemberViewFactory(isMale))

            } else if (ctaViewState is MemberHiddenState) {
                go(ctaViewState,HiddenMemberViewFactory())
            }else if (ctaViewState is ProfileCancelledState) {
                go(ctaViewState,CancelledProfileViewFactory(isMale))

            } else if(ctaViewState is SameGenderState){
                go(ctaViewState,SameGenderViewFactory())
            } else if(ctaViewState is MemberAcceptedVIPState){
                go(ctaViewState,ActiveMemberViewFactory())

            }else if (ctaViewState is ProfileHiddenState){
                go(ctaViewState,HiddenMemberViewFactory2(isMale))

            }
        }
    }

    /**
     * Releasing through the wrapper also triggers replay.
     */
    override fun stopAnimation() {
        animationLock.release()
    }

    // Wraps the given lock and replays the view's state once the lock is released.
    internal class ReplayAnimationLock(private val animLock: AnimLock, private val ctaView: CtaView) : AnimLock {
        /**
         * Tracks only the lock calls made through this wrapper. It does not ask the wrapped lock
         * for its state.
         */
        private var locked = false
        override fun isLocked(): Boolean {
            return locked
        }

        override fun lock() {
            locked = true
            animLock.lock()
        }

        override fun release() {
            locked = false
            animLock.release()
            // Replay runs on every release, after the flag is cleared, so any setState it leads to
            // sees the lock as free.
            ctaView.replay()
        }
    }
}
