/*
 * Shows the facets of one refine filter as radio buttons in an alert dialog and passes the chosen
 * values on to refine navigation. onCreate injects the two view model providers and starts the
 * flow connector, then onCreateDialog inflates the binding and collects the filter view model's
 * facets, rebuilding every button on each emission. A tap dispatches a single-selection action
 * carrying the button's tag, OK hands the current facet list and key to the refine view model, and
 * Cancel sends RetryRefine. Both view models are scoped to the host activity, so their state
 * outlives this dialog.
 */
package com.zalvara.android.feature.search.refine_revamp

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.advsearch.flow.FlowViewCallbacks
import databinding.RefineRevampSingleSelectionsBinding
import app.di4.InjectorHolder
import app.extensions.titleCaseWords
import app.refine2.FacetAction
import app.refine2.FilterAction
import app.refine2.FilterActionBase
import filter.FilterViewModel
import app.viewmodel3.ViewModelFactory
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.yadavshaadi.android.R
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import refine.RefineAction
import refine.RefineViewModel

/**
 * renderState and onEvent have empty bodies, so states and events arriving through the connector
 * change nothing on screen here.
 */
class RefineRevampSingleSelectionsDialogFragment : DialogFragment(), FlowViewCallbacks<FacetAction, FilterActionBase> {

    @Inject lateinit var viewModelProvider: Provider<FilterViewModel>
    @Inject lateinit var refineNavigationViewModelProvider: Provider<RefineViewModel>


    lateinit var binding: RefineRevampSingleSelectionsBinding
    private val optionClickListener by lazy { OptionClickListener() }

    /**
     * Keyed to the activity, so every fragment of that activity asking for FilterViewModel gets
     * this same instance; the Provider is only called when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(viewModelProvider::get)
        ).get(FilterViewModel::class.java)
    }

    private val refineNavigationViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(refineNavigationViewModelProvider::get)
        ).get(RefineViewModel::class.java)
    }

    private val connector by lazy { FlowVMConnector2(this, viewModel) }
    /**
     * Falls back to "Refine" when there are no arguments or no "toolbar_title" entry.
     */
    private val dialogTitle by lazy { arguments?.getString("toolbar_title") ?: "Refine" }
    private val facetKey by lazy { arguments?.getString("facets_key").orEmpty() }

    /**
     * Holds exactly the buttons of the latest render; the click listener searches only this list.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before connectFlowViewModel, because the connector lazily reads viewModel,
        // which needs viewModelProvider to be injected.
        injectDependencies()
        connectFlowViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assigned before observerFacet, since renderFacets writes into binding.optionsContainer.
        binding = RefineRevampSingleSelectionsBinding.inflate(layoutInflater, null, false)
        observerFacet()
        return AlertDialog.Builder(requireActivity(), R.style.MyDialog)
            .setTitle(getDisplayTitle())
            .setView(binding.root)
            .setNegativeButton("CANCEL", ::onCancelClicked)
            .setPositiveButton("OK", ::onOkClicked)
            .create()
    }

    override fun onEvent(event: FilterActionBase) {
    }

    override fun renderState(state: FacetAction) {
        when (state) {
            FacetAction.FacetReset,
            is FacetAction.FacetsFiltered -> {
            }
            is FacetAction.FacetFilterCancelled->{

            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun connectFlowViewModel() {
        connector.observe(lifecycleScope)
    }

    private fun observerFacet() {
        // Collection only runs while the lifecycle is at least STARTED and suspends otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.facets.collect { facets ->
                // stop rendering once the collecting coroutine has been cancelled
                currentCoroutineContext().ensureActive()
                renderFacets(facets)
            }
        }
    }

    private fun renderFacets(facets: List<Facet>) {
        // Clearing views and list together makes each emission replace the options instead of
        // appending to them.
        binding.optionsContainer.removeAllViews()
        radioButtons.clear()

        facets.forEach { facet ->
            createOptionButton(facet).also { radioButton ->
                addOptionView(radioButton)
            }

        }
    }

    private fun createOptionButton(facetsObject: Facet) = RadioButton(requireContext()).apply {
        isChecked = facetsObject.isSelected()
        // "All" shows no count; a facet "Delhi" with count 12 reads "Delhi (12)".
        text = when {
            facetsObject.displayValue == "All" -> facetsObject.displayValue
            else -> "${facetsObject.displayValue} (${facetsObject.count})"
        }
        // The tag keeps the bare displayValue, without the count, and is what gets sent as the
        // selection.
        tag = facetsObject.displayValue
        id = View.generateViewId()

        setOnClickListener(optionClickListener)
    }.also { radioButtons.add(it) }

    private fun addOptionView(button: RadioButton) = binding.optionsContainer.addView(
        button, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { bottomMargin = requireContext().toDp(10).roundToInt() }
    )

    private fun getDisplayTitle(): String = dialogTitle.titleCaseWords()


    private fun onOkClicked(dialog: DialogInterface, whichButton: Int) {
        // Sends the facet list as it stands at the moment of the tap, together with facetKey
        // (empty if the argument was missing).
        refineNavigationViewModel.handleAction(
            RefineAction.ApplySelections(
                refinedOptions = viewModel.facets.value,
                facetKey = facetKey
            )
        )
    }

    private fun onCancelClicked(dialog: DialogInterface, whichButton: Int) {
        // Cancel tells the refine view model to retry before dismissing.
        refineNavigationViewModel.handleAction(RefineAction.RetryRefine)
        dismiss()
    }



    inner class OptionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Matches the clicked view by its generated id; an unknown id does nothing.
            radioButtons.find { it.id == v.id }?.let {
                viewModel.dispatch(FilterAction.SelectSingleSelection(it.tag.toString()))
            }
        }
    }
}
