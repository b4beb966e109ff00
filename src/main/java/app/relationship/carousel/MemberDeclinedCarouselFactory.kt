/*
 * Builds the text-only event card for a declined member. The message is a format string whose
 * argument comes from PreferenceManager.getHimHerPartner. find does not read the isMale
 * constructor value or the state.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselEventBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberDeclinedState

class MemberDeclinedCarouselFactory(
    private val isMale: Boolean
): RelationshipCtaBaseView.SceneFinder<MemberDeclinedState> {

    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The argument is fetched from preferences on each call, so a changed stored value shows
        // up the next time the card is built.
        binding.message = context.getString(R.string.carousel_cta_event_member_declined, PreferenceManager.getHimHerPartner(context))
        return binding
    }
}
