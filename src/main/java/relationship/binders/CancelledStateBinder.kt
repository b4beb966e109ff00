/*
 * Builds the notice scene for a cancelled profile. It composes a two-line message from string
 * resources and binds it together with the view state and the delete-CTA flag.
 */
package relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.NoticeStateBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.ProfileCancelledState

class CancelledStateBinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean
) : RelationshipCtaBaseView.SceneFinder<ProfileCancelledState> {

    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = NoticeStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // isMale picks the other party's text: true selects she_cancelled_her_request and false
        // selects he_cancelled_his_request.
        val subject = if(isMale) context.getString(R.string.she_cancelled_her_request) else context.getString(R.string.he_cancelled_his_request)

        // The newline puts the cancel text on the first line and member_cannot_be_contacted on the
        // second, giving "<subject>\n<cannot be contacted text>".
        val msg = "$subject\n${context.getString(R.string.member_cannot_be_contacted)}"
        binding.setMessage(msg)
        binding.setViewState(viewState)
        binding.setShowDeleteCta(showDeleteCta)

        return binding
    }
}
