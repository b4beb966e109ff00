/*
 * Reuses the accepted-member layout for a blocked member and sets only a fixed blocked label.
 * Nothing else about the member's state reaches the view.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.MemberBlockedState

class BlockedMemberScene : SceneFinder<MemberBlockedState> {
    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {

        // The inflated view is not attached to sceneRoot here, and adding it is left to the
        // caller.
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Blocked Member")
        return mRoot
    }

    /**
     * Passes through to the SceneFinder default lookup.
     */
    override fun findCached(context: Context, viewState: MemberBlockedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
