package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FenteRioMatchesBannerFragmentBinding

/**
 * The real-time live-event banner that a matches list row hosts. The banner renderers share the
 * entry-animation flags through the companion: a newly created banner animates in once.
 */
class FenteRioRealTimeMatchesBannerFragment : Fragment() {

    private var binding: FenteRioMatchesBannerFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A banner restored from saved state was already shown, so only a new one animates in.
        if (savedInstanceState == null) {
            setShouldAnimate(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val banner = FenteRioMatchesBannerFragmentBinding.inflate(inflater, container, false)
        binding = banner
        return banner.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private var shouldAnimate = false
        private var hasAnimated = false

        fun shouldAnimate(): Boolean = shouldAnimate

        fun setShouldAnimate(animate: Boolean) {
            shouldAnimate = animate
        }

        fun hasAnimated(): Boolean = hasAnimated

        fun setHasAnimated(animated: Boolean) {
            hasAnimated = animated
        }
    }
}
