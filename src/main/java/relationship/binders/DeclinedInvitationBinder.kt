/*
 * Builds the status view shown when an invitation was declined. It inflates ProfileStatusBinding
 * and fills in a gendered decline message, the view state and the delete-CTA flag.
 */
package relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import databinding.ProfileStatusBinding
import relationship.state.ProfileDeclinedState

class DeclinedInvitationBinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean
) : RelationshipCtaBaseView.SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false. sceneRoot only supplies layout params,
        // and the caller must attach the returned binding.
        val binding: ProfileStatusBinding =
            ProfileStatusBinding.inflate(layoutInflater, sceneRoot, false)

        // When isMale is true the "she" string is used, and when it is false the "he" string is
        // used. A fixed second sentence is then appended after a newline.
        val declined = (if (isMale) {
            context.getString(R.string.she_declined_your_invitation)
        } else {
            context.getString(R.string.he_declined_your_invitation)
        }) + "\nThis Member cannot be contacted."

        binding.setDescription(declined)
        binding.setViewState(viewState)
        binding.setShowDeleteCta(showDeleteCta)
        return binding
    }
}
