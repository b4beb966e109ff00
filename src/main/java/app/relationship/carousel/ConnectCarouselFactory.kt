/*
 * Builds the connect card for a not-contacted state and picks one of two layouts by the state's
 * access type. find inflates the binding without attaching it to sceneRoot, binds the state as
 * viewModel and sets a ContactListener. That listener's onContact constructs SoundUtils with the
 * connect button sound and then calls connect on the same state.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MiniCardNotContactedBinding
import app.databinding.RecentConnectCtaBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.SoundUtils
import com.yadavshaadi.android.R
import relationship.state.NotContactedState

class ConnectCarouselFactory : RelationshipCtaBaseView.SceneFinder<NotContactedState> {

    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Only RECENTLY_JOINED gets the recent layout; every other access type falls through to
        // the mini not-contacted card.
        if (viewState.type == AccessType.RECENTLY_JOINED) {
            val recentBinding = RecentConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            recentBinding.viewModel = viewState
            recentBinding.listener = RecentlyJoinedConnectAction(context, viewState)
            return recentBinding
        }
        val binding = MiniCardNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewModel = viewState
        binding.listener = ConnectAction(context, viewState)
        return binding
    }

    class RecentlyJoinedConnectAction(
        private val context: Context,
        private val viewState: NotContactedState
    ) : ContactListener {
        /**
         * Both listeners run the same two steps in this order. Each keeps the state it was built
         * with, so connect acts on the state that was current when the card was inflated.
         */
        override fun onContact() {
            SoundUtils(context, R.raw.connect_button_sound)
            viewState.connect()
        }
    }

    class ConnectAction(
        private val context: Context,
        private val viewState: NotContactedState
    ) : ContactListener {
        override fun onContact() {
            SoundUtils(context, R.raw.connect_button_sound)
            viewState.connect()
        }
    }
}
