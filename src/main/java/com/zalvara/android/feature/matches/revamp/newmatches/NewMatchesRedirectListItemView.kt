/*
 * A list-item frame layout that listens to a redirect presenter and redraws its container for each
 * state it receives. A MyMatchesRedirect state shows the loading-list-bottom layout, and a
 * MessageShownRedirect state shows the new-matches redirect layout and then notifies the host. A
 * MyMatchesClicked event is handed to the host through redirectToMyMatches. Both callbacks are
 * plain nullable fields that the host sets, and nothing happens while they are null.
 */
package com.zalvara.android.feature.matches.revamp.newmatches

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.transition.Scene
import app.databinding.ListingRedirectNewMatchesBinding
import app.databinding.LoadingListBottomBinding
import app.databinding.NewMatchesRedirectItemBinding
import app.state2.StateListener
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import redirect.RedirectPresenterEvent
import redirect.RedirectPresenterState

class NewMatchesRedirectListItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseFrameLayout<NewMatchesRedirectItemBinding>(context, attrs, defStyleAttr), StateListener<RedirectPresenterState, RedirectPresenterEvent> {

    override fun getLayoutId() = R.layout.layout_new_matches_redirect_item
    /**
     * Forwards the presenter's click event to the host callback; the when has one branch per
     * event, so a new event type needs a branch here.
     */
    override fun onEvent(event: RedirectPresenterEvent) {
        when (event) {
            RedirectPresenterEvent.MyMatchesClicked -> redirectToMyMatches?.invoke()
        }
    }

    /**
     * Set by the host; left null, a MyMatchesClicked event is ignored.
     */
    var redirectToMyMatches: (() -> Unit)? = null

    var onRedirectMessageShown: (() -> Unit)? = null

    /**
     * Each state swaps the whole container content, so the last state received decides what is on
     * screen.
     */
    override fun onState(state: RedirectPresenterState) {
        when (state) {
            RedirectPresenterState.MyMatchesRedirect -> {
                inflateMyMatchesRedirect()
            }
            RedirectPresenterState.MessageShownRedirect -> {
                inflateMessageShownRedirect()
                // Invoked after the scene is entered, so the message layout is already in the
                // container when the host hears about it.
                onRedirectMessageShown?.invoke()
            }
        }
    }

    fun inflateMyMatchesRedirect() {
        // Inflated with attachToRoot false because Scene.enter adds the root to the container
        // itself.
        val viewBinding = LoadingListBottomBinding.inflate(LayoutInflater.from(context), binding.container, false)
        // Scene.enter removes every existing child of the container before adding this root, so
        // repeated states replace content instead of stacking it.
        Scene(binding.container, viewBinding.root).enter()
    }

    fun inflateMessageShownRedirect() {
        val viewBinding = ListingRedirectNewMatchesBinding.inflate(LayoutInflater.from(context), binding.container, false)
        Scene(binding.container, viewBinding.root).enter()
    }


}
