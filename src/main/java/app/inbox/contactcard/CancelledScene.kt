/*
 * Builds the view shown for a profile whose request was cancelled: find inflates the cancelled
 * layout, composes a two-line message and passes the message, the view state and the constructor
 * flags to the binding.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.CancelledCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import relationship.state.ProfileCancelledState

internal class CancelledScene(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean,
    private val isSuper: Boolean = false
) :
    SceneFinder<ProfileCancelledState> {

    override fun find(
        context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToRoot is false, so sceneRoot only supplies layout parameters and the caller adds
        // the view.
        val binding: CancelledCtaBinding = CancelledCtaBinding.inflate(
            LayoutInflater.from(context), sceneRoot, false
        )
        // isMale picks which cancellation string forms the first line; the cannot-be-contacted
        // text always follows after a newline.
        val message = context.run {
            getString(if (isMale) R.string.she_cancelled_her_request else R.string.he_cancelled_his_request) + "\n" + getString(
                R.string.member_cannot_be_contacted
            )
        }
        binding.message = message
        binding.ctaInfo = viewState
        binding.showDeleteCta = showDeleteCta
        binding.isSuper = isSuper
        return binding
    }
}
