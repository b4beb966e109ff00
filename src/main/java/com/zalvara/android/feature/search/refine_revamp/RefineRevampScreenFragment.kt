/*
 * Runs a refine screen that lists facet groups and lets the user select facets and submit. States
 * and one-off events come from an activity-scoped RefineScreenViewModel through FlowVMConnector2
 * into renderState and onEvent, and clicks go back to it as intents. Navigation-related results
 * are forwarded as RefineAction values to a second activity-scoped RefineViewModel. The lazy view
 * models read injected providers on first access, so onViewCreated must inject before
 * collectFlows. A Firebase performance trace starts in onCreateView and is stopped when a Success
 * state is rendered.
 */
package com.zalvara.android.feature.search.refine_revamp

import adapter.TabItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import app.databinding.RefineRevampBinding
import refine2.createRefineScreenDelegate
import refine2.describeFacets
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import javax.inject.Inject
import javax.inject.Provider
import java.util.concurrent.Executors
import mapper.toKmmProfileType
import refine.RefineAction
import refine.RefineViewModel
import refinescreen.RefineScreenEvent
import refinescreen.RefineScreenIntent
import refinescreen.RefineScreenState
import refinescreen.RefineScreenViewModel
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.viewmodel3.ViewModelFactory

class RefineRevampScreenFragment : BaseFragment(), FlowViewCallbacks<RefineScreenState, RefineScreenEvent>, PerformanceTracker {
    @Inject
    lateinit var viewModelProvider: Provider<RefineScreenViewModel>

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the provider
     * is only called when the activity's store has no instance yet.
     */
    private val refineViewModel: RefineScreenViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory { viewModelProvider.get() }
        ).get(RefineScreenViewModel::class.java)
    }

    @Inject
    lateinit var refineNavigationViewModelProvider: Provider<RefineViewModel>

    private val navigationViewModel: RefineViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory { refineNavigationViewModelProvider.get() }
        ).get(RefineViewModel::class.java)
    }

    lateinit var binding: RefineRevampBinding

    // Falls back to matches when no profile type was passed in the arguments
    private val profileType: ProfileTypeConstants by lazy {
        // Only a missing argument falls back; a present string goes to valueOf and must name an
        // existing constant.
        arguments?.getString("profile_type")?.let { ProfileTypeConstants.valueOf(it) }
            ?: ProfileTypeConstants.matches
    }

    private val performanceTracker = FirebasePerformanceTracker("refine")

    /**
     * The fragment's profile type is converted to the KMM type and sent with every submit.
     */
    private fun onSubmitClick(view: View) =
        refineViewModel.dispatch(RefineScreenIntent.Submit(profileType.toKmmProfileType()))

    /**
     * Accessing this first touches refineViewModel, which needs the injected provider, so it is
     * only used after injectDependencies.
     */
    private val brivaDor: FlowVMConnector2<RefineScreenState, RefineScreenEvent, RefineScreenIntent> by lazy {
        FlowVMConnector2(this, refineViewModel)
    }

    object FacetListDiffer {
        /**
         * Built lazily on the first createAsyncDiffer call and then reused for every later differ.
         */
        private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun createAsyncDiffer(): AsyncDifferConfig<Pair<String, List<Facet>>> {
            // Diffing runs on this two-thread pool instead of the main thread; all calls share it.
            val executor = sharedExecutor
            return AsyncDifferConfig.Builder(FacetDiffCallback())
                .setBackgroundThreadExecutor(executor)
                .build()
        }
    }

    class FacetDiffCallback: DiffUtil.ItemCallback<Pair<String, List<Facet>>>() {
        override fun areItemsTheSame(oldItem: Pair<String, List<Facet>>, newItem: Pair<String, List<Facet>>): Boolean {
            // Rows count as the same item when the String half of the pair (the group key) is equal.
            return oldItem.first == newItem.first
        }

        override fun areContentsTheSame(oldItem: Pair<String, List<Facet>>, newItem: Pair<String, List<Facet>>): Boolean {
            // Contents match when describeFacets gives equal results for both lists, so a group
            // whose key is unchanged but whose facet description differs is rebound.
            return describeFacets(oldItem.second) == describeFacets(newItem.second)
        }
    }

    /**
     * One delegate renders every row; a facet click is sent to the screen view model as a
     * SelectFacet intent.
     */
    val facetAdapter: TabItem<Pair<String, List<Facet>>> by lazy {
        TabItem(
            FacetListDiffer.createAsyncDiffer(),
            listOf(
                createRefineScreenDelegate {
                    refineViewModel.dispatch(RefineScreenIntent.SelectFacet(it))
                }
            )
        )
    }


    /**
     * Success and Updated both refresh the list, but only Success ends the trace, and only Updated
     * passes the facets and paginator on to the navigation view model through Reload.
     */
    override fun renderState(state: RefineScreenState) {
        when(state) {
            is RefineScreenState.Idle -> hideLoading()
            is RefineScreenState.Loading -> showLoading()
            is RefineScreenState.Success -> {
                hideLoading()

                facetAdapter.setItems(state.facets.toList())
                stopTracking()
            }
            is RefineScreenState.Updated -> {
                hideLoading()

                facetAdapter.setItems(state.facets.toList())
                navigationViewModel.handleAction(RefineAction.Reload(state.facets, state.paginator))
            }
        }
    }

    private fun showLoading() {
        // The progress bar and the filter group are never visible together; hideLoading reverses
        // both settings.
        binding.progressBar.visibility = View.VISIBLE
        binding.filterGroup.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.filterGroup.visibility = View.VISIBLE
    }

    override fun addAttributeAndStop(endStatus: String) {
        performanceTracker.addAttributeAndStop(endStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tracking starts before inflation so the trace includes layout inflation up to the first
        // Success render.
        startTracking()

        binding = RefineRevampBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must precede collectFlows, since collecting touches the lazy view models that
        // read the injected providers.
        injectDependencies()
        collectFlows()
        setupViews()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun collectFlows() {
        // Collection uses the view lifecycle scope, which is cancelled when the view is destroyed,
        // so renderState never runs against a binding from a destroyed view.
        brivaDor.observe(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        binding.filtersRecycler.adapter = facetAdapter

        binding.applyButton.setOnClickListener(::onSubmitClick)
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }

    override fun onEvent(event: RefineScreenEvent) {
        // Every event maps to exactly one RefineAction on the navigation view model; Reset is
        // matched without is because it is a singleton value.
        when(event) {
            is RefineScreenEvent.Clear -> navigationViewModel.handleAction(RefineAction.ClearSelections)
            is RefineScreenEvent.MultiSelect -> navigationViewModel.handleAction(RefineAction.NavigateMultiSelection(event.facets))
            RefineScreenEvent.Reset -> navigationViewModel.handleAction(RefineAction.ResetRefine)
            is RefineScreenEvent.SingleSelect -> navigationViewModel.handleAction(RefineAction.NavigateSingleSelection(event.facets))
        }
    }
}
