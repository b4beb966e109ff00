/*
 * Extension functions that reshape profile card and detail page layouts when the relationship call
 * to action changes. On ProfileCardView2, applyCtaTransition picks a state, animates the chosen
 * views with ChangeBounds, and sets a bottom margin on the name match identifier from the state
 * and access type. States that are not handled reset that margin to 4dp without animation. The two
 * fragment extensions grow the CTA container to its natural measured height under a delayed
 * transition.
 */
package app.profile.ui2

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.feature.profile.detail.BaseDRFragment
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.utils.extensions.dpToPx
import relationship.state.MemberAcceptedState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberContactedVIPState
import relationship.state.ProfileAcceptedState
import relationship.state.RelationshipState2

/**
 * A 4dp bottom margin is the resting layout, used by applyDefaultConstraint when no animated CTA
 * state applies.
 */
fun ProfileCardView2.createDefaultNameConstraint(): ConstraintProperties {
    return ConstraintProperties(binding.nameMatchIdentifier).apply {
        margin(ConstraintSet.BOTTOM, this@createDefaultNameConstraint.dpToPx(4f))
    }
}

fun ProfileCardView2.createWhatsappNameConstraint(): ConstraintProperties  {
    return ConstraintProperties(binding.nameMatchIdentifier).apply {
        // For example, a contact status that focUsecase filters gets a 12dp margin, and any other
        // status gets 24dp.
        if (focUsecase.isFilteredContactStatus(currentProfile.relationshipActions.contactStatus)) {
            margin(
                ConstraintSet.BOTTOM,
                this@createWhatsappNameConstraint.dpToPx(12f)
            )
        } else {
            margin(
                ConstraintSet.BOTTOM,
                this@createWhatsappNameConstraint.dpToPx(24f)
            )
        }
    }
}

fun ProfileCardView2.createWhatsappPremiumNameConstraint() : ConstraintProperties {
    return ConstraintProperties(binding.nameMatchIdentifier).apply {
        margin(
            ConstraintSet.BOTTOM,
            this@createWhatsappPremiumNameConstraint.dpToPx(18f)
        )
    }
}

fun BaseDRFragment.animateDrCtaHeight(ctaState: RelationshipState2) {
    if(ctaState is MemberContactedState) {
        // The delayed transition must begin before the height changes, so that it captures the old
        // bounds and animates to the new ones on the next layout. Measuring with UNSPECIFIED in
        // both directions gives the content's natural height, free of parent limits, and that
        // height is then fixed in layoutParams. No state other than MemberContactedState touches
        // the height.
        TransitionManager.beginDelayedTransition(binding.relationshipCta)
        with(binding.relationshipCta) {
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            this.layoutParams.height = measuredHeight
            requestLayout()
        }
    }
}

/**
 * These are the same steps as animateDrCtaHeight, applied to the detail page's relationship action view.
 */
fun BaseProfileDetailFragment.animateCtaHeight(ctaState: RelationshipState2) {
    if(ctaState is MemberContactedState) {
        TransitionManager.beginDelayedTransition(binding.relationshipActionView)
        with(binding.relationshipActionView) {
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            this.layoutParams.height = measuredHeight
            requestLayout()
        }
    }
}

/**
 * MemberContactedState, MemberAcceptedState and ProfileAcceptedState animate only with DEFAULT or
 * FREE_ACCESS. Any MemberContactedPremiumState or MemberContactedVIPState always animates. Those
 * three states with another access type change nothing, not even the default reset. Every
 * remaining state falls to applyDefaultConstraint.
 */
fun ProfileCardView2.applyCtaTransition(ctaState: RelationshipState2){
    if (ctaState is MemberContactedState) {
        when(ctaState.type) {
            AccessType.DEFAULT, AccessType.FREE_ACCESS ->
                animateCardTransition(ctaState)
            else -> {
            }
        }
    }else if(ctaState is MemberContactedPremiumState) {
        animateCardTransition(ctaState)
    }else if (ctaState is MemberAcceptedState){
        when(ctaState.type) {
            AccessType.DEFAULT, AccessType.FREE_ACCESS ->
                animateCardTransition(ctaState)
            else -> {
            }
        }
    }else if (ctaState is ProfileAcceptedState){
        when(ctaState.type) {
            AccessType.DEFAULT, AccessType.FREE_ACCESS ->
                animateCardTransition(ctaState)
            else -> {
            }
        }
    }else if (ctaState is MemberContactedVIPState){
        animateCardTransition(ctaState)
    } else{
        applyDefaultConstraint()
    }
}

/**
 * Only the eight targeted views animate, with a 150 ms start delay and a 250 ms duration. Any
 * other child of the root that moves jumps without animation.
 */
private fun ProfileCardView2.animateCardTransition(ctaState: RelationshipState2) {
    val changeBounds: Transition = ChangeBounds().apply {
        addTarget(binding.profilePicCl)
        addTarget(binding.detailLayout)
        addTarget(binding.detailContainer)
        addTarget(binding.name)
        addTarget(binding.verticalDivider)
        addTarget(binding.nameMatchIdentifier)
        addTarget(binding.notiBubble)
        addTarget(binding.notificationContainer)
        setStartDelay(150L)
        setDuration(250L)

    }
    // The transition has to start before the constraint is applied, so the bounds taken before and
    // after differ only by the new margin.
    TransitionManager.beginDelayedTransition(binding.root as ViewGroup, changeBounds)

    // The premium state gets 18dp. Every other state that reaches here, VIP included, gets the
    // 12dp or 24dp margin. apply() here is ConstraintProperties' own method, which writes the
    // margin into the view's layout params, and not Kotlin's scope function.
    when(ctaState){
        is MemberContactedPremiumState -> createWhatsappPremiumNameConstraint().apply()
        else -> createWhatsappNameConstraint().apply()
    }
}

fun ProfileCardView2.applyDefaultConstraint() {

    // This applies the 4dp margin at once, with no transition.
    createDefaultNameConstraint().apply()

}
