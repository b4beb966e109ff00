/*
 * Shows the profile-blocked status message for a ProfileBlockedState. The message is formatted
 * with the upper-case subject pronoun read from PreferenceManager. Nothing in the scene is
 * clickable, and the state is not read.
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
import relationship.state.ProfileBlockedState

public class ProfileBlockedBinder : RelationshipCtaBaseView.SceneFinder<ProfileBlockedState> {

    override fun find(context: Context, viewState: ProfileBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        val heSheUpper = PreferenceManager.getHeSheUpperCasePartner(context)
        // The pronoun is the single format argument for the blocked-event string.
        val text = context.getString(R.string.carousel_event_profile_blocked, heSheUpper)
        binding.setStatusMessage(text)
        return binding
    }
}
