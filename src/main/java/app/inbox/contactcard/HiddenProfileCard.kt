/*
 * Builds a status card for a hidden or deleted profile by inflating InboxProfileStatusBinding and
 * setting a message chosen from hiddenReason, plus the view state, delete-CTA and super flags.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import databinding.InboxProfileStatusBinding
import relationship.state.ProfileHiddenState

class HiddenProfileCard(
    private val isMale: Boolean,
    private val hiddenReason : String?,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean = false
) : SceneFinder<ProfileHiddenState> {

    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {

        // Inflated with attachToRoot false, so the returned binding's view is not yet added to
        // sceneRoot.
        return InboxProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { ft ->
            with(ft) {

                // heShe is "her" when isMale is true and "his" otherwise, and is spliced into
                // three messages; for example, isMale with "profile_deactivated_by_member" gives
                // "Member has deleted her profile." "deactivation_default_reason" shares the
                // member-hidden text.
                val heShe = if (isMale) "her" else "his"
                // Unknown or missing reasons fall back to the temporary-hidden text.
                message = when (hiddenReason) {
                    "profile_hidden_by_system" -> "The Profile has been temporarily hidden. Please check again after a few days."
                    "profile_hidden_by_member" -> "Member has decided to keep $heShe profile hidden. Please check again after a few days."
                    "profile_deactivated_by_member" -> "Member has deleted $heShe profile."
                    "profile_deactivated_by_system" -> "The Profile has been deleted."
                    "deactivation_default_reason" -> "Member has decided to keep $heShe profile hidden. Please check again after a few days."
                    else -> "The Profile has been temporarily hidden. Please check again after a few days."
                }
                setViewState(viewState)
                setShowDeleteCta(showDeleteCta)
                setSuper(isSuper)
            }
        }
    }

}
