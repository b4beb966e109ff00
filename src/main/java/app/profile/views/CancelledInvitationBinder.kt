/*
 * Inflates the status card for a ProfileCancelledState, choosing the title text from isMale and
 * passing showDeleteCta to the flag variable.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileCancelledState

class CancelledInvitationBinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean
) : RelationshipCtaBaseView.SceneFinder<ProfileCancelledState> {

    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = InboxCardInfoStatusBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false)
        // A male viewer reads "She Cancelled her Invitation."; anyone else reads the "He" text,
        // and both add a second line.
        binding.title = if(isMale) "She Cancelled her Invitation.\nThis member cannot be contacted."
                                    else "He Cancelled his Invitation.\nThis member cannot be contacted."
        binding.item = viewState
        // InboxRelationshipScene sets showDeleteCta only on the RECEIVED and ACCEPTED inbox
        // screens.
        binding.flag = showDeleteCta
        return binding
    }

}
