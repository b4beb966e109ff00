/*
 * Builds the connect-blocked card for a ConnectBlockedState and passes that state to the layout as
 * its data item. A tap anywhere on the card calls connect on the state directly, with no animation
 * and no lock.
 */
package app.relationship.animatedview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.SpConnectBlockedBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ConnectBlockedState

class ConnectedStateBinder : RelationshipCtaBaseView.SceneFinder<ConnectBlockedState> {
    override fun find(context: Context, viewState: ConnectBlockedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = SpConnectBlockedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setDataItem(viewState)
        binding.cardView.setOnClickListener { onConnectClicked(viewState, it) }
        return binding
    }

    /**
     * The tapped view is ignored, and only the state captured when the scene was built is acted
     * on.
     */
    private fun onConnectClicked(viewState: ConnectBlockedState, view: View) {
        viewState.connect()
    }
}
