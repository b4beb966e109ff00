/*
 * Builds the carousel scene for a hidden profile from the generic event layout. Unlike the other
 * pronoun scenes, its format string takes two arguments.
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
import relationship.state.ProfileHiddenState

class HiddenProfileCarouselFactory(private val isMale: Boolean) :
    RelationshipCtaBaseView.SceneFinder<ProfileHiddenState> {
    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also {
                // The arguments are passed in order: the capitalised subject pronoun, then the
                // possessive pronoun. The string's placeholders must accept them in that order, or
                // formatting fails or reads wrongly.
                it.setText(
                    context.getString(
                        R.string.carousel_event_profile_hidden,
                        PreferenceManager.getHeSheUpperCasePartner(context),
                        PreferenceManager.getHisHerPartner(context)
                    )
                )
            }
    }
}
