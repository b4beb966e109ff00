/*
 * Shows the onboarding list in a RecyclerView driven by the view model it shares with its parent
 * fragment. Injection in onCreate sets the factory and experiment bucket. The adapter is built
 * lazily on first use in onViewCreated, once the view lifecycle owner exists, and its delegates
 * take the view model as their tracker and source. Each state emission replaces every item in the
 * list. onDestroyView cancels the videos delegate's job.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OnboardingListingBinding
import app.di4.InjectorHolder
import app.live.delegates.OnboardingVideosDelegate

import app.live.delegates.createMatchesDelegate
import app.live.delegates.createTipsDelegate
import com.evvitix.helpers.fragment.BaseFragment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioFAQDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.fenteRioPastEventGlimpseDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import displayable.DisplayableItem
import javax.inject.Inject
import live.onboarding.OnboardingAction
import live.onboarding.OnboardingViewModel

/**
 * The event's onboarding list, shown in the onboarding container before the event starts: the
 * onboarding videos, glimpses of past events, the tips, the member's matches for the event, the
 * FAQs and the helpline. The list comes from the container's OnboardingViewModel, which this
 * screen fills once from the "onboarding_data" argument; a played video is opened by the container.
 */
class FenteRioOnboardingListingFragment : BaseFragment<OnboardingListingBinding>() {

    /**
     * Injected in onCreate and read the first time viewModel is touched, so it must not be used
     * before onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Passed to the FAQ delegate only.
     */
    @Inject
    lateinit var fenteRioRefundExperiment: ExperimentBucket

    /** Shared with the container, which tracks its back press and records watched videos. */
    private val viewModel by viewModels<OnboardingViewModel>({ requireParentFragment() }) { viewModelFactory }

    /**
     * One instance is kept on the fragment so that onDestroyView can cancel the same delegate's
     * job.
     */
    private val videosDelegate = OnboardingVideosDelegate()

    /**
     * Reads "event_id" whatever its type and uses its string form, so an Int 42 becomes "42". A
     * missing argument gives an empty string, which the matches delegate then receives.
     */
    private val eventId: String by lazy { arguments?.get("event_id")?.toString().orEmpty() }

    private val adapter: ListDelegationAdapter<List<DisplayableItem>> by lazy {
        // Delegate order follows the item types of the list. A played video reaches the container
        // only when the parent fragment is FenteRioEventOnboardingContainerFragment; under any
        // other parent the tap does nothing.
        ListDelegationAdapter(
            videosDelegate.createDelegate(
                viewModel,
                { (parentFragment as? FenteRioEventOnboardingContainerFragment)?.onVideoSelected(it) },
                this
            ),
            fenteRioPastEventGlimpseDelegate(viewModel, FenteRioCTAReferrer.EVENT_ONBOARDING),
            createTipsDelegate(),
            createMatchesDelegate(
                childFragmentManager,
                viewLifecycleOwner,
                eventId,
                viewModel,
                FenteRioCTAReferrer.EVENT_ONBOARDING.value
            ),
            fenteRioFAQDelegate(viewModel, FenteRioCTAReferrer.EVENT_ONBOARDING, fenteRioRefundExperiment),
            app.live.delegates.createFooterDelegate(viewModel)
        )
    }

    override fun getLayoutId(): Int = R.layout.zalvara_live_onboarding_listing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onViewCreated, so the injected fields are set when
        // the lazy viewModel and adapter are first read.
        InjectorHolder.getInjector().inject(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvOnboarding.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOnboarding.adapter = adapter
        // A null state is skipped. Each non-null state sets the whole list and redraws all rows,
        // which is why the lint warning is suppressed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            adapter.items = state.onboardingData
            adapter.notifyDataSetChanged()
        }
        // The list is filled once for the container.
        if (viewModel.state.value == null) {
            // Only when the shared view model holds no state yet. A view rebuilt under the same
            // parent keeps the existing list instead of adding the details twice. With no
            // "onboarding_data" argument, the list stays empty until something else fills the
            // state.
            arguments?.getParcelable<FenteRioOnboardingData>("onboarding_data")?.let {
                viewModel.onAction(OnboardingAction.AddOnboardingDetail(it))
            }
        }
    }

    override fun onDestroyView() {
        // Called every time the view goes, before the superclass tears it down.
        videosDelegate.cancelJob()
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle is used as given, so callers must put "event_id" and "onboarding_data" in it
         * themselves.
         */
        fun newInstance(arguments: Bundle?): Fragment {
            val fragment = FenteRioOnboardingListingFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
