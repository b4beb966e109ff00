/*
 * Builds a status-only scene for a declined profile. It inflates the carousel status layout and
 * fills its text from the declined format string with the partner pronoun from preferences.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.ProfileDeclinedState

class DeclinedProfileViewFactory(private val male: Boolean) : RelationshipCtaBaseView.SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // The view is inflated against sceneRoot but not attached; the caller places it.
        val statusBinding = PremiumCarouselCardStatusBinding.inflate(inflater,sceneRoot,false)
        // The pronoun is looked up on each find call, so the text follows the current preference
        // value.
        statusBinding.setStatus(context.getString(R.string.carousel_event_profile_declined,
            PreferenceManager.getHeSheUpperCasePartner(context)));
        return statusBinding
    }

    override fun findCached(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // Delegates to the interface's default implementation.
        return super.findCached(context, viewState, sceneRoot)
    }
}
