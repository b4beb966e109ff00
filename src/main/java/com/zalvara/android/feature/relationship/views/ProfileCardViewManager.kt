/*
 * Chooses, for each relationship state, the factory that builds the profile card's call-to-action
 * scene and decides whether the switch is animated. onStateChanged maps the state to a factory.
 * For several types it also passes a flag that is true only when the previous state belongs to the
 * same profile and the pair is on the allowed-transition list. getTransitionForScene uses a custom
 * slide-then-fade set for some states, and also sends those states on animationChannel. After
 * start(), male PA status changes re-run onStateChanged for the last state.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.Gravity
import android.view.animation.LinearInterpolator

import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet

import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

import app.channel.EventChannel as AnimationChannel

import app.inbox.contactfilter.FilteredContactTracker

import app.profile.card.ActionStateListener
import app.profile.card.UiEffect

import gamification.malepa.MalePaStatusManager

import app.relationship.cta.ContactBindingFactory
import app.relationship.cta.ActionBindingFactory
import app.relationship.cta.MembershipBindingFactory
import app.relationship.cta.ViewStateBindingFactory
import app.relationship.cta.PlainBindingFactory
import app.relationship.cta.SimpleLayoutFactory
import app.relationship.cta.PhoneVerifyViewBinder
import app.relationship.cta.AccessTypeLayoutFactory
import app.relationship.cta.RelationshipViewBinder
import app.relationship.cta.MembershipLayoutFactory
import app.relationship.cta.ProfileBindingFactory
import app.relationship.cta.GenderLayoutFactory

import relationship.state.RelationshipState2
import relationship.state.ProfileRelationshipPresenter
import relationship.state.NotContactedState
import relationship.state.NotContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedVIPState
import relationship.state.MemberAcceptedState
import relationship.state.MemberAcceptedVIPState
import relationship.state.MemberCancelledState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.SameGenderState

import com.yadavshaadi.android.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

open class ProfileCardViewManager constructor(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    val animationChannel: AnimationChannel<RelationshipState2>,
    private val profileCardCoroutineScope: CoroutineScope,
    open val focUseCase: FilteredContactTracker,
    private val malePaStatusUsecase: MalePaStatusManager,
    parentActionListener: ActionStateListener<UiEffect>?,
    private val currentCardProfileType: ProfileTypeConstants?,
) :RelationshipCtaBaseView(context , relationshipViewModel ,currentUserGender, parentActionListener) {
    override val TAG = "ProfileCard2ViewManager"


    /**
     * The channel send runs in its own coroutine and is not awaited, so the transition is returned
     * before the state is delivered. A null state always falls back to the base scene transition,
     * even when forWhatsappCta is true.
     */
    private fun getTransitionForCta(forWhatsappCta: Boolean, ctaViewState: RelationshipState2?): TransitionSet {
        return if(forWhatsappCta && ctaViewState != null) {
            profileCardCoroutineScope.launch {
                animationChannel.send(ctaViewState)
            }
            buildTransitionSet()
        } else{
            super.getTransitionForScene()
        }

    }

    // Re-renders the current CTA whenever the male PA status changes
    private fun observeMalePaStatus() {
        profileCardCoroutineScope.launch(Dispatchers.Main) {
            // drop(1) skips the first value the flow emits, so only later emissions trigger a
            // re-render. The emitted status itself is not read; rebuilding the scene creates a
            // fresh factory that is handed allowMalePa again. Other state types, including
            // MemberContactedVIPState, are left untouched.
            malePaStatusUsecase.observeStatus().drop(1).collect { malePaStatus ->
                if(lastReceivedCTAViewState is MemberContactedState
                    || lastReceivedCTAViewState is MemberContactedPremiumState
                    ||lastReceivedCTAViewState is ProfileAcceptedState
                    ||lastReceivedCTAViewState is MemberAcceptedState) {
                    onStateChanged(lastReceivedCTAViewState)
                }
            }
        }
    }

    private fun buildTransitionSet():TransitionSet {
        val ts1 = TransitionSet()
        // With sequential ordering, the slide of view_anchor runs to completion before the fade of
        // the three targets begins.
        val slide = Slide(Gravity.BOTTOM).apply {
            addTarget(R.id.view_anchor)
        }

        val fade = Fade(Fade.IN).apply {
            addTarget(R.id.btnUpgrade)
            addTarget(R.id.layoutMemberContacted_txtCaption)
            addTarget(R.id.ivArrow)
            // The set's duration of 250 is assigned after both children are added. TransitionSet
            // applies it to each child, so it replaces this 100.
            duration = 100
            startDelay = 150
        }
        ts1.addTransition(slide)
        ts1.addTransition(fade)
        ts1.interpolator = LinearInterpolator()
        ts1.duration = 250
        ts1.ordering = TransitionSet.ORDERING_SEQUENTIAL
        // view_background and button14 are excluded from every child, so neither slides nor fades.
        ts1.excludeTarget(R.id.view_background, true)
        ts1.excludeTarget(R.id.button14, true)
        return ts1
    }

    /**
     * Only profileId is compared. When lastViewState is null the right side is null, so this
     * returns true only if the new state's profileId is null too.
     */
    protected fun isSameCtaState(lastViewState: RelationshipState2?, ctaViewState1: RelationshipState2): Boolean {
       return ctaViewState1.profileId== lastViewState?.profileId
    }

    override fun getTransitionForScene(): TransitionSet {
        // A MemberContactedState gets the custom transition unless its membershipTag is vip. For
        // example, with a premium tag the result is true, so the state is sent on animationChannel
        // and buildTransitionSet is used. ProfileContactedState and every unlisted type get the
        // base transition.
        val forWhatsappCta = when(lastReceivedCTAViewState) {
            is ProfileContactedState -> false
            is MemberContactedState -> (lastReceivedCTAViewState as MemberContactedState).membershipTag!= GlobalMembership.vip
            is MemberAcceptedState -> true
            is ProfileAcceptedState -> true
            is MemberContactedPremiumState-> true
            is NotContactedPremiumState-> true
            else -> false

        }
        return getTransitionForCta(forWhatsappCta, lastReceivedCTAViewState)
    }

    // State changes that are animated instead of simply replaced
    protected fun isTransitionAllowed(lastViewState: RelationshipState2, newViewState: RelationshipState2):Boolean {
        // Equal states are never animated, even if the pair appears in the list below.
        if(lastViewState == newViewState){
            return false
        }

        if(lastViewState is NotContactedState && newViewState is MemberContactedState){
            return true
        }

        if(lastViewState is NotContactedPremiumState && newViewState is MemberContactedPremiumState){
            return true
        }

        if(lastViewState is ProfileContactedState && newViewState is ProfileAcceptedState){
            return true
        }
        if(lastViewState is MemberCancelledState && (newViewState is MemberContactedState || newViewState is MemberContactedPremiumState)){
            return true
        }
        if(lastViewState is MemberDeclinedState && newViewState is MemberAcceptedState){
            return true
        }

        if(lastViewState is NotContactedState && newViewState is MemberContactedVIPState){
            return true
        }

        if(lastViewState is MemberCancelledState && newViewState is MemberContactedVIPState){
            return true
        }
        if(lastViewState is NotContactedPremiumState && newViewState is MemberContactedVIPState){
            return true
        }


        // Any pair not listed returns false, including the reverse of a listed pair such as
        // MemberContactedState back to NotContactedState.
        return false
    }

    override fun onStateChanged(viewState: RelationshipState2?) {
        // A null state or an unlisted type renders nothing and leaves the current scene in place.
        when(viewState){
            is NotContactedState -> {
                go(viewState, ContactBindingFactory(isMale))
            }
            is MemberContactedState-> {
                // The conditions short-circuit left to right. When the last state is not
                // initialized, lastViewState!! is never evaluated, and isTransitionAllowed runs
                // only after the profile IDs match.
                go(viewState, ActionBindingFactory(isMale, isLastStateInitialized() && isSameCtaState(lastViewState, viewState) && isTransitionAllowed(lastViewState!!, viewState), focUseCase, allowMalePa))
            }

            is MemberCancelledState-> {
                go(viewState, SimpleLayoutFactory())
            }
            is ProfileContactedState ->{
                go(viewState, PhoneVerifyViewBinder(isMale))
            }
            is MemberDeclinedState-> {
                go(viewState, ViewStateBindingFactory(isMale))
            }

            is MemberAcceptedState -> {
                go(viewState, AccessTypeLayoutFactory(isMale, isLastStateInitialized() && isSameCtaState(lastViewState, viewState) && isTransitionAllowed(lastViewState!!, viewState), allowMalePa))
            }


            is ProfileAcceptedState -> {
                go(viewState, RelationshipViewBinder(isMale, isLastStateInitialized() && isSameCtaState(lastViewState, viewState) && isTransitionAllowed(lastViewState!!, viewState), allowMalePa))
            }
            is MemberHiddenState-> {
                go(viewState, PlainBindingFactory())
            }
            is NotContactedPremiumState-> {
                go(viewState, ProfileBindingFactory(isMale))
            }
            is MemberContactedPremiumState-> {
                go(viewState, MembershipLayoutFactory(isMale, isLastStateInitialized() && isSameCtaState(lastViewState, viewState) && isTransitionAllowed(lastViewState!!, viewState), allowMalePa))
            }
            is ProfileCancelledState-> {
                go(viewState, CancelledViewFinder(isMale))
            }
            is SameGenderState->{
                go(viewState, SameGenderViewFinder())
            }

            is MemberContactedVIPState -> {
                // Unlike the other animated factories, this one is not given allowMalePa.
                go(viewState, MembershipBindingFactory(isMale, isLastStateInitialized() && isSameCtaState(lastViewState, viewState) && isTransitionAllowed(lastViewState!!, viewState)))
            }

            is MemberAcceptedVIPState -> {
                go(viewState, GenderLayoutFactory(isMale))
            }
            else -> Unit
        }
    }

    /**
     * The status observer is launched after the base start. Each call to start launches another
     * collector.
     */
    override fun start() {
        super.start()
        observeMalePaStatus()
    }
}
