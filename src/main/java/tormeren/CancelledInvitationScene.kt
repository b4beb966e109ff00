/*
 * Shows a cancelled-invitation state by inflating the shared accepted-member layout and setting a
 * fixed cancelled label, without binding any state fields.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.AcceptedMemberBinding
import relationship.state.ProfileCancelledState

class CancelledInvitationScene : SceneFinder<ProfileCancelledState> {

    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {

        // sceneRoot only supplies layout parameters, and the caller attaches the returned root.
        val mRoot = AcceptedMemberBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        mRoot.setLabel("Cancelled Invitation")
        return mRoot
    }

    /**
     * Defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: ProfileCancelledState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
