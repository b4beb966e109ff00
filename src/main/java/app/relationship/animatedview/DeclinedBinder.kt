/*
 * Shows a text-only status message for a MemberDeclinedState. The declined string resource is
 * formatted with the partner pronoun read from PreferenceManager, and the scene has no click
 * handling.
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
import relationship.state.MemberDeclinedState

class DeclinedBinder : RelationshipCtaBaseView.SceneFinder<MemberDeclinedState> {

    override fun find(context: Context, viewState: MemberDeclinedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // The pronoun is read on every find call, so a changed preference appears the next time
        // this scene is built.
        val partnerName = PreferenceManager.getHimHerPartner(context)
        val text = context.getString(R.string.carousel_cta_event_member_declined, partnerName)
        binding.setStatusMessage(text)
        return binding
    }
}
