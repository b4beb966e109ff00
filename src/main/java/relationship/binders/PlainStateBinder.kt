/*
 * Renders the accepted-member scene by delegating straight to inflateRoot from ProfileViewBinders,
 * without branching on the state.
 */
package relationship.binders

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedState

class PlainStateBinder : RelationshipCtaBaseView.SceneFinder<MemberAcceptedState>,
    ProfileViewBinders {
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return inflateRoot(context, sceneRoot, viewState)
    }
}
