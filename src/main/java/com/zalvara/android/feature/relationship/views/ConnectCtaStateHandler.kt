/*
 * Chooses a view factory for each relationship state and hands the state and that factory to the
 * base view's go. States that are not contacted are split by premium type, both fed
 * alneLixCTAState. States where the member has made contact are split into FocViewFactory and
 * MessageSentViewFactory, both using the base view's isMale. Profile-contacted states are split by
 * isSuper.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.inbox.contactfilter.FilteredContactTracker
import app.rog.scene.FocViewFactory
import app.rog.scene.MessageSentViewFactory
import app.rog.scene.RelationshipCtaViewFactory
import app.rog.scene.RogSceneBindingFactory
import app.rog.scene.AlneLixCtaViewFactory
import app.rog.scene.ViewStateViewFactory
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileContactedState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import relationship.state.AlneLixCTAState

open class ConnectCtaStateHandler(
    context: Context,
    relationshipViewModel: ProfileRelationshipPresenter,
    currentUserGender: GenderEnum,
    private val focUsecase: FilteredContactTracker,
    parentActionListener: ActionStateListener<UiEffect>,
    private val alneLixCTAState: AlneLixCTAState
) :
    RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender, parentActionListener) {


    /**
     * A null state, or any type not checked below, falls through every branch and changes nothing.
     */
    override fun onStateChanged(state: RelationshipState2?) {
        if (state is NotContactedState) {
            go(
                state,
                RelationshipCtaViewFactory(alneLixCTAState)
            )
        }else if (state is NotContactedPremiumState) {
            // The premium not-contacted state uses the super connect factory. The plain one uses
            // RelationshipCtaViewFactory, and both get alneLixCTAState.
            go(
                state,
                AlneLixCtaViewFactory(alneLixCTAState)
            )
        }
        else if (state is MemberContactedState) {
            // Only this branch uses focUsecase, together with isMale.
            go(
                state, FocViewFactory(
                    isMale,
                    focUsecase
                )
            )
        } else if (state is MemberContactedPremiumState) {
            go(
                state,
                MessageSentViewFactory(isMale)
            )
        }
        else if (state is ProfileContactedState) {
            // isSuper picks RogSceneBindingFactory; otherwise ViewStateViewFactory is used.
            if (state.isSuper) {
                go(
                    state,
                    RogSceneBindingFactory()
                )
            } else {
                go(
                    state,
                    ViewStateViewFactory()
                )
            }

        }

    }
}
