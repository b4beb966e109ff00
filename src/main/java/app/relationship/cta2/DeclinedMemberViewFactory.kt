/*
 * Shows a status card for a declined member. find inflates the status layout, detached from
 * sceneRoot, and sets a resource string as its text; neither viewState nor isMale changes the
 * text.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberDeclinedState

/**
 * Scene Finder for [MemberDeclinedState].
 */
class DeclinedMemberViewFactory(private val isMale: Boolean) :
    RelationshipCtaBaseView.SceneFinder<MemberDeclinedState> {
    override fun find(
        context: Context,
        viewState: MemberDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return PremiumCarouselCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // The string is looked up through the context passed to find, so it matches that
                // context's locale.
                setStatus(context.getString(R.string.cta_header_declined_member))
            }
    }
}
