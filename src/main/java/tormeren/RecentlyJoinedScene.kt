/*
 * Shows a not-contacted state with one of two layouts, chosen by the state's access type, and
 * binds the state into whichever layout is chosen.
 */
package tormeren

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import app.databinding.RecentlyJoinedBinding
import app.databinding.RelationshipEventBinding
import relationship.state.NotContactedState

class RecentlyJoinedScene() : SceneFinder<NotContactedState> {

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Only RECENTLY_JOINED selects the recently-joined layout. Every other AccessType value
        // falls through to the generic relationship-event layout.
        return if (viewState.type == AccessType.RECENTLY_JOINED) {
            RecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setViewState(viewState)
            }
        } else {
            // Both branches bind the same viewState and return the result detached from sceneRoot.
            RelationshipEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setViewState(viewState)
            }
        }
    }

    /**
     * Defers to the SceneFinder default.
     */
    override fun findCached(context: Context, viewState: NotContactedState, group: ViewGroup): ViewDataBinding? {
        return super.findCached(context, viewState, group)
    }

}
