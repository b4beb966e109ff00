/*
 * Builds the carousel scene for a profile in the contacted state. It inflates the accept-event
 * layout, sets the accept call-to-action text and binds the state itself to the layout.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CarouselEventAcceptBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.ProfileContactedState

class AcceptEventCarouselFactory : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): CarouselEventAcceptBinding {
        // With attachToParent false, sceneRoot only supplies layout parameters, and the returned
        // root is not yet its child.
        return CarouselEventAcceptBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also {
                it.setText(context.getString(R.string.carousel_cta_event_accept))
                it.setState(viewState)
            }
    }
}
