/*
 * Builds a status-only scene for a cancelled profile. It inflates the carousel status layout and
 * fills its text from the cancelled format string, using a partner pronoun read from preferences.
 * No click handlers are attached, so the scene only displays text.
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
import relationship.state.ProfileCancelledState

class CancelledProfileViewFactory constructor(private val male: Boolean) : RelationshipCtaBaseView.SceneFinder<ProfileCancelledState> {
    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // The view is inflated against sceneRoot but not attached to it.
        val statusCta = PremiumCarouselCardStatusBinding.inflate(inflater,sceneRoot,false)
        // The pronoun is read from preferences on each find call, so a changed preference shows
        // the next time the scene is built.
        statusCta.setStatus(
            context.getString(
                R.string.carousel_event_profile_cancelled,
                PreferenceManager.getHeSheUpperCasePartner(context)
            )
        )
        return statusCta
    }

    override fun findCached(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // Delegates to the interface's default implementation.
        return super.findCached(context, viewState, sceneRoot)
    }
}
