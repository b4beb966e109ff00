package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_real_time_event_card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.FenteRioEventWidgetFragment

/**
 * The latest event's card in the event details list: the live event card widget, hosted in this
 * fragment's own container so the list can place it once.
 */
class FenteRioRealTimeEventFragment : Fragment() {

    private var containerId = View.NO_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID)
                ?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        return FrameLayout(requireContext()).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(FenteRioEventWidgetFragment.TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, FenteRioEventWidgetFragment(), FenteRioEventWidgetFragment.TAG)
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_CONTAINER_ID = "container_id"

        // Whether the live card's entry is still to be animated, and whether a transition is running (the live card
        // reads and clears them: evsatro.LiveEventCardRenderer).
        private var transitionPending = false
        private var transitionRunning = false

        fun isTransitionPending() = transitionPending
        fun setTransitionPending(pending: Boolean) { transitionPending = pending }
        fun isTransitionRunning() = transitionRunning
        fun setTransitionRunning(running: Boolean) { transitionRunning = running }
    }
}
