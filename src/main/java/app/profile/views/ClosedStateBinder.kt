/*
 * Supplies the scene for a ProfileAcceptedState through ContactBindings.createDefaultBinding, the
 * same builder used for member-accepted, received and sent-request states.
 */
package app.profile.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileAcceptedState

class ClosedStateBinder : RelationshipCtaBaseView.SceneFinder<ProfileAcceptedState> {

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return ContactBindings.createDefaultBinding(context, sceneRoot, viewState)
    }

}
