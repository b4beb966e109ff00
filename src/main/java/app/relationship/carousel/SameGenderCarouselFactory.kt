/*
 * Builds the carousel scene for the same-gender case from the generic event layout. It uses one
 * fixed string with no pronoun argument and does not bind the state.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CarouselEventBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.SameGenderState

class SameGenderCarouselFactory : RelationshipCtaBaseView.SceneFinder<SameGenderState> {
    override fun find(
        context: Context,
        viewState: SameGenderState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // With attachToParent false, sceneRoot only supplies layout parameters for inflation.
        return CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
            it.setText(context.getString(R.string.carousel_event_same_gender))
        }
    }
}
