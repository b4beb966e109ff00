/*
 * Builds the status-message scene for a declined profile. find inflates StatusMessageBinding
 * without attaching it to sceneRoot and sets its message from carousel_event_profile_declined,
 * formatted with the partner's upper-case pronoun read from PreferenceManager; viewState is not
 * read.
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
import relationship.state.ProfileDeclinedState

class ProfileDeclinedViewFactory : SceneFinder<ProfileDeclinedState> {

    override fun find(context: Context, viewState: ProfileDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val viewDataBinding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        viewDataBinding.setStatusMessage((context.getString(R.string.carousel_event_profile_declined, PreferenceManager.getHeSheUpperCasePartner(context))))
        return viewDataBinding
    }
}
