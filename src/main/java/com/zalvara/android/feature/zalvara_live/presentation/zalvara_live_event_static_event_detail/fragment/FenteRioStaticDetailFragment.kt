/*
 * Hosts the tips screen as a child fragment inside a bare FrameLayout. That layout's id is
 * generated once and saved with the instance state, so after recreation the child fragment manager
 * finds the same container to restore the tips screen into. The tips fragment is added only on a
 * fresh start.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_static_event_detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment

/**
 * The live events page for members outside the event-details experiment: the static guide to
 * live events (the tips screen) in place of the event listing.
 */
class FenteRioStaticDetailFragment : Fragment() {

    /**
     * Kept on the instance, so a view rebuilt while the fragment lives reuses the same id.
     */
    private var containerId = View.NO_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrameLayout(requireContext()).apply {
        // Takes the saved id first. A newly generated id would not match the container id that the
        // restored child fragment expects, so it would find no view to attach to.
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        }
        // Reached only on a fresh start with nothing saved.
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        id = containerId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreateView can restore the same id after the process or the activity is
        // recreated.
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restore, the child manager already holds the tips fragment; replacing it again would
        // create a second one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, FenteRioTipsFragment())
                .commit()
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "static_detail_container_id"
    }
}
