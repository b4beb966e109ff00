/*
 * Shows the relationship CTA area as a sequence of scenes, one SceneFinder per relationship state
 * type, with a fade between them. onStateChanged lets a new state through only when it continues
 * an allowed transition for the same profile. The private animationLock is shared with the scenes,
 * and setState ignores states while a scene holds it. Releasing the lock calls replay().
 */
package app.relationship

import android.content.Context
import androidx.transition.Fade
import androidx.transition.TransitionSet
import app.relationship.binders.Lockable
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import app.relationship.cta2.ConnectAnimatable
import app.relationship.animatedview.AnimatedConnectBinder as SceneAnimationBinder
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2

class CtaTransitionScene(context: Context,
                         relationshipViewModel: ProfileRelationshipPresenter,
                         currentUserGender: GenderEnum,
                         parentActionListener: ActionStateListener<UiEffect>?,
                         private val animationControllerRealtime: RealtimeAnimationController) :
    RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender, parentActionListener) {

    /**
     * Asked at animation time rather than at construction, so the answer can change while a scene
     * is on screen.
     */
    fun interface RealtimeAnimationController {
        fun shouldAnimate(): Boolean
    }

    /**
     * Despite its name, this compares only profileId and not the state's type.
     */
    private fun isSameCtaType(lastViewState: RelationshipState2?, ctaViewState: RelationshipState2): Boolean {
        return ctaViewState.profileId == lastViewState?.profileId
    }

    /**
     * Only a ConnectAnimatable previous finder, such as AnimatedConnectScene, plays an exit
     * animation here. Any other finder is left alone.
     */
    private fun stopLastScene() {
        (lastSceneFinder as? ConnectAnimatable)?.animate()
    }

    /**
     * Allows exactly three moves: NotContacted to MemberContacted, NotContactedPremium to
     * MemberContactedPremium, and NotContactedPremium to MemberContacted. Equal states never
     * animate.
     */
    private fun shouldAnimateTransition(lastViewState: RelationshipState2,
                                        newViewState: RelationshipState2): Boolean {
        if (lastViewState == newViewState) {
            return false
        }
        if (lastViewState is NotContactedState
            && newViewState is MemberContactedState) {
            return true
        }
        if (lastViewState is NotContactedPremiumState
            && newViewState is MemberContactedPremiumState) {
            return true
        }
        if (lastViewState is NotContactedPremiumState
            && newViewState is MemberContactedState) {
            return true
        }
        return false
    }

    /**
     * Applies the same three checks as onStateChanged and decides whether the connected CTA
     * factories animate their entry.
     */
    private fun shouldAnimateTo(ctaViewState: RelationshipState2): Boolean {
        return isLastStateInitialized()
               && isSameCtaType(lastViewState, ctaViewState)
               && shouldAnimateTransition(lastViewState!!, ctaViewState)
    }

    override fun getTransitionForScene(): TransitionSet {
        val transition = androidx.transition.TransitionSet()
        transition.addTransition(Fade())
        return transition
    }

    /**
     * Example: for the same profileId, moving from NotContactedPremiumState to
     * MemberContactedState calls stopLastScene(). AnimatedConnectScene.animate() then locks
     * animationLock, so the following setState returns early, and the lock is released later
     * through replay().
     */
    override fun onStateChanged(state: RelationshipState2?) {
        if (state == null) {
            return
        }

        if (isLastStateInitialized() &&
            isSameCtaType(lastViewState, state) &&
            shouldAnimateTransition(lastViewState!!, state)) {
            if (lastViewState != null) {
                stopLastScene()
            }
            setState(state)
        } else {
            // Any state that is not an allowed transition releases the lock, whether or not it was
            // held, and so triggers replay().
            animationLock.release()
        }
    }

    /**
     * A plain flag with no synchronization, so lock() and release() are expected on one thread.
     * Scenes receive this object and must pair each lock() with a release().
     */
    private val animationLock = object : Lockable {
        private var locked = false

        override fun isLocked(): Boolean = locked
        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
            replay()
        }
    }

    /**
     * States that arrive while locked are dropped here rather than queued.
     */
    override fun setState(ctaViewState: RelationshipState2) {
        if (animationLock.isLocked()) {
            return
        }

        // The two not-contacted states get animated scenes that hold the shared lock. The two
        // contacted states get factories whose entry animation depends on shouldAnimateTo, and any
        // other state type is ignored.
        when (ctaViewState) {
            is NotContactedState -> go(ctaViewState,
                                       SceneAnimationBinder(animationLock))
            is NotContactedPremiumState -> go(ctaViewState,
                                              AnimatedConnectScene(animationLock, animationControllerRealtime))
            is MemberContactedState -> go(ctaViewState,
                                          ConnectedCtaSceneFactory(shouldAnimateTo(ctaViewState)))
            is MemberContactedPremiumState -> go(ctaViewState,
                                                 PendingCtaSceneFactory(shouldAnimateTo(ctaViewState)))
            else -> {}
        }
    }
}
