/*
 * Builds the status view for a hidden or deleted profile. It chooses a description from
 * hiddenReason, then fills ProfileStatusBinding with that text, the view state and the delete-CTA
 * flag.
 */
package relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import databinding.ProfileStatusBinding
import relationship.state.ProfileHiddenState

class HiddenProfileBinder(
    private val isMale: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean
) : RelationshipCtaBaseView.SceneFinder<ProfileHiddenState> {
    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // The layout is not attached to sceneRoot, so the caller must add the returned binding's
        // view.
        val binding: ProfileStatusBinding =
            ProfileStatusBinding.inflate(layoutInflater, sceneRoot, false)
        // The pronoun is the opposite of isMale: true gives "her" and false gives "his".
        val his: String = if (isMale) "her" else "his"
        // Used for unknown or missing reasons as well
        var description = "The Profile has been temporarily hidden. Please check again after a few days."

        // A null or unlisted reason keeps the default text, and "profile_hidden_by_system" sets
        // that same text again. For example, "profile_deactivated_by_member" with isMale false
        // gives "Member has deleted his profile."
        if (hiddenReason != null) {
            when(hiddenReason) {
                "deactivation_default_reason",
                "profile_hidden_by_member" -> {
                    description = "Member has decided to keep $his profile hidden. Please check again after a few days."
                }
                "profile_hidden_by_system" -> description = "The Profile has been temporarily hidden. Please check again after a few days."
                "profile_deactivated_by_member" -> description = "Member has deleted $his profile."
                "profile_deactivated_by_system" -> description = "The Profile has been deleted."
            }
        }

        binding.setDescription(description)
        binding.setViewState(viewState)
        binding.setShowDeleteCta(showDeleteCta)
        return binding
    }
}
