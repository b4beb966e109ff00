/*
 * Shows an income-range preference screen where list rows send each user pick as a PpEvent to an
 * activity-scoped view model, and the screen redraws from the LoadState passed to renderState. The
 * host must call setLoadedData and setDependantCountryData before onCreate. There the fragment is
 * injected, starts observing through brivaDor and sends PpEvent.Start, or finishes the activity if
 * either value is missing. onViewCreated then wires the toolbar, list, buttons and back handling.
 * Loaded states replace the adapter's items, which are diffed on a two-thread pool, and
 * PreferenceEffect values either show a toast or hand data back to the host activity.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.yadavshaadi.android.R
import databinding.PartnerPreferenceIncomeSelectionBinding
import app.norsalio.multiselect.currencySelectionDelegate
import app.norsalio.multiselect.includeNotSpecifiedIncomeDelegate
import app.norsalio.multiselect.incomeSelectionDelegate
import app.norsalio.multiselect.singleOptionIncomeDelegate
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import navigation.PreviousScreenNavigator
import app.norsalio.rangeselection.LoadState
import app.norsalio.rangeselection.IxbeNorIncomeSelectionViewModel
import app.norsalio.rangeselection.PpEvent
import app.norsalio.rangeselection.PreferenceEffect
import app.norsalio.rangeselection.SelectionItem
import adapter.TabItem as DelegationListAdapter
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.viewmodel3.ViewModelFactory
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider

class IxbeNorIncomeSelectionFragment :
    BaseFragment<PartnerPreferenceIncomeSelectionBinding>(),
    FlowViewCallbacks<LoadState, PreferenceEffect> {

    /**
     * Set from outside through setLoadedData. onCreate reads it once to start the view model, and
     * setupActionBar reads it for the title.
     */
    private var loadedData: PpUiObject? = null
    private var dependantCountryData: PpUiObject? = null

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    @Inject
    lateinit var viewModelProvider: Provider<IxbeNorIncomeSelectionViewModel>

    /**
     * Scoped to the activity, so fragments in the same activity share one instance. The factory
     * runs only when none exists yet. Reading this before injectDependencies would fail because
     * viewModelProvider is lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { viewModelProvider.get() })
            .get(IxbeNorIncomeSelectionViewModel::class.java)
    }

    /**
     * Passes this fragment as the FlowViewCallbacks, so renderState and onEvent are the methods
     * that receive the view model's output. Nothing is observed until observeViewModel calls
     * observe.
     */
    private val brivaDor by lazy { FlowVMConnector2(this, viewModel) }

    /**
     * Each delegate turns a row interaction into a PpEvent for the view model. The currency
     * delegate also shows and tracks the tooltip. The adapter does not use the binding, so it can
     * receive items before the view exists.
     */
    private val adapter by lazy {
        DelegationListAdapter(
            ItemDiffConfigFactory.create(),
            listOf(
                singleOptionIncomeDelegate { singleSelectionItem ->
                    viewModel.add(PpEvent.SelectionChanged(
                            newSelectedValue = singleSelectionItem
                        )
                    )
                },
                currencySelectionDelegate(
                    tooltipClick = { view ->
                        showTooltip(view)
                        ixbeNorUiTracking
                            .trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.INCOME_TOOLTIP_CLICKED)
                    },
                    currencyItemClick = { currencyItemSelected ->
                        viewModel.add(PpEvent.CurrencySelectionChanged(
                                newSelectedValue = currencyItemSelected
                            )
                        )
                    }),
                incomeSelectionDelegate(
                    incomeFromItemClick = { incomeFromItemSelected ->
                        viewModel.add(PpEvent.IncomeFromSelectionChanged(
                                newSelectedValue = incomeFromItemSelected
                            )
                        )
                    },
                    incomeToItemClick = { incomeToItemSelected ->
                        viewModel.add(PpEvent.IncomeToSelectionChanged(
                                newSelectedValue = incomeToItemSelected
                            )
                        )
                    }),
                includeNotSpecifiedIncomeDelegate {
                    // The not-specified row sends Reset instead of a value-carrying selection
                    // event.
                    viewModel.add(PpEvent.Reset)
                }
            )
        )
    }

    override fun renderState(state: LoadState) {
        when (state) {
            LoadState.Idle -> {
                onIdle()
            }
            is LoadState.Loaded -> {
                // Replaces the whole list. The differ from ItemDiffConfigFactory computes the
                // changes off the main thread.
                adapter.items = state.loadedData
                onItemsLoaded()
            }
        }
    }

    private fun onItemsLoaded() {
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        // With no item animator, list rows are replaced without change animations when items are
        // diffed in.
        binding.recyclerView.itemAnimator = null
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_partner_preference_income_selection
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeViewModel() {
        brivaDor.observe(lifecycleScope)
    }

    private fun setupActionBar() {

        val activity: AppCompatActivity? = activity as? AppCompatActivity
        // Does nothing if the host is not an AppCompatActivity or has no support action bar.
        activity?.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            // Falls back to an empty title when no data was set.
            title = loadedData?.displayTitle ?: ""
            context?.let {
                setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(it, `in`.juspay.hypersdk.R.color.white))
                )
            }
            show()
        }

    }

    private fun setupToolbar() {

        val activity: AppCompatActivity? = activity as? AppCompatActivity
        // This must run before setupActionBar, so that supportActionBar refers to binding.toolbar.
        activity?.setSupportActionBar(binding.toolbar)
        setupActionBar()
        // Needed so that the up button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    private fun setupViews() {
        setupToolbar()
        setupRecyclerView()
        binding.btnApply.setOnClickListener {
            viewModel.add(PpEvent.Cancel)
            ixbeNorUiTracking
                .trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.INCOME_APPLY_CLICKED)
        }
        binding.btnCancel.setOnClickListener {
            viewModel.add(PpEvent.Submit)
            ixbeNorUiTracking
                .trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.INCOME_CANCEL_CLICKED)
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // it is registered it consumes system back presses, which send Submit instead of the
        // default back handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            viewModel.add(PpEvent.Submit)
            ixbeNorUiTracking
                .trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.INCOME_BACK_PRESSED)

        }
    }

    /**
     * Builds a new tooltip on each click, anchored to the tapped view and dismissed by a touch
     * outside it. Nothing is shown if the fragment is detached.
     */
    private fun showTooltip(view: View) {
        context?.run {
            ToolTip(this)
                .setLayoutResourceId(
                    R.layout.layout_tip_image_text,
                    resources.getString(R.string.pp_tooltip_income_range)
                )
                .setGravity(0)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextPrimary))
                .setLocationByAttachedView(view)
                .setTouchOutsideDismiss(true, view)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 14)
                .show()
        }

    }

    private fun onIdle() {
    }

    /**
     * Must be called before onCreate, because its value is read only there.
     */
    fun setDependantCountryData(data: PpUiObject?) {
        dependantCountryData = data
    }

    fun setLoadedData(data: PpUiObject?) {
        loadedData = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, because the viewModel lazy and the tracking calls need the
        // injected fields.
        injectDependencies()
        val loadedDataNonNull = loadedData
        val dependantCountryDataNonNull = dependantCountryData

        // If either value is missing, the screen cannot start, so the whole activity is closed.
        if (loadedDataNonNull != null && dependantCountryDataNonNull != null) {
            // Observation starts before Start is sent.
            observeViewModel()
            viewModel.add(
                PpEvent.Start(
                    loadedData = loadedDataNonNull,
                    dependantCountryData = dependantCountryDataNonNull
                )
            )
            ixbeNorUiTracking.trackScreen(loadedDataNonNull.displayTitle)
        } else {
            activity?.finish()
        }

    }

    /**
     * The up button is handled like back and cancel: it sends Submit and consumes the click by
     * returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.add(PpEvent.Submit)
                ixbeNorUiTracking
                    .trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.INCOME_CLOSE_CLICKED)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Effects arrive through brivaDor. Any kind not matched here is ignored.
     */
    override fun onEvent(e: PreferenceEffect) {
        when (e) {
            is PreferenceEffect.Error -> context?.run {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
            is PreferenceEffect.NavigateToPreviousScreen -> {
                (activity as? PreviousScreenNavigator)?.run {
                    navigateToPreviousScreen(e.latestData)
                }
            }
            else -> {
                // other effects are not handled by this screen
            }

        }

    }

    companion object {
        /**
         * Both checks use equals, so an item whose fields change counts as a different item.
         * DiffUtil then reports a removal plus an insertion rather than an in-place change.
         */
        class ItemDiffCallback : DiffUtil.ItemCallback<SelectionItem>() {

            override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SelectionItem,
                newItem: SelectionItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    private object ItemDiffConfigFactory {
        /**
         * Created on the first create() call. Because the object is a single instance, every
         * fragment's adapter reuses these two threads.
         */
        private val sharedPool by lazy {
            Executors.newFixedThreadPool(
                2, NamedThreadFactory(
                    ThreadNameCounter()
                )
            )
        }

        /**
         * Each adapter gets its own config, but all configs share the same callback logic and
         * executor.
         */
        fun create(): AsyncDifferConfig<SelectionItem> {
            // Diffs run on a fixed pool of two named threads, shared by every call.
            return AsyncDifferConfig.Builder<SelectionItem>(ItemDiffCallback())
                .setBackgroundThreadExecutor(sharedPool)
                .build()
        }
    }
}
