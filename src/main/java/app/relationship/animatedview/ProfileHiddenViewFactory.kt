/*
 * Builds the status-message scene for a hidden profile. find inflates StatusMessageBinding without
 * attaching it to sceneRoot and formats carousel_event_profile_hidden with two PreferenceManager
 * values, the partner's upper-case subject pronoun and then possessive pronoun, in that order;
 * viewState is not read.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.data.preference.PreferenceManager
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import app.databinding.StatusMessageBinding
import relationship.state.ProfileHiddenState

class ProfileHiddenViewFactory : SceneFinder<ProfileHiddenState> {

    override fun find(context: Context, viewState: ProfileHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.setStatusMessage((context.getString(R.string.carousel_event_profile_hidden,
            PreferenceManager.getHeSheUpperCasePartner(context),
            PreferenceManager.getHisHerPartner(context))))
        return viewDataBinding
    }
}
