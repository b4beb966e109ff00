/*
 * Builds the text-only event card for a blocked member. The message is a format string filled with
 * what PreferenceManager.getHimHerPartner returns for the context. find reads neither the isMale
 * constructor value nor the state.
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
import relationship.state.MemberBlockedState

class MemberBlockedCarouselFactory(private val isMale: Boolean)
    : RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {

    override fun find(context: Context, viewState: MemberBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The format argument is read from preferences each time find runs, so the text follows
        // whatever is stored at inflate time.
        binding.message = context.getString(R.string.carousel_event_member_blocked, PreferenceManager.getHimHerPartner(context))
        return binding
    }
}
