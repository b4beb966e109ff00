/*
 * Picks the layout for a MemberAcceptedVIPState by its access type and hands the inflation to the
 * helpers inherited from ProfileViewBinders.
 */
package relationship.binders

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedVIPState

class AccessStateBinder(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState>, ProfileViewBinders{
    override fun find(
        context: Context,
        viewState: MemberAcceptedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Only FREE_ACCESS takes the free layout. Every other access type falls through to the
        // member layout, which is the only path that receives isMale.
        return when(viewState.accessType){
            AccessType.FREE_ACCESS -> inflateFree(context, sceneRoot, viewState)
            else -> inflateMember(context, sceneRoot, viewState, isMale)
        }
    }
}
