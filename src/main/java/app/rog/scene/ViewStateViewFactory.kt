/*
 * Inflates the profile-contacted layout for every ProfileContactedState and binds the state. Like
 * the other factories, it inflates without attaching to sceneRoot, so the caller adds the view.
 */
package app.rog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.LayoutAlbumProfileContactedBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import relationship.state.ProfileContactedState

class ViewStateViewFactory() : SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding = LayoutAlbumProfileContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        this.viewState = viewState
    }
}
