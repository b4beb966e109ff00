/*
 * Supplies the scene for a MemberAcceptedState through ContactBindings.createDefaultBinding;
 * InboxRelationshipScene uses it whenever an accepted state is not handed to the inbox listener
 * instead.
 */
package app.profile.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedState

internal class ActionStateBinder : RelationshipCtaBaseView.SceneFinder<MemberAcceptedState> {

    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return ContactBindings.createDefaultBinding(context, sceneRoot, viewState)
    }

}
