/*
 * Chooses which not-contacted layout to inflate for a NotContactedState and binds the state to it.
 * The when checks vip, then the recently-joined access type, then whether the alne-lix feature is
 * enabled, and falls back to the plain layout.
 */
package app.rog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import databinding.LayoutAlbumNotContactedBinding
import databinding.LayoutAlbumNotContactedRecentlyJoinedBinding
import app.databinding.LayoutAlbumNotContactedAlneLixBinding
import databinding.LayoutAlbumNotContactedVipBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import relationship.state.NotContactedState
import relationship.state.AlneLixCTAState

class RelationshipCtaViewFactory  (
        private val alneLixCTAState: AlneLixCTAState
) : SceneFinder<NotContactedState> {

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Order decides the layout: vip with RECENTLY_JOINED gives the vip layout, and recently
        // joined beats the alne-lix check.
        return when {
            viewState.vip -> LayoutAlbumNotContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
            }
            viewState.type == AccessType.RECENTLY_JOINED -> LayoutAlbumNotContactedRecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
            }
            // With the feature enabled but select true, this branch is skipped and the plain
            // layout is used.
            alneLixCTAState.isAlneLixEnabled && !viewState.select -> LayoutAlbumNotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
            }
            else -> LayoutAlbumNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
            }
        }
    }
}
