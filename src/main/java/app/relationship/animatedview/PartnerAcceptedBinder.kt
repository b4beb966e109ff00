/*
 * Shows the member-accepted status message for a MemberAcceptedState. The label is formatted with
 * the possessive partner pronoun read from PreferenceManager. The scene is text only, and the
 * state itself is not read.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StatusMessageBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberAcceptedState

class PartnerAcceptedBinder : RelationshipCtaBaseView.SceneFinder<MemberAcceptedState> {

    override fun find(context: Context, viewState: MemberAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // This possessive form is the label's single format argument, and it is read fresh on each
        // find call.
        val partnerName = PreferenceManager.getHisHerPartner(context)
        val text = context.getString(R.string.zalvara_live_onboarding_matches_member_accepted_label, partnerName)
        binding.setStatusMessage(text)

        return binding
    }
}
