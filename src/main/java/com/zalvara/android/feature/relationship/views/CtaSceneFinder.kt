/*
 * Builds the scene binding for a blocked member, filling in the view state and the male flag.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import bindings.MemberBlockedBinding
import relationship.state.MemberBlockedState

class CtaSceneFinder(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {

    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Inflates without attaching to sceneRoot, so the caller decides when the binding's root
        // is added.
        return MemberBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.viewState = viewState
            setIsMale(this@CtaSceneFinder.isMale)
        }
    }

}
