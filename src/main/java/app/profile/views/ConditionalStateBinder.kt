/*
 * Picks the card for a MemberContactedVIPState based on whether the state reports a premium user.
 */
package app.profile.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.inbox.contactfilter.FilteredContactTracker
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedVIPState

class ConditionalStateBinder(
    private val isMale: Boolean,
    private val focUsecase: FilteredContactTracker
) : RelationshipCtaBaseView.SceneFinder<MemberContactedVIPState>{

    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Premium users get the compact binding; everyone else gets the filtered binding, which
        // also takes isMale.
        return if (viewState.isPremiumUser) {
            ContactBindings.createCompactBinding(context, sceneRoot, viewState)
        } else {
            return ContactBindings.createFilteredBinding(context, sceneRoot, viewState, isMale)
        }
    }
}
