/*
 * Builds a text-only event card for the accepted VIP state with the fixed event-accepted message.
 * The state is never read, so every such state yields the same card.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselEventBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberAcceptedVIPState

class EventAcceptedAltCarouselFactory: RelationshipCtaBaseView.SceneFinder<MemberAcceptedVIPState> {
    override fun find(
        context: Context,
        viewState: MemberAcceptedVIPState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context),
            sceneRoot,
            false
        )
        // This is the same string resource as the non-VIP accepted card, so both accepted states
        // read alike.
        binding.message = context.getString(R.string.carousel_cta_event_accepted)
        return binding
    }
}
