/*
 * Renders the accepted-profile scene by delegating straight to inflateRoot from
 * ProfileViewBinders, without branching on the state.
 */
package relationship.binders

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileAcceptedState

class SimpleStateBinder : RelationshipCtaBaseView.SceneFinder<ProfileAcceptedState>,
    ProfileViewBinders {
    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return inflateRoot(context, sceneRoot, viewState)
    }
}
