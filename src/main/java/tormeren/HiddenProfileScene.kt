/*
 * Shows a hidden-profile state by setting a fixed hidden-profile label on the shared
 * accepted-member layout. The state's fields are not bound.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberHiddenState

class HiddenProfileScene : SceneFinder<MemberHiddenState> {
    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {

        // attachToParent is false, so the caller attaches the returned root to sceneRoot.
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Your profile is currently hidden")
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default lookup.
     */
    override fun findCached(context: Context, viewState: MemberHiddenState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
