/*
 * Builds a status-only scene for a hidden profile, showing a fixed header string in the carousel
 * status layout.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.ProfileHiddenState

class HiddenMemberViewFactory2(private val  male : Boolean) : RelationshipCtaBaseView.SceneFinder<ProfileHiddenState> {
    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val inflater = LayoutInflater.from(context)
        // The view is inflated against sceneRoot but not attached to it.
        val statusBinding = PremiumCarouselCardStatusBinding.inflate(inflater,sceneRoot,false)
        // Unlike the cancelled and declined scenes, no pronoun is formatted into this text.
        statusBinding.setStatus(context.getString(R.string.cta_header_hidden_member))
        return statusBinding

    }

    override fun findCached(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        // Delegates to the interface's default implementation.
        return super.findCached(context, viewState, sceneRoot)
    }
}
