/*
 * Shows the profile-accepted status message for a ProfileAcceptedState. The label is formatted
 * with the upper-case subject pronoun read from PreferenceManager. The scene is text only and adds
 * no listeners.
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
import relationship.state.ProfileAcceptedState

class ProfileAcceptedBinder : RelationshipCtaBaseView.SceneFinder<ProfileAcceptedState> {
    override fun find(context: Context, viewState: ProfileAcceptedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

        // The upper-case subject pronoun is the only format argument, and it is read from
        // preferences each time the scene is built.
        val partnerName = PreferenceManager.getHeSheUpperCasePartner(context)
        val text = context.getString(R.string.zalvara_live_onboarding_matches_profile_accepted_label, partnerName)
        binding.setStatusMessage(text)
        return binding
    }

}
