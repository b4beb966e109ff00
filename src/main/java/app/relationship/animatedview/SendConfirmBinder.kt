/*
 * Shows a fixed confirmation message for a MemberContactedState. The string resource takes no
 * format arguments, the state is not read, and nothing in the scene is clickable.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StatusMessageBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberContactedState

class SendConfirmBinder : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {
    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The message is fixed text, so every contacted state shows the same confirmation.
        binding.setStatusMessage(context.getString(R.string.zalvara_live_onboarding_matches_connect_send_confirm_label))
        return binding
    }
}
