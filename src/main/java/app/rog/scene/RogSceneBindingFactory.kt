/*
 * Supplies the scene a relationship CTA view shows for a contacted profile. find inflates the
 * super-connect layout and hands it the state, leaving the attaching to the caller.
 */
package app.rog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import databinding.LayoutAlbumProfileContactedSuperConnectBinding
import relationship.state.ProfileContactedState

/** The contacted-profile scene for a super connect: its own layout, bound to the state. */
class RogSceneBindingFactory : SceneFinder<ProfileContactedState> {

    /**
     * attachToParent is false: sceneRoot only supplies layout params, and the caller adds the view
     * itself.
     */
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding =
        LayoutAlbumProfileContactedSuperConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Setting the state lets the layout's binding expressions read it.
            this.viewState = viewState
        }
}
