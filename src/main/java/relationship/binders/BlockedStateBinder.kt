/*
 * Builds the notice scene for a blocked member. It inflates the notice layout, sets the delete-CTA
 * flag, a fixed message and the view state, and returns the binding.
 */
package relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.NoticeStateBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberBlockedState

class BlockedStateBinder(
    private val isMale: Boolean,
    private val showDeleteCta: Boolean
) : RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {

    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // Passing false keeps the new view out of sceneRoot. sceneRoot only supplies layout
        // params, so placing the returned root is up to the caller.
        val binding = NoticeStateBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setShowDeleteCta(showDeleteCta)

        val msg = "You have Blocked this Member."

        binding.message = msg
        binding.setViewState(viewState)

        return binding
    }
}
