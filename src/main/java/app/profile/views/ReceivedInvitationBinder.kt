/*
 * Supplies the card for a MemberContactedState through ContactBindings.createDefaultBinding;
 * InboxRelationshipScene builds one, with isMale and focUsecase, for each such state.
 */
package app.profile.views

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.inbox.contactfilter.FilteredContactTracker
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedState

class ReceivedInvitationBinder(
    private val isMale: Boolean,
    private val focUsecase: FilteredContactTracker
) : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return ContactBindings.createDefaultBinding(context, sceneRoot, viewState)
    }

}
