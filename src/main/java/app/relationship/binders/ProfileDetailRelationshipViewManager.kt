/*
 * Drives the profile-detail relationship call-to-action. Each incoming RelationshipState2 either
 * animates the current scene, when the same profile moves from not contacted to contacted, or is
 * mapped to a scene finder and shown through go. An animation lock shared with the base class
 * gates rendering: setState does nothing while it is held, and onStateChanged and stopAnimation
 * release it. Transitions are a fade for member-contacted scenes and the base transition
 * otherwise.
 */
package app.relationship.binders

import app.relationship.cta.AccessTypeLayoutFactory
import app.relationship.cta.RelationshipViewBinder
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import app.channel.EventChannel
import app.inbox.contactfilter.FilteredContactTracker
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.yadavshaadi.android.R
import gamification.malepa.MalePaStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import relationship.state.MemberAcceptedState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2

open class ProfileDetailRelationshipViewManager(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    override val coroutineScope: CoroutineScope,
    override val animationChannel: EventChannel<RelationshipState2>,
        focUsecase: FilteredContactTracker,
    malePaStatusUsecase: MalePaStatusManager,
    parentActionListener: ActionStateListener<UiEffect>

) : RelationshipViewManager(
    context,  relationshipViewModel, currentUserGender, coroutineScope, animationChannel,focUsecase, malePaStatusUsecase, parentActionListener
) {

    /**
     * Optional hook that runs first on every state change, null included, before any animation or
     * rendering decision.
     */
    private var stateChangeCallback: (() -> Unit)? = null

    fun setStateChangeCallback(callback: (() -> Unit)?) {
        stateChangeCallback = callback
    }

    override fun onStateChanged(newState: RelationshipState2?) {
        stateChangeCallback?.invoke()
        if (newState != null) {
            // Animate between related states of the same profile; in every other case free the lock
            if (isLastStateInitialized() && isSameCta(lastViewState, newState)
                && isTransitionNeeded(lastViewState!!, newState)) {
                // The old scene's finder animates if it is ConnectAnimatable, then setState
                // renders the new state; the lock is not released on this path, and setState
                // renders nothing while it is held.
                lastViewState?.let {
                    dispatchSceneChange(it, newState)
                }
                setState(newState)
                return
            }
            // Any other non-null state, including a repeat of the last one, only frees the lock
            // and is not rendered here.
            animationLock.release()
        }
    }

    private fun dispatchSceneChange(lastViewState: RelationshipState2, newViewState: RelationshipState2) {
        (lastSceneFinder as? ConnectAnimatable)?.animate()
    }

    protected fun isSameCta(
        lastViewState: RelationshipState2?,
        ctaViewState: RelationshipState2): Boolean {
        // Only profile ids are compared; with no last state, the left side is null.
        return ctaViewState.profileId == lastViewState?.profileId
    }

    /**
     * Only two upgrades animate: NotContactedState to MemberContactedState, and
     * NotContactedPremiumState to MemberContactedPremiumState. For example, NotContactedState
     * followed by MemberContactedState returns true, while the reverse order returns false.
     */
    protected fun isTransitionNeeded(
        lastViewState: RelationshipState2,
        newViewState: RelationshipState2
    ): Boolean {
        if (lastViewState == newViewState) {
            return false
        }
        if (lastViewState is NotContactedState && newViewState is MemberContactedState) {
            return true
        }
        if (lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState){
            return true
        }
        return false
    }
    /**
     * Builds a 300 ms linear fade-in that targets only the listed call-to-action view ids.
     */
    private fun createTransitionSet(): TransitionSet {
        return TransitionSet().apply {
            val fadeTransition = Fade(Fade.IN).apply {
                addTarget(R.id.linear_bottom_cta)
                addTarget(R.id.ctaWriteMessage)
                addTarget(R.id.ctaWhatsapp)
                addTarget(R.id.ctaViewContact)
                addTarget(R.id.tvMessage)
                addTarget(R.id.tv_whatsapp)
                addTarget(R.id.tv_view_contact)
                interpolator = LinearInterpolator()

            }
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(fadeTransition.setDuration(300))
            interpolator = LinearInterpolator()
            setDuration(300)
            ordering = TransitionSet.ORDERING_TOGETHER
        }
    }

    /**
     * Member-contacted scenes use the local fade. Other scenes reuse the base transition with an
     * added listener that, when the transition starts, sends the last received state to
     * animationChannel from a coroutine on coroutineScope.
     */
    override fun getTransitionForScene(): TransitionSet {
        if (lastReceivedCTAViewState is MemberContactedState) {
            return createTransitionSet()
        } else {
            return super.getTransitionForScene().also { transitionSet ->
                transitionSet.addListener(object : TransitionListenerAdapter() {
                    override fun onTransitionStart(transition: Transition) {

                        lastReceivedCTAViewState?.let {
                            coroutineScope.launch {
                                animationChannel.send(it)
                            }
                        }

                    }
                })
            }
        }

    }

    /**
     * Maps the state type to its scene finder and shows it with go. The checks run in order, so a
     * subtype of an earlier class takes the earlier branch. While the lock is held, the state is
     * dropped rather than queued.
     */
    override fun setState(ctaViewState: RelationshipState2) {
        if (animationLock.isLocked()) {
            return
        } else {
            if (ctaViewState is NotContactedState) {
                go(ctaViewState, FreeAccessViewFactory(isMale, animationLock))
            } else if (ctaViewState is MemberContactedState) {
                go(ctaViewState, RelationshipBindingFinder(isMale, true, false, focUsecase=focUsecase, allowMalePa =  allowMalePa))
            } else if (ctaViewState is MemberAcceptedState) {
                go(ctaViewState, AccessTypeLayoutFactory(isMale, false, allowMalePa))
            } else if (ctaViewState is ProfileAcceptedState){
                go(ctaViewState, RelationshipViewBinder(isMale, false, allowMalePa))
            } else {
                // Unmatched states are passed to the base class's onStateChanged rather than
                // rendered here.
                super.onStateChanged(ctaViewState)
            }

        }
    }

    /**
     * Releasing the lock lets the next setState render.
     */
    override fun stopAnimation() {
        animationLock.release()
    }
}
