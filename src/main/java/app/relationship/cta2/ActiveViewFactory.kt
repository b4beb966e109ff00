/*
 * Inflates the active CTA layout for a MemberAcceptedState, binds the state and marks it active.
 * find declares the concrete ActiveCtaBinding return type, so callers get the typed binding
 * without a cast.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ActiveCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedState

/**
 * Scene Finder for [MemberAcceptedState].
 */
class ActiveViewFactory : RelationshipCtaBaseView.SceneFinder<MemberAcceptedState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ActiveCtaBinding {
        return ActiveCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                this.viewState = viewState
                // This factory sets active to true, while the MemberContactedState factory sets it
                // to false on the same layout.
                active = true
            }
    }
}
