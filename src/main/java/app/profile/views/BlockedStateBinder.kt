/*
 * Inflates the status card for a MemberBlockedState, with a fixed title and the state bound as the
 * item.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.InboxCardInfoStatusBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberBlockedState

class BlockedStateBinder(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<MemberBlockedState> {

    override fun find(
        context: Context,
        viewState: MemberBlockedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so the binding is returned for the caller to place rather than
        // being added to sceneRoot here.
        val binding = InboxCardInfoStatusBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setTitle("You have Blocked this member.")
        binding.setItem(viewState)
        return binding
    }
}
