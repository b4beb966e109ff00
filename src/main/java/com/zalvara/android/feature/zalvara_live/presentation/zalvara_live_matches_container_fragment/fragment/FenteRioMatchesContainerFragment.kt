package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import app.matches.onboarding.OnboardingMatchesSource
import com.yadavshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The matches of a live event's members, in the waiting screen and the onboarding: it loads the
 * event's first page of matches and tells its host, under the key it was given, whether there are
 * any ("are_matches_available").
 */
class FenteRioMatchesContainerFragment : Fragment(R.layout.zalvara_live_matches_container_fragment) {

    @Inject
    lateinit var onboardingMatchesSource: OnboardingMatchesSource

    private val eventId by lazy { requireArguments().getString("event_id").orEmpty() }
    private val resultKey by lazy { requireArguments().getString("result_key").orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val matches = onboardingMatchesSource.fetch(eventId).data?.data.orEmpty()
            parentFragmentManager.setFragmentResult(
                resultKey,
                bundleOf("are_matches_available" to matches.isNotEmpty())
            )
        }
    }

    companion object {
        fun newInstance(eventId: String, referrer: String, key: String): FenteRioMatchesContainerFragment =
            FenteRioMatchesContainerFragment().apply {
                arguments = bundleOf(
                    "event_id" to eventId,
                    "referrer" to referrer,
                    "result_key" to key
                )
            }
    }
}
