/*
 * Inflates the premium member-contacted layout for a MemberContactedPremiumState, binds the state,
 * and then writes the message-sent and next-step strings directly into two of its text views.
 */
package app.rog.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.LayoutAlbumMemberContactedPremiumBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView.SceneFinder
import com.yadavshaadi.android.R
import relationship.state.MemberContactedPremiumState

class MessageSentViewFactory(
    private val currentMemberMale: Boolean
) : SceneFinder<MemberContactedPremiumState> {

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding = LayoutAlbumMemberContactedPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        this.viewState = viewState

        message.text = context.getString(R.string.message_sent)
        contactText.text = context.getString(R.string.take_the_next_step)
    }
}
