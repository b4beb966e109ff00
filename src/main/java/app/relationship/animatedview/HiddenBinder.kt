/*
 * Shows a fixed status message for a MemberHiddenState. It uses a string resource with no format
 * arguments, never reads the state, and makes nothing clickable.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.StatusMessageBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.yadavshaadi.android.R
import relationship.state.MemberHiddenState

class HiddenBinder : RelationshipCtaBaseView.SceneFinder<MemberHiddenState> {

    override fun find(context: Context, viewState: MemberHiddenState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = StatusMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Unlike the declined and accepted binders, this one needs no pronoun lookup because the
        // message takes no arguments.
        binding.setStatusMessage(context.getString(R.string.carousel_event_member_hidden))
        return binding
    }

}
