/*
 * Builds the text-only event card for a cancelled member state and binds the member-canceled
 * string as the message.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselEventBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberCancelledState

class MemberCanceledCarouselFactory: RelationshipCtaBaseView.SceneFinder<MemberCancelledState> {
    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        // The view is inflated unattached, and the caller decides where the root of the returned
        // binding goes.
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.message = context.getString(R.string.carousel_cta_event_member_canceled)
        return binding
    }
}
