/*
 * Shows the profile-cancelled status message for a ProfileCancelledState. It reads two pronoun
 * forms from PreferenceManager and formats them into one label. The scene is text only, with no
 * listeners.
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
import relationship.state.ProfileCancelledState

public class ProfileCancelledBinder : RelationshipCtaBaseView.SceneFinder<ProfileCancelledState> {
    override fun find(context: Context, viewState: ProfileCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        val heSheUpper = PreferenceManager.getHeSheUpperCasePartner(context)
        val hisHerPartner = PreferenceManager.getHisHerPartner(context)
        // Argument order matters: the first positional placeholder receives the upper-case subject
        // pronoun and the second receives the possessive form, so swapping them swaps the words in
        // the sentence.
        val text = context.getString(R.string.zalvara_live_onboarding_matches_profile_cancelled_label, heSheUpper, hisHerPartner)
        binding.setStatusMessage(text)

        return binding
    }
}
