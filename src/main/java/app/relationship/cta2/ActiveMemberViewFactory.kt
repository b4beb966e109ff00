/*
 * Builds the call-to-action scene for a MemberAcceptedVIPState. It inflates the active CTA layout,
 * binds the state to it and marks it active, then returns the binding for the caller to attach.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ActiveCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedVIPState

/**
 * Scene Finder for [MemberAcceptedVIPState].
 */
class ActiveMemberViewFactory : RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only supplies layout params and the caller decides
        // when the view is added.
        return ActiveCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                this.viewState = viewState
                active = true
            }
    }
}
