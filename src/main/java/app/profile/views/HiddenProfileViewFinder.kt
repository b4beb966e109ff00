/*
 * Builds the inbox status card for a profile that is hidden or deleted. find inflates the
 * info-status layout without attaching it, then picks a message from hiddenReason and a pronoun
 * from isMale. It binds that message, the state and showDeleteCta into the card.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileHiddenState

class HiddenProfileViewFinder(
    private val isMale: Boolean,
    private val hiddenReason: String?,
    private val showDeleteCta: Boolean
) : RelationshipCtaBaseView.SceneFinder<ProfileHiddenState> {

    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding: InboxCardInfoStatusBinding =
            InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false);

        // True gives "her" and false gives "his". Only the two member-driven messages use it.
        val gender = if (isMale) "her" else "his";
        // Two reasons share the member-hidden text, and a null or unknown reason falls to the
        // system-hidden text. For example, "profile_deactivated_by_member" with isMale false gives
        // "Member has deleted his profile."
        val title = when (hiddenReason) {

            "deactivation_default_reason",
            "profile_hidden_by_member" -> {
                "Member has decided to keep $gender profile hidden. Please check again after a few days."
            }

            "profile_hidden_by_system" -> {
                "The Profile has been temporarily hidden. Please check again after a few days."
            }

            "profile_deactivated_by_member" -> {
                "Member has deleted $gender profile.";
            }

            "profile_deactivated_by_system" -> {
                "The Profile has been deleted."
            }

            else -> {
                "The Profile has been temporarily hidden. Please check again after a few days."
            }
        };

        binding.title = title;
        binding.item = viewState;

        // The flag variable gets showDeleteCta as given. It is not derived from hiddenReason.
        binding.flag = showDeleteCta

        return binding;
    }

    override fun findCached(
        context: Context,
        viewState: ProfileHiddenState,
        group: ViewGroup
    ): ViewDataBinding? {
        // This adds nothing of its own and returns whatever the base SceneFinder's findCached
        // returns.
        return super.findCached(context, viewState, group);
    }
}
