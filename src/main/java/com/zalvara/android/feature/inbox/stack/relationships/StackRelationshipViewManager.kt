/*
 * Renders a stack card's relationship call-to-action from presenter state. A contacted state gets
 * the stack's own scene; accepted and declined states instead hand the profile id to
 * owner-supplied callbacks, posted through DelayedRunner with a delay of 1000. Null and all other
 * states are ignored.
 */
package com.zalvara.android.feature.inbox.stack.relationships

import android.content.Context
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import app.inject.profile.DelayedRunner
import relationship.state.MemberAcceptedState
import relationship.state.MemberDeclinedState
import relationship.state.ProfileContactedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2

class StackRelationshipViewManager(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    genderEnum: GenderEnum,
    val performAcceptCallback: (String) -> Unit,
    val performDeclineCallback: (String) -> Unit
) : RelationshipCtaBaseView(context, relationshipViewModel, genderEnum) {

    /**
     * Configures the presenter once at construction, before any state is handled, turning off the
     * accept celebration and turning on skipping of confirmations.
     */
    init {
        relationshipViewModel.setAcceptCelebration(false)
        relationshipViewModel.setSkipConfirmations(true)
    }

    override fun onStateChanged(state: RelationshipState2?) {
         state?.let {
             when (it){
                 is ProfileContactedState-> {
                     go(it, StackCTASceneFinder.ProfileContactedStateSceneFinder())
                 }
                 is MemberAcceptedState -> {
                     // Each accepted state delivered schedules its own callback, so a repeated
                     // state invokes the callback again.
                     DelayedRunner.postDelayed(1000) {
                         performAcceptCallback.invoke(it.profileId)
                     }
                 }
                 is MemberDeclinedState -> {
                     DelayedRunner.postDelayed(1000){
                         performDeclineCallback.invoke(it.profileId)
                     }
                 }
                 else -> Unit
             }
         }
    }
}
