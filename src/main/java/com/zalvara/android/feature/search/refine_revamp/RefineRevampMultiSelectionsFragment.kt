/*
 * Runs a multi-select refine screen. It reads facets from an activity-scoped FilterViewModel and
 * shows them both as chips in a search view and as rows in a list, with list diffing done on a
 * shared background pool. Chip toggles, typed text and the clear button dispatch FilterActions to
 * the view model, and FacetActions from the connector refresh the list. Closing sends the view
 * model's current facets, tagged with facetsKey, to the navigation view model. On view creation
 * the order is: show progress, render the current facets, wire the views, connect the connector,
 * then collect the facet flow.
 */
package com.zalvara.android.feature.search.refine_revamp

import adapter.TabItem
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.yadavshaadi.android.R
import databinding.FragmentRefineSelectionsBinding
import app.di4.InjectorHolder
import app.refine2.FacetAction
import app.refine2.FilterAction
import app.refine2.FilterActionBase
import filter.FilterViewModel
import app.advsearch.flow.FlowViewCallbacks
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import refine.RefineAction
import refine.RefineViewModel
import refine2.FacetSelectionCallback
import refine2.createSubValueDelegate
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.viewmodel3.ViewModelFactory

class RefineRevampMultiSelectionsFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentRefineSelectionsBinding>(),
    FlowViewCallbacks<FacetAction, FilterActionBase> {

    @Inject
    lateinit var viewModelProvider: Provider<FilterViewModel>

    @Inject
    lateinit var refineNavigationViewModelProvider: Provider<RefineViewModel>

    // Both view models are scoped to the hosting activity
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { viewModelProvider.get() })
            .get(FilterViewModel::class.java)
    }
    private val navigationViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { refineNavigationViewModelProvider.get() })
            .get(RefineViewModel::class.java)
    }
    /**
     * Passes this fragment, which implements FlowViewCallbacks, so connect() can route the view
     * model's output to renderState and onEvent.
     */
    private val connector by lazy { FlowVMConnector2(this, viewModel) }
    private val clickHandler by lazy { ClickHandler() }
    private val textWatcher by lazy { SearchTextWatcher() }
    private val chipListener by lazy { ChipSelectionListener() }
    /**
     * Read once from the fragment arguments and sent back with ApplySelections when the close
     * button is tapped.
     */
    private val facetsKey by lazy { arguments?.getString("facets_key") ?: "" }

    override fun getLayoutId(): Int = R.layout.fragment_refine_selections

    object FacetDiffer {
        /**
         * Created lazily on the first createDiffer call and held by the object, so every fragment
         * instance and every differ it builds share these two named threads.
         */
        private val sharedService by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun createDiffer(): AsyncDifferConfig<Facet> {
            // All calls share one two-thread pool.
            val service = sharedService
            return AsyncDifferConfig.Builder(FacetDiffCallback)
                .setBackgroundThreadExecutor(service)
                .build()
        }
    }

    object FacetDiffCallback : DiffUtil.ItemCallback<Facet>() {

        /**
         * Rows are matched only by displayValue, so two facets with the same displayValue count as
         * one item for diffing.
         */
        override fun areItemsTheSame(oldItem: Facet, newItem: Facet) =
            oldItem.displayValue == newItem.displayValue

        /**
         * Only the selected flag decides whether a row changed. For example, "A" going from
         * unselected to selected is the same item with changed contents, so it is rebound. A
         * change to any other field is not detected.
         */
        override fun areContentsTheSame(oldItem: Facet, newItem: Facet) =
            oldItem.selected == newItem.selected

    }

    val adapter by lazy {
        TabItem<Facet>(
            FacetDiffer.createDiffer(),
            listOf(createSubValueDelegate(chipListener))
        )
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun setupViews() {
        binding.closeRefine.setOnClickListener(clickHandler)
        binding.retryRefine.setOnClickListener(clickHandler)
        binding.selectionsBlock.clearSelections.setOnClickListener(clickHandler)
        binding.selectionsBlock.refineSelectionsList.adapter = adapter
        binding.selectionsBlock.refineSelectionsList.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the last adapter position gets extra bottom space, equal to twice the
                    // close button's measured height. For example, a 48px button gives 96px.
                    // Before layout has measured the button, the extra space is 0.
                    val childCount = parent.adapter?.itemCount ?: 0

                    val lastChildPosition = childCount - 1
                    val currentPosition = parent.getChildAdapterPosition(view)
                    if (currentPosition == lastChildPosition) {
                        outRect.bottom = binding.closeRefine.measuredHeight * 2
                    }
                }
            }
        )
    }

    private fun loadFacets() {
        // Renders whatever the facet flow currently holds, so the list fills before the collector
        // in observeFacets starts.
        updateFacets(viewModel.facets.value)
    }

    private fun showLoading() {
        // Progress stays visible until updateFacets hides it.
        binding.progress.visibility = View.VISIBLE
        binding.selectionsBlock.refineSelectionsList.visibility = View.VISIBLE
        binding.selectionsBlock.refineSelectionsList.adapter = adapter

    }

    private fun connect() {
        connector.observe(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeFacets() {
        // Collection pauses while the view lifecycle is below STARTED and is cancelled with the
        // view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.facets.collect {
                // Stop handling emissions once the collecting coroutine is cancelled
                currentCoroutineContext().ensureActive()
                updateFacets(it)
            }
        }
    }

    private fun updateFacets(facets: List<Facet>) {
        // The chips and the adapter both receive this same mapped list.
        val clonedFacets = facets.map { it.copy() }
        binding.selectionsBlock.searchView.setChips(chipListener, textWatcher, clonedFacets)
        adapter.setItems(clonedFacets)
        binding.progress.visibility = View.GONE
    }

    /**
     * Only updateFacets hides progress, so after a FacetReset the spinner stays until the facet
     * flow emits again. A filtered result replaces the list rows but leaves the chips unchanged. A
     * cancelled filter restores the full list, empties the search text and hides the keyboard.
     */
    override fun renderState(state: FacetAction) {
        when (state) {
            FacetAction.FacetReset -> {
                binding.progress.visibility = View.VISIBLE
            }

            is FacetAction.FacetsFiltered -> {
                adapter.setItems(state.filteredFacets)

            }
            is FacetAction.FacetFilterCancelled -> {
                adapter.setItems(state.facets)
                binding.selectionsBlock.searchView.clearSearch()
                ZalvaraUtils.hideKeyboard(requireView())
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * Events from the connector are ignored here.
     */
    override fun onEvent(event: FilterActionBase) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading()
        loadFacets()
        setupViews()
        connect()
        observeFacets()
    }

    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //Do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Each edit dispatches the whole current text, not just the changed span.
            viewModel.dispatch(FilterAction.FilterSelections(s.toString()))
        }
    }

    inner class ClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            // Each branch matches the clicked view's id against a view in the binding. Ids that
            // match none of them do nothing.
            when (v.id) {
                binding.closeRefine.id -> {
                    // Sends the view model's full facet list rather than the adapter's filtered
                    // rows, so selections hidden by the current search are still applied.
                    val selectedFacets = viewModel.facets.value
                    navigationViewModel.handleAction(
                        RefineAction.ApplySelections(
                            selectedFacets,
                            facetsKey
                        )
                    )
                }
                binding.retryRefine.id -> {
                    navigationViewModel.handleAction(RefineAction.RetryRefine)
                }
                binding.selectionsBlock.clearSelections.id -> {
                    viewModel.dispatch(FilterAction.Clear)
                    // The search text is cleared here directly, separately from the Clear action
                    // sent to the view model.
                    binding.selectionsBlock.searchView.clearSearch()
                }
            }
        }
    }

    inner class ChipSelectionListener : FacetSelectionCallback {
        /**
         * The position is not used. The facet is identified by the model string, and the new state
         * decides between a select action and an unselect action.
         */
        override fun onSelectionChanged(position: Int, isSelected: Boolean, model: String) {
            if (isSelected) viewModel.dispatch(
                FilterAction.SelectMultiSelection(model)
            )
            else viewModel.dispatch(
                FilterAction.UnselectMultiSelection(model)
            )
        }
    }
}
