/*
 * Builds a status card for a profile that declined the invitation by inflating
 * InboxProfileStatusBinding and filling its message, view state, delete-CTA flag and super flag
 * from the constructor and the state.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import databinding.InboxProfileStatusBinding
import relationship.state.ProfileDeclinedState

class DeclinedInvitationCard(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean = false
) : SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return InboxProfileStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { ft ->
            with(ft) {
                // isMale picks the she_declined string, otherwise the he_declined one; a fixed
                // sentence is always appended after a newline, so the message spans two lines.
                message = context.getString(
                    if (isMale) R.string.she_declined_your_invitation
                    else R.string.he_declined_your_invitation
                ) + "\nThis Member cannot be contacted."
                setViewState(viewState)
                setShowDeleteCta(showDeleteCta)
                setSuper(isSuper)
            }
        }
    }

}
