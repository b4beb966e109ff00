/*
 * Builds the card for the connect-undo state: it inflates the state layout unattached and binds
 * the state as viewState, so the layout's own binding expressions decide what is shown.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselStateBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberConnectUndoState

class ViewStateCarouselFactory : RelationshipCtaBaseView.SceneFinder<MemberConnectUndoState> {
    override fun find(context: Context, viewState: MemberConnectUndoState, sceneRoot: ViewGroup): ViewDataBinding  {
        val binding = CarouselStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        return binding
    }
}
