/*
 * Supplies the card for a MemberContactedPremiumState through
 * ContactBindings.createDefaultBinding; InboxRelationshipScene builds one, with isMale and
 * focUsecase, for each such state.
 */
package app.profile.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.inbox.contactfilter.FilteredContactTracker
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedPremiumState

class SentRequestBinder(
    private val isMale: Boolean,
    private val focUsecase: FilteredContactTracker
) : RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return ContactBindings.createDefaultBinding(context, sceneRoot, viewState)
    }

}
