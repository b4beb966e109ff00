/*
 * Returns an inflated empty scene for a MemberBlockedState. It binds no data and adds no
 * listeners, so the contents of the state are never read.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.EmptySceneBinding as EmptyStateBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberBlockedState

class EmptyStateBinder : RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        // The scene is inflated without being attached, and the caller decides where its root
        // goes.
        val binding = EmptyStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        return binding
    }
}
