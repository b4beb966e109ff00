/*
 * Inflates the plain view-state layout for a MemberContactedVIPState and binds the state to it. No
 * active flag or click handling is set here.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ViewStateBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedVIPState

/**
 * Scene Finder for [MemberContactedVIPState].
 */
class BasicViewStateFactory : RelationshipCtaBaseView.SceneFinder<MemberContactedVIPState> {
    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The view is not attached to sceneRoot; the parent is passed only for its layout params.
        return ViewStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                this.viewState = viewState
            }
    }
}
