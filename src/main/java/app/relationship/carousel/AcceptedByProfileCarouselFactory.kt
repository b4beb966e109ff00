/*
 * Builds the carousel scene shown when the other profile has accepted. It uses the generic event
 * layout and fills its text from a format string with the partner's capitalised pronoun, read from
 * PreferenceManager.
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
import relationship.state.ProfileAcceptedState

class AcceptedByProfileCarouselFactory :
    RelationshipCtaBaseView.SceneFinder<ProfileAcceptedState> {
    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // With attachToParent false, sceneRoot only supplies layout parameters. Unlike the
        // contacted-state scene, no state is bound here; only the text carries the event.
        return CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also {
                it.setText(
                    context.getString(
                        R.string.carousel_cta_event_accepted_by_profile,
                        PreferenceManager.getHeSheUpperCasePartner(context)
                    )
                )
            }
    }
}
