/*
 * Chooses the card for a MemberAcceptedVIPState from its accessType.
 */
package app.profile.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedVIPState

class FreeAccessBinder(private val isMale: Boolean): RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState> {

    override fun find(
        context: Context,
        viewState: MemberAcceptedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only FREE_ACCESS gets the compact binding; every other access type, DEFAULT included,
        // falls to the filtered binding, which also receives isMale.
        return when(viewState.accessType) {
            AccessType.FREE_ACCESS -> ContactBindings.createCompactBinding(context, sceneRoot, viewState)
            else -> ContactBindings.createFilteredBinding(context, sceneRoot, viewState, isMale)
        }
    }
}
