/*
 * Builds the text-only event card for the member-accepted state and fills the message with the
 * event-accepted string, whatever the state holds.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CarouselEventBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberAcceptedState

class EventAcceptedCarouselFactory: RelationshipCtaBaseView.SceneFinder<MemberAcceptedState> {
    /**
     * The return type is narrowed to CarouselEventBinding, which Kotlin accepts as an override of
     * the ViewDataBinding return.
     */
    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): CarouselEventBinding {
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context),
            sceneRoot,
            false
        )
        binding.message = context.getString(R.string.carousel_cta_event_accepted)
        return binding
    }
}
