/*
 * Builds the text-only event card for a hidden member state and sets the member-hidden string as
 * the message.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselEventBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberHiddenState

class MemberHiddenCarouselFactory: RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {

    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        // Nothing from the state reaches the layout, so all hidden states share one card.
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = context.getString(R.string.carousel_event_member_hidden)
        return binding
    }
}
