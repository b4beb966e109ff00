/*
 * Inflates the status card for a ProfileDeclinedState, building the title from a string resource
 * plus a fixed line and passing showDeleteCta to the flag variable.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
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
        val binding = InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // When isMale is true the she_declined_your_invitation resource is used, otherwise
        // he_declined_your_invitation; either way "This member cannot be contacted." follows on a
        // new line.
        binding.title = if(isMale) context.getString(R.string.she_declined_your_invitation) + "\nThis member cannot be contacted."
                                    else context.getString(R.string.he_declined_your_invitation) + "\nThis member cannot be contacted."
        binding.item = viewState
        binding.flag = showDeleteCta
        return binding
    }

}
