/*
 * Shows one partner preference's options as a single-choice list and sends every user choice to a
 * view model shared at activity level as a RangeIntent. The view model answers through the
 * connector with a SelectionListState, drawn by renderState, or a one-shot RangeUiAction handled
 * by onEvent: a toast, navigation back, or a warning sheet that can confirm a choice. The order
 * matters: uiObject must be set before onCreate, which injects dependencies, then starts observing
 * and sends Started. With no uiObject the host activity is finished instead. Option rows, the
 * footer checkbox, the toolbar home button and system back all feed the same handleAction entry
 * point.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import adapter.TabItem as AsyncSelectionAdapter
import selectiondelegates.headerDelegate
import selectiondelegates.optionDelegate
import selectiondelegates.placeholderDelegate
import app.norsalio.rangeselection.IxbeNorSingleSelectionViewModel
import app.norsalio.rangeselection.RangeIntent
import app.norsalio.rangeselection.RangeUiAction
import app.norsalio.rangeselection.SelectionListState
import app.norsalio.rangeselection.SelectionType3
import app.norsalio.rangeselection.SingleSelectionItem
import app.databinding.SelectionSheetBaseBinding
import app.viewmodel3.ViewModelFactory
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorSelectionWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking.IxbeNorUiEvents
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.yadavshaadi.android.R
import navigation.PreviousScreenHost
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements FlowViewCallbacks so the connector can deliver states to renderState and one-shot
 * actions to onEvent.
 */
class IxbeNorSingleSelectionFragment :
    BaseFragment<SelectionSheetBaseBinding>(),
    FlowViewCallbacks<SelectionListState, RangeUiAction> {

    private val tag = "IxbeNorSingleSelectionFragment"

    /**
     * The factory uses this provider only when the activity's ViewModelStore has no instance yet.
     */
    @Inject lateinit var viewModelProvider: Provider<IxbeNorSingleSelectionViewModel>

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    /**
     * Must be assigned before onCreate runs, because that is where it is read; if it is null
     * there, the host activity finishes.
     */
    var uiObject: PpUiObject? = null

    /**
     * Scoped to requireActivity(), so it outlives this fragment and is shared with anything else
     * in the activity. The first access must come after injection and while the fragment is
     * attached.
     */
    private val viewModel: IxbeNorSingleSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { viewModelProvider.get() })
            .get(IxbeNorSingleSelectionViewModel::class.java)
    }

    private val connector by lazy {
        // Links this fragment's callbacks to the view model; nothing flows until connectFlow calls
        // observe.
        FlowVMConnector2(view = this, vm = viewModel)
    }

    /**
     * Option rows send SelectionChanged directly. Only the footer checkbox path filters out events
     * that did not come from a user press.
     */
    private val adapter by lazy {
        AsyncSelectionAdapter(
            diffCallback = DiffHelper.createDiffConfig(),
            delegates = listOf(
                headerDelegate(),
                placeholderDelegate(),
                optionDelegate { item ->
                    viewModel.handleAction(RangeIntent.SelectionChanged(item))
                }
            )
        )
    }

    private fun resetState() {

    }

    private fun setupRecycler() {
        binding.rvSelections.adapter = adapter

        // Removes the default change animations, so a selection change redraws the rows in place.
        binding.rvSelections.itemAnimator = null
    }

    private fun injectDependencies() {
        // Fills the @Inject fields. It must run before viewModel or ixbeNorUiTracking is touched,
        // so onCreate calls it first.
        InjectorHolder.getInjector().inject(this)
    }

    private fun connectFlow() {
        // Collection is tied to the fragment's lifecycleScope and starts in onCreate, before the
        // view exists.
        connector.observe(lifecycleScope)
    }

    @SuppressLint("CommitTransaction")
    private fun showSelectionWarning(item: SingleSelectionItem) {
        // The opening is tracked before the sheet is committed, so it is counted even if the sheet
        // is never shown.
        ixbeNorUiTracking.trackEvent(
            IxbeNorUiEvents.SINGLE_SELECTION_WARNING_OPENED
        )

        val tsc = childFragmentManager.beginTransaction()
        val sheetFragment = IxbeNorSelectionWarningBottomSheet().apply {

            // Confirming resends the same item as SelectionChanged. Declining only tracks the
            // event, so the selection stays as it was.
            setPositiveCallback {
                viewModel.handleAction(
                    RangeIntent.SelectionChanged(newSelectedValue = item)
                )

                ixbeNorUiTracking.trackEvent(
                    IxbeNorUiEvents.SINGLE_SELECTION_WARNING_POSITIVE_CLICKED
                )
            }

            setNegativeCallback {
                ixbeNorUiTracking.trackEvent(
                    IxbeNorUiEvents.SINGLE_SELECTION_WARNING_NEGATIVE_CLICKED
                )
            }
        }

        // The tag lets the child fragment manager identify the sheet. The commit runs
        // asynchronously, not immediately.
        tsc.add(sheetFragment, "SingleSelection Warning BottomSheet").commit()
    }

    // Only user presses count; the box is unchecked and the view model decides the new state.
    private fun onCheckChanged(item: SingleSelectionItem, button: CompoundButton, isChecked: Boolean) {
        // Needed because the listener also fires when renderState sets isChecked in code. Such
        // changes have isPressed false and are dropped, so they do not loop back to the view
        // model.
        if (button.isPressed.not()) return
        // The box is reset right away; only the next rendered state, via footerItem.selected,
        // decides whether it ends up checked.
        button.isChecked = false
        viewModel.handleAction(
            RangeIntent.SelectionChanged(
                newSelectedValue = item
            )
        )
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            // With no uiObject the title falls back to an empty string.
            title = uiObject?.displayTitle ?: ""

            context?.let {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, `in`.juspay.hypersdk.R.color.white)))
            }

            show()
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        setupActionBar()
        // Without this, the toolbar home press would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    private fun clearItems() {

    }

    private fun setupViews() {
        setupToolbar()
        setupRecycler()
        binding.tvApply.setOnClickListener { v -> onApplyClick(v) }
        binding.tvCancel.setOnClickListener { v -> onCancelClick(v) }

        // If the host is not a ComponentActivity, no back callback is registered; the buttons are
        // already wired by then.
        val activity = this@IxbeNorSingleSelectionFragment.activity as? ComponentActivity ?: return
        // The callback is bound to the view's lifecycle, so it is removed on view destruction.
        // While active it replaces default back handling with an Apply intent.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleAction(RangeIntent.Apply)
            ixbeNorUiTracking.trackEvent(
                IxbeNorUiEvents.SINGLE_SELECTION_BACK_PRESSED
            )
        }
    }

    private fun onApplyClick(v: View?) {
        viewModel.handleAction(RangeIntent.Reset)
        ixbeNorUiTracking.trackEvent(
            IxbeNorUiEvents.SINGLE_SELECTION_APPLY_CLICKED
        )
    }

    private fun onCancelClick(v: View) {
        viewModel.handleAction(RangeIntent.Apply)
        ixbeNorUiTracking.trackEvent(
            IxbeNorUiEvents.SINGLE_SELECTION_CANCEL_CLICKED
        )
    }

    override fun renderState(state: SelectionListState) {
        when (state) {
             SelectionListState.Empty -> {
                clearItems()
            }
            is SelectionListState.UpdateUi -> {
                // Diffing runs off the main thread, so the rows may update after this call
                // returns.
                adapter.setItems(state.loadedData)

                // Takes the first Secondary item, if any, to drive the footer checkbox. For
                // example, a list with one Secondary entry whose selected is true shows the box
                // checked.
                val footerItem = state.loadedData.find { it.type == SelectionType3.Secondary }
                if(footerItem != null) {

                    // The listener is replaced on every render, so it always captures the latest
                    // footerItem rather than a stale one.
                    binding.checkboxIncludeNonManglik.setOnCheckedChangeListener { buttonView, isChecked ->
                        onCheckChanged(footerItem, buttonView, isChecked)
                    }

                    binding.checkboxIncludeNonManglik.visibility = View.VISIBLE
                    // This programmatic change fires the listener, and onCheckChanged ignores it
                    // because the button is not pressed.
                    binding.checkboxIncludeNonManglik.isChecked = footerItem.selected
                } else {
                    binding.checkboxIncludeNonManglik.visibility = View.GONE
                }

                resetState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        if (uiObject != null) {
            connectFlow()

            // Started hands the preference object to the view model. The screen is then tracked
            // under its displayTitle.
            viewModel.handleAction(RangeIntent.Started(uiObject!!))
            ixbeNorUiTracking.trackScreen(uiObject!!.displayTitle)
        } else {
            // activity may already be null here, in which case nothing happens.
            activity?.finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is consumed by returning true, so default up navigation does not run; the view
        // model receives Apply instead.
        return when (item.getItemId()) {
            android.R.id.home -> {
                viewModel.handleAction(RangeIntent.Apply)
                ixbeNorUiTracking.trackEvent(
                    IxbeNorUiEvents.SINGLE_SELECTION_CLOSE_CLICKED
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun getLayoutId() =
        R.layout.fragment_partner_preference_single_selection

    override fun onEvent(event: RangeUiAction) {
        when (event) {
            is RangeUiAction.Error -> {
                context?.let {
                    Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show()
                }
            }
            is RangeUiAction.NavigateToPreviousScreen -> {
                (activity as? PreviousScreenHost)?.navigateToPrevious(event.latestData)
            }
            is RangeUiAction.ShowWarning -> {
                // The user's answer in the sheet decides whether this value is actually applied.
                showSelectionWarning(event.newSelectedValue)
            }
        }
    }

    companion object {

        private object DiffHelper {
            /**
             * Created on first use and then shared by every adapter built from this helper. Diffs
             * from all of them run on these two threads.
             */
            private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

            fun createDiffConfig(): AsyncDifferConfig<SingleSelectionItem> {
                // Diffing runs on two shared named background threads, off the main thread.
                val executor = sharedExecutor
                return AsyncDifferConfig.Builder(DiffCallback())
                    .setBackgroundThreadExecutor(executor)
                    .build()
            }
        }

        class DiffCallback : DiffUtil.ItemCallback<SingleSelectionItem>() {
            override fun areItemsTheSame(oldItem: SingleSelectionItem, newItem: SingleSelectionItem): Boolean {
                // Identity is full equality. An item whose selected flag flips therefore counts as
                // a different item, and the change appears as a removal plus an insertion, not an
                // in-place update.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: SingleSelectionItem, newItem: SingleSelectionItem): Boolean {
                // Only reached for items already judged the same, which here means equal, so this
                // always returns true.
                return oldItem == newItem
            }
        }
    }
}
