/*
 * Shows a status card for a cancelled member. find inflates the status layout, detached from
 * sceneRoot, and sets a text that does not depend on viewState.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberCancelledState

/**
 * Scene Finder for [MemberCancelledState].
 */
class CancelledMemberViewFactory : RelationshipCtaBaseView.SceneFinder<MemberCancelledState> {
    override fun find(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        return PremiumCarouselCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // The string is resolved on each call from the context passed in, so it follows
                // that context's locale and configuration.
                setStatus(context.getString(R.string.cta_header_cancelled_member))
            }
    }
}
