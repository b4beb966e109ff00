/*
 * Shows a fixed status card for a blocked member. find inflates the status layout, detached from
 * sceneRoot, and sets its text; the text does not depend on viewState.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberBlockedState

/**
 * Scene Finder for [MemberBlockedState].
 */
class BlockedMemberViewFactory(private val isMale: Boolean) :
    RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {
    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return PremiumCarouselCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // This is a literal rather than a string resource, so the text is the same in
                // every locale.
                setStatus("Blocked Member")
            }
    }
}
