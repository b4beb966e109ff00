/*
 * Chooses the scene for a contacted VIP member from the premium flag and delegates the inflation
 * to the ProfileViewBinders helpers.
 */
package relationship.binders

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberContactedVIPState

class ConditionalStateBinder(
    private val isMale: Boolean
) : RelationshipCtaBaseView.SceneFinder<MemberContactedVIPState>, ProfileViewBinders {
    override fun find(
        context: Context,
        viewState: MemberContactedVIPState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Premium users get the free layout whatever the value of isMale. Only non-premium users
        // reach the member layout, where isMale is used.
        if (viewState.isPremiumUser) {
            return inflateFree(context, sceneRoot, viewState)
        }

        return inflateMember(context, sceneRoot, viewState, isMale)
    }
}
