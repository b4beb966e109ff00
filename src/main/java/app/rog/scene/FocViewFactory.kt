/*
 * Inflates the member-contacted layout for every MemberContactedState, binding the state and the
 * current member's gender flag.
 */
package app.rog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import databinding.LayoutAlbumMemberContactedBinding
import app.inbox.contactfilter.FilteredContactTracker
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import relationship.state.MemberContactedState

class FocViewFactory(
    private val currentMemberMale: Boolean,
    private val focUsecase: FilteredContactTracker
) : SceneFinder<MemberContactedState> {

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding = LayoutAlbumMemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        this.viewState = viewState
        // The qualified this is needed because inside apply the binding's own currentMemberMale
        // property would otherwise hide the factory's field.
        this.currentMemberMale = this@FocViewFactory.currentMemberMale
    }
}
