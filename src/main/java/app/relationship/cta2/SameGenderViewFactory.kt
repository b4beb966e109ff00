/*
 * Shows a fixed status card for the same-gender case. find inflates the status layout, detached
 * from sceneRoot, and does not read viewState.
 */
package app.relationship.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.PremiumCarouselCardStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.SameGenderState

/**
 * Scene Finder for [SameGenderState].
 */
class SameGenderViewFactory : RelationshipCtaBaseView.SceneFinder<SameGenderState> {
    override fun find(context: Context, viewState: SameGenderState, sceneRoot: ViewGroup): ViewDataBinding {
        return PremiumCarouselCardStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                // This is a literal rather than a string resource, so the text stays the same for
                // every locale.
                setStatus("Same Gender")
            }
    }
}
