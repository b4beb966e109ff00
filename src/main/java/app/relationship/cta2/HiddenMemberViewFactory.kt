/*
 * Shows a status card for a hidden member. find inflates the status layout, detached from
 * sceneRoot, and sets a resource string as its only content; viewState is not read.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberHiddenState

/**
 * Scene Finder for [MemberHiddenState].
 */
class HiddenMemberViewFactory : RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {
    override fun find(
        context: Context,
        viewState: MemberHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return PremiumCarouselCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The string is resolved per call from the given context.
            setStatus(context.getString(R.string.cta_header_member_hidden))
        }
    }
}
