/*
 * Shows the partner preference list and sends clicks, back presses and save presses to a view
 * model shared across the hosting activity, as IxbeNorEvent values. onCreate injects dependencies,
 * starts observing through brivaDor, then sends StartScreen. State comes back through renderState,
 * which fills an async-diffing delegation adapter and toggles the progress bar and save button.
 * One-off effects come back through onEvent, which navigates through the activity when it is a
 * PpNavigator, finishes it, or shows a toast, snackbar or the save-changes bottom sheet. A
 * performance trace runs from onCreate until an Initialized state is rendered.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorSaveChangesBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.Suggestions
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker

import databinding.FragmentPartnerPreferenceBinding
import app.advsearch.flow.FlowViewCallbacks
import app.di4.InjectorHolder
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import adapter.TabItem as AsyncDelegationAdapter
import app.norsalio.multiselect.IxbeNorDelegate
import app.norsalio.multiselect.advancedPreferencesDelegate
import app.norsalio.multiselect.headerDelegate
import navigation.PpItemListener
import navigation.PpNavigator
import app.norsalio.rangeselection.IxbeNorEvent
import app.norsalio.rangeselection.IxbeNorViewModel
import app.norsalio.rangeselection.PpEffect
import app.norsalio.rangeselection.PpState
import app.viewmodel3.ViewModelFactory

import com.yadavshaadi.android.R

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Provider

class IxbeNorFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentPartnerPreferenceBinding>(), PerformanceTracker, FlowViewCallbacks<PpState, PpEffect>, PpItemListener {

    /**
     * Builds the differ config for the list; it is called once per adapter, and every fragment
     * instance shares one two-thread diffing pool.
     */
    private object ListDifferFactory {
        /**
         * Created on the first create() call, not when the object loads. After that every adapter
         * diffs on the same two named threads, which are never shut down here.
         */
        private val sharedPool by lazy {
            val threadNameCounter = ThreadNameCounter()
            NamedThreadFactory(threadNameCounter).let {
                Executors.newFixedThreadPool(2, it)
            }
        }

        fun create(): AsyncDifferConfig<PpUIObjectData> {
            val threadFactory = sharedPool

            // Only diffing runs on the pool; the adapter is given this config and the items it
            // receives go through DiffCallback.
            return AsyncDifferConfig.Builder<PpUIObjectData>(DiffCallback())
                .setBackgroundThreadExecutor(threadFactory)
                .build()
        }
    }

    companion object {
        class DiffCallback : DiffUtil.ItemCallback<PpUIObjectData>() {
            /**
             * Both checks compare hashCode, so two items with equal hash codes count as the same,
             * unchanged row and are not rebound.
             */
            override fun areContentsTheSame(oldItem: PpUIObjectData, newItem: PpUIObjectData): Boolean {

                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areItemsTheSame(oldItem: PpUIObjectData, newItem: PpUIObjectData): Boolean {

                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    /**
     * Resolves to the simple class name, "IxbeNorFragment".
     */
    override val TAG = IxbeNorFragment::class.java.simpleName

    @Inject
    lateinit var viewModelProvider: Provider<IxbeNorViewModel>

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    private val performanceTracker = FirebasePerformanceTracker("partner_preference_kmm")

    /**
     * Read once from the arguments; missing arguments or a missing key both give false.
     */
    private val isRegFlow: Boolean by lazy {
        arguments?.getBoolean("isRegFlow", false) ?: false
    }

    /**
     * Scoped to the activity, so the view model and its state outlive this fragment's view. Other
     * fragments in the same activity asking for IxbeNorViewModel get this same instance. It must
     * not be touched before injectDependencies, because the factory reads the lateinit
     * viewModelProvider.
     */
    private val viewModel: IxbeNorViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { viewModelProvider.get() }).get(IxbeNorViewModel::class.java)
    }

    /**
     * Built from this fragment, as the FlowViewCallbacks that renderState and onEvent implement,
     * and from the view model. Being lazy, it also forces the view model into existence on first
     * use.
     */
    private val brivaDor: FlowVMConnector2<PpState, PpEffect, IxbeNorEvent> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Three delegates render the header, advanced preferences and preference rows. A click first
     * sends an event to the view model, then records the tracking name.
     */
    private val adapter: AsyncDelegationAdapter<PpUIObjectData> by lazy {
        AsyncDelegationAdapter(
            ListDifferFactory.create(),
            listOf(
                headerDelegate(),
                advancedPreferencesDelegate { ppUiObject ->
                    viewModel.handleAction(IxbeNorEvent.ItemClicked(ppUiObject))
                    // Advanced preference clicks are tracked by displayValue, while plain
                    // preference clicks below are tracked by displayTitle.
                    ixbeNorUiTracking.trackEventName(ppUiObject.displayValue)
                },
                IxbeNorDelegate().createDelegate(
                    ppObjectClick = { ppUiObject ->
                        viewModel.handleAction(IxbeNorEvent.ItemClicked(ppUiObject))
                        ixbeNorUiTracking.trackEventName(ppUiObject.displayTitle)
                    },
                    onSuggestionClicked = { suggestion ->
                        viewModel.handleAction(IxbeNorEvent.SuggestionItemClicked(suggestion))
                        ixbeNorUiTracking.trackSuggestion(suggestion.displayValue)
                    }
                )
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_partner_preference
    }

    /**
     * PpItemListener callbacks only wrap their arguments into events; the view model decides what
     * to do with them.
     */
    override fun onPreferenceRevisited(ppUiObject: PpUiObject) {
        viewModel.handleAction(IxbeNorEvent.Revisited(ppUiObject))
    }

    override fun onPreferenceRevisitedFromTextScreen(ppUiObject: PpUiObject, partnerPreferencesList: List<PpUiObject>) {
        viewModel.handleAction(
            IxbeNorEvent.RevisitedFromTextScreen(
                ppUiObject,
                partnerPreferencesList
            )
        )
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        performanceTracker.addAttributeAndStop(value)
    }

    /**
     * The trace starts before super.onCreate so fragment setup is included in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        // Injection has to come before observeViewModel and the tracking call. Both reach lateinit
        // fields, and using one before injection throws UninitializedPropertyAccessException.
        injectDependencies()
        observeViewModel()
        // Sent after observing starts, and isRegFlow tells the view model which flow opened the
        // screen.
        viewModel.handleAction(IxbeNorEvent.StartScreen(isRegFlow))
        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_OPENED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The view model lives longer than this view, so a recreated view is filled at once from
        // the latest state rather than waiting for a new emission.
        renderCurrentState()
    }

    override fun renderState(state: PpState) {
        log("render: $state")
        when (state) {
            is PpState.Loading -> {
                showProgress()
            }

            is PpState.Initialized -> {
                hideProgress()
                adapter.setItems(state.loadedData)
                // The save button only shows when the view model allows confirming; GONE also
                // frees its space.
                binding.btnSave.visibility = if (state.canShowConfirm) View.VISIBLE else View.GONE
                // Each rendered Initialized state calls stop, and the first one ends the trace
                // started in onCreate.
                stopTracking()
            }
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onEvent(event: PpEffect) {
        log("event: $event")
        // Navigation effects are ignored when the activity does not implement PpNavigator, and
        // nothing else happens in that case.
        when (event) {
            is PpEffect.NavigateToIncomeScreen -> {
                (activity as? PpNavigator)?.navigateToIncomeScreen(event.ppUiObject, event.countryObject)
            }

            is PpEffect.NavigateToSingleSelectionScreen -> {
                (activity as? PpNavigator)?.navigateToSingleSelectionScreen(event.ppUiObject)
            }

            is PpEffect.NavigateToTextScreen -> {
                (activity as? PpNavigator)?.navigateToTextScreen(event.ppUiObject, event.currentPartnerPreferencesList)
            }

            is PpEffect.NavigateToRangeScreen -> {
                (activity as? PpNavigator)?.navigateToRangeScreen(event.ppUiObject)
            }

            // Completed closes the whole activity rather than popping this fragment.
            PpEffect.Completed -> {
                activity?.finish()
            }

            PpEffect.Cancelled -> {
                (activity as? PpNavigator)?.onCancelled()
            }

            is PpEffect.Error -> {
                // The toast is skipped when the fragment is detached and context is null.
                context?.let { Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show() }
            }

            // Dismissed does not leave the screen; it asks the user whether to save first.
            PpEffect.Dismissed -> {
                showSaveChangesSheet()
            }

            is PpEffect.ConfirmSuggestionAdded -> showSuggestionSnackbar(event.suggestions)
        }
    }

    private fun renderCurrentState() {
        val state = viewModel.getState().value
        // Loading is skipped here, so a recreated view keeps its layout's default progress
        // visibility until the next emission.
        if (state !is PpState.Loading) renderState(state)
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = adapter
        // With no item animator, setItems updates show without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved away from its top, so
                // the shadow shows only while content is scrolled under the toolbar.
                binding.shadowView.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
    }

    private fun setupViews() {
        setupToolbar()
        setupRecycler()
        binding.btnSave.setOnClickListener {
            // Save sends Retry, the same event the bottom sheet's positive button sends.
            viewModel.handleAction(IxbeNorEvent.Retry)
            ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_SAVE)
        }

        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.handleAction(IxbeNorEvent.Back)
            ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_BACK_PRESSED)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun observeViewModel() =
        brivaDor.observe(lifecycleScope)

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        // The registration flow gets a logo bar with no up button and no options menu. Otherwise a
        // titled bar with up navigation is shown.
        if (isRegFlow) {
            setupLogoToolbar()
        } else {
            setupTitleToolbar()
            // Without this, taps on the up arrow would not reach onOptionsItemSelected.
            setHasOptionsMenu(true)
        }
    }

    private fun setupLogoToolbar() {
        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionBar?.run {
            setLogo(R.drawable.logo_toolbar)
            setDisplayUseLogoEnabled(true)
            // The title is cleared so only the logo shows.
            title = ""

            context?.let {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, `in`.juspay.hypersdk.R.color.white)))
            }

            show()
        }
    }

    private fun setupTitleToolbar() {
        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)

            title = getString(R.string.pp_header_your_preference)

            context?.let {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, `in`.juspay.hypersdk.R.color.white)))
            }

            show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow sends the same Back event as the system back press, but is
            // tracked as a close.
            android.R.id.home -> {
                viewModel.handleAction(IxbeNorEvent.Back)
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_CLOSE)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showSaveChangesSheet() {
        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_SAVE_BOTTOMSHEET_OPENED)
        // Added to the child fragment manager so the sheet belongs to this fragment. The sheet's
        // two buttons send Retry to save or Done to discard.
        childFragmentManager
            .beginTransaction()
            .add(
                IxbeNorSaveChangesBottomSheet().also {
                    it.setPositiveCallback {
                        viewModel.handleAction(IxbeNorEvent.Retry)
                        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_SAVE_BOTTOMSHEET_CONFIRM)
                    }
                    it.setNegativeCallback {
                        viewModel.handleAction(IxbeNorEvent.Done)
                        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.PP_SAVE_BOTTOMSHEET_DISCARD)
                    }
                }, "Save PP Changes BottomSheet"
            ).commit()
    }

    private fun showSuggestionSnackbar(suggestions: Suggestions) {
        // The message puts the suggestion's displayValue in front of the localized "has been
        // added" text.
        val snackBar = Snackbar.make(binding.rootLayout, "${suggestions.displayValue} ${getString(R.string.snack_message_pp_has_been_added)}", Snackbar.LENGTH_LONG)
        val snackBarLayoutParams = (
            snackBar.view
                .layoutParams as FrameLayout.LayoutParams
            ).apply {
            // The bottom margin equals the save button's measured height, which lifts the snackbar
            // above the button.
            setMargins(0, 0, 0, binding.btnSave.measuredHeight)
        }
        snackBar.view.layoutParams = snackBarLayoutParams
        snackBar.show()
    }
}
