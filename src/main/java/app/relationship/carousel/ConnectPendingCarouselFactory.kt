/*
 * Builds the mini not-contacted card for the premium not-contacted state. It uses the same layout
 * binding as the plain not-contacted card but sets ConnectPendingAction. Its onContact constructs
 * SoundUtils with the connect sound and then calls connect on the state the card was built with.
 */
package app.relationship.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MiniCardNotContactedBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.SoundUtils
import com.yadavshaadi.android.R
import relationship.state.NotContactedPremiumState

class ConnectPendingCarouselFactory : RelationshipCtaBaseView.SceneFinder<NotContactedPremiumState> {

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding  {
        // Passing false leaves attaching the view to the caller; sceneRoot only supplies the
        // layout parameters.
        val binding = MiniCardNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewModel = viewState
        binding.listener = ConnectPendingAction(context, viewState)
        return binding
    }

    class ConnectPendingAction(
        private val context: Context,
        private val viewState: NotContactedPremiumState
    ) : ContactListener {
        override fun onContact() {
            SoundUtils(context, R.raw.connect_button_sound)
            viewState.connect()
        }
    }
}
