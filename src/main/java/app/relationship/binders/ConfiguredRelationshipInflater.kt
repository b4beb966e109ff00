/*
 * Builds the member-declined scene for RelationshipCtaBaseView. It inflates the data-binding
 * layout against sceneRoot without attaching it, binds the MemberDeclinedState and returns the
 * binding for the caller to place.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberDeclinedProfileView2Binding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberDeclinedState

class ConfiguredRelationshipInflater constructor(private val isMale: Boolean):
        RelationshipCtaBaseView.SceneFinder<MemberDeclinedState> {
    override fun find(
            context: Context,
            viewState: MemberDeclinedState,
            sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Passing sceneRoot with attach set to false gives the root the right layout params and
        // leaves adding it to the caller.
        val view = MemberDeclinedProfileView2Binding
                .inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false)
        view.setProfileState(viewState)
        return view
    }
}
