/*
 * Builds the scene for a profile-accepted state. It inflates the active layout and passes the
 * state and an active flag to its binding.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ActiveCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileAcceptedState

class ActiveCtaViewFactory constructor() : RelationshipCtaBaseView.SceneFinder<ProfileAcceptedState> {
    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        val activeCta = ActiveCtaBinding.inflate(inflater,sceneRoot,false)
        activeCta.viewState = viewState
        // The flag is always true for this scene, so the layout always shows its active form.
        activeCta.active = true;
        return activeCta;
    }

    override fun findCached(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // Adds nothing of its own and delegates to the interface's default implementation.
        return super.findCached(context, viewState, sceneRoot)
    }
}
