/*
 * Builds the member-hidden scene for RelationshipCtaBaseView. It inflates its binding against
 * sceneRoot without attaching it, sets the MemberHiddenState as profileState and returns the
 * binding, leaving placement to the caller.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberHiddenProfileView2Binding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberHiddenState

class RelationshipViewInflater: RelationshipCtaBaseView.SceneFinder<MemberHiddenState>  {
    override fun find(
            context: Context,
            viewState: MemberHiddenState,
            sceneRoot: ViewGroup
    ): ViewDataBinding {
        val view = MemberHiddenProfileView2Binding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
        view.profileState = viewState
        return view
    }
}
