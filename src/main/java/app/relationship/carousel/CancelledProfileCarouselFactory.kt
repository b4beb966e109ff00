/*
 * Builds the carousel scene for a cancelled profile from the generic event layout. The cancelled
 * message is formatted with the partner's capitalised pronoun from PreferenceManager.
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
import relationship.state.ProfileCancelledState

class CancelledProfileCarouselFactory(private val isMale: Boolean) :
    RelationshipCtaBaseView.SceneFinder<ProfileCancelledState> {
    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // With attachToParent false, sceneRoot only supplies layout parameters, and the returned
        // root is not yet its child. The state argument is not bound, so only the text differs
        // from the other generic-layout scenes.
        return CarouselEventBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .also {
                it.setText(
                    context.getString(
                        R.string.carousel_event_profile_cancelled,
                        PreferenceManager.getHeSheUpperCasePartner(context)
                    )
                )
            }
    }
}
