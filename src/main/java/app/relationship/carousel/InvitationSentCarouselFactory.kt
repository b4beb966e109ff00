/*
 * Builds the text-only event card for the contacted VIP state with the invitation-sent string. No
 * field of the state is bound, so the card is the same for every such state.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselEventBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberContactedVIPState

class InvitationSentCarouselFactory : RelationshipCtaBaseView.SceneFinder<MemberContactedVIPState> {

    override fun find(context: Context, viewState: MemberContactedVIPState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Only this string resource sets it apart from the other event cards.
        binding.message = context.getString(R.string.carousel_cta_event_invitation_sent)
        return binding
    }
}
