/*
 * Runs a multi-select screen for one partner-preference field: the host supplies the field and its
 * options, and each tap, search or button press is sent to an activity-scoped view model as an
 * IxbeNorIntent. The view model answers on two channels. PositionUpdateState goes to renderState,
 * which fills the list, the chip header and the scroll position. One-off IxbeNorState values go to
 * onEvent, which shows toasts and warning sheets, sends tracking and hands the result back to the
 * host activity. setItems and setSelectedItem must be called before onCreate, or the activity is
 * finished at once.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import adapter.TabItem as SelectionAdapter
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorMotherTongueEnglishAddedForNriWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorMotherTongueEnglishRemovedWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorSelectionWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import databinding.FragmentPartnerPreferenceMultiSelectionBinding
import app.norsalio.multiselect.filterEmptyDelegate
import app.norsalio.multiselect.openToAllDelegate
import app.norsalio.multiselect.parentPlaceholderDelegate
import app.norsalio.multiselect.placeholderDelegate
import app.norsalio.multiselect.selectedPreferencesDelegate
import app.norsalio.multiselect.selectionDelegate
import windowinsets.dpToPx
import app.advsearch.flow.FlowViewCallbacks
import host.ProfileDetailsIntentHandler
import app.di4.InjectorHolder
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2 as MultipleSelectionItemType
import app.norsalio.rangeselection.IxbeNorIntent
import app.norsalio.rangeselection.IxbeNorMultipleSelectionViewModel
import app.norsalio.rangeselection.IxbeNorState
import app.norsalio.rangeselection.PositionUpdateState
import partner.preference.text.isCommunityLocationKey
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.tracking2.TrackerManager
import app.viewmodel3.ViewModelFactory

/**
 * The fragment is itself the FlowViewCallbacks passed to the connector, so the two callback types
 * here are the same as the connector's first two type parameters.
 */
class IxbeNorMultiSelectionFragment : BaseFragment<FragmentPartnerPreferenceMultiSelectionBinding>(),
    FlowViewCallbacks<PositionUpdateState, IxbeNorState> {

    companion object {
        // Items are compared by full equality for both identity and content
        class Diff : DiffUtil.ItemCallback<MultipleSelectionItem>() {
            override fun areItemsTheSame(oldItem: MultipleSelectionItem, newItem: MultipleSelectionItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MultipleSelectionItem, newItem: MultipleSelectionItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    private val TAG = "IxbeNorMultiSelectionFragment"

    @Inject
    lateinit var viewModelProvider: Provider<IxbeNorMultipleSelectionViewModel>

    /**
     * Scoped to the activity, so other fragments of the same activity get this instance. The
     * injected provider is only asked for a new view model when none exists yet. It must first be
     * used after injectDependencies, which onCreate does first.
     */
    private val viewModel: IxbeNorMultipleSelectionViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelFactory({ viewModelProvider.get() })
        ).get(IxbeNorMultipleSelectionViewModel::class.java)
    }

    /**
     * Built with this fragment and the view model, and typed on the same state, event and intent
     * classes. observeState starts it on the fragment's lifecycleScope.
     */
    private val connector: FlowVMConnector2<PositionUpdateState, IxbeNorState, IxbeNorIntent> by lazy {
        FlowVMConnector2<PositionUpdateState, IxbeNorState, IxbeNorIntent>(
            this, viewModel
        )
    }

    /**
     * Both clickable delegates send the tapped item as SelectionChanged, then clear the search box
     * and hide the keyboard. When the search watcher is installed, clearing the text also sends
     * FilterItems("") and shows the bottom buttons again, so the next list is no longer filtered.
     */
    private val adapter by lazy {
        SelectionAdapter(
            AdapterFactory.createAsyncDiffer(),
            listOf(
                selectionDelegate({
                    viewModel.add(IxbeNorIntent.SelectionChanged(it))
                    binding.etSearch.setText("")
                    activity?.hideKeyboard()
                }),
                openToAllDelegate {
                    viewModel.add(IxbeNorIntent.SelectionChanged(it))
                    binding.etSearch.setText("")
                    activity?.hideKeyboard()
                },
                selectedPreferencesDelegate(),
                placeholderDelegate(),
                parentPlaceholderDelegate(),
                filterEmptyDelegate(),
            )
        )
    }

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    /**
     * Supplied by the host through the setters below, as plain fields and not through a Bundle.
     * onCreate needs both: a null field or an empty list ends the activity.
     */
    private var selectedItem: PpUiObject? = null
    private var items: List<PpUiObject>? = null

    private fun hideProgress() {
        binding.progressBar.isVisible = false
    }

    private fun setupRecyclerView() {
        binding.rvItems.adapter = adapter
        // With no item animator, rows change in place when the whole list is swapped on each state
        // update.
        binding.rvItems.itemAnimator = null
    }

    @Inject
    lateinit var trackerManager: TrackerManager

    private fun injectDependencies() {
        InjectorHolder.getInjector()
            .inject(this)
    }

    private fun observeState() {
        connector.observe(lifecycleScope)
    }

    /**
     * The tag is fixed, and commit() runs the add later, not right away. A positive tap reloads
     * through the Load intent. Opening the sheet and the positive tap are both tracked.
     */
    @SuppressLint("CommitTransaction")
    private fun showMotherTongueAddedNriWarning() {
        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_OPENED)
        val transaction = childFragmentManager.beginTransaction()
        IxbeNorMotherTongueEnglishAddedForNriWarningBottomSheet().apply {
            setPositiveCallback {
                viewModel.add(IxbeNorIntent.Load)
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_POSITIVE_CLICKED)
            }
        }.run {
            transaction.add(this, "MultiSelection MotherTongueEnglishAddedForNri Warning BottomSheet")
                .commit()
        }
    }

    /**
     * Positive sends Reset and negative sends Retry, so the user's choice decides how the view
     * model treats the removed value. Each button and the opening are tracked.
     */
    @SuppressLint("CommitTransaction")
    private fun showMotherTongueRemovedWarning() {
        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_OPENED)
        val transaction = childFragmentManager.beginTransaction()
        IxbeNorMotherTongueEnglishRemovedWarningBottomSheet().apply {
            setPositiveCallback {
                viewModel.add(IxbeNorIntent.Reset)
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_POSITIVE_CLICKED)
            }
            setNegativeCallback {
                viewModel.add(IxbeNorIntent.Retry)
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_NEGATIVE_CLICKED)
            }
        }.run {
            transaction.add(this, "MultiSelection MotherTongueEnglishRemoved Warning BottomSheet")
                .commit()
        }
    }

    /**
     * Only the positive button acts: it sends newSelected again as SelectionChanged. The negative
     * button and the opening are only tracked.
     */
    @SuppressLint("CommitTransaction")
    private fun showSelectionWarning(newSelected: MultipleSelectionItem) {
        ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_WARNING_OPENED)
        val transaction = childFragmentManager.beginTransaction()
        IxbeNorSelectionWarningBottomSheet().apply {
            setPositiveCallback {
                viewModel.add(IxbeNorIntent.SelectionChanged(newSelected))
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_WARNING_POSITIVE_CLICKED)
            }
            setNegativeCallback {
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_WARNING_NEGATIVE_CLICKED)
            }
        }.run {
            transaction.add(this, "MultiSelection Warning BottomSheet")
                .commit()
        }
    }

    /**
     * Waits 100 ms first. The list goes through an async differ on background threads, so the new
     * rows may not be laid out yet when renderState returns. With a LinearLayoutManager, offset 0
     * puts the row at the top. With any other layout manager, the RecyclerView's own scroll is
     * used.
     */
    private fun scrollToPosition(updatedPosition: Int) {
        lifecycleScope.launch {
            delay(100)
            (binding.rvItems.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(updatedPosition, 0)
                ?: binding.rvItems.scrollToPosition(updatedPosition)
        }
    }

    /**
     * Only an AppCompatActivity with a support action bar gets these settings. The title is the
     * field's displayTitle, or empty when it is null. setHasOptionsMenu is what lets
     * onOptionsItemSelected receive the home-button tap.
     */
    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeButtonEnabled(true)
                // 4 dp is turned into pixels for the current screen density before being set as
                // elevation.
                elevation = requireActivity().dpToPx(4.0f).toFloat()
                title = selectedItem?.displayTitle ?: ""
                context?.let {
                    setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                it,
                                `in`.juspay.hypersdk.R.color.white
                            )
                        )
                    )
                }
                show()
            }
        }
        setHasOptionsMenu(true)
    }

    private fun setupSearch() {
        // With displayTitle "Height", for example, the hint reads "Search Height".
        binding.etSearch.hint = "Search ${selectedItem?.displayTitle ?: ""}"
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming means "  abc " sends FilterItems("abc") and hides llBottom, while "   "
                // sends FilterItems("") and shows it again.
                val search = s.toString().trim()
                viewModel.add(IxbeNorIntent.FilterItems(search))
                binding.llBottom.isVisible = search.isBlank()
            }
        })
        // The search row is shown only from here, so fields without search keep it in its default
        // visibility.
        binding.rlSearch.isVisible = true
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        setupToolbar()
    }

    /**
     * The action bar has to be set before setupToolbar styles it. Search is wired only when the
     * selected field passes isCommunityLocationKey.
     */
    private fun setupListeners() {
        setupActionBar()
        selectedItem?.let {
            if (it.isCommunityLocationKey())
                setupSearch()
        }
        setupRecyclerView()
        // Apply sends Close, while Cancel, back and home all send Save. The view model decides
        // what each intent does to the selection.
        binding.btnApply.setOnClickListener {
            viewModel.add(IxbeNorIntent.Close)
            ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_APPLY_CLICKED)
        }
        binding.btnCancel.setOnClickListener {
            viewModel.add(IxbeNorIntent.Save)
            ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_CANCEL_CLICKED)
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // the view exists, it takes back presses away from the default handling.
        activity?.onBackPressedDispatcher?.addCallback(this@IxbeNorMultiSelectionFragment.viewLifecycleOwner) {
            viewModel.add(IxbeNorIntent.Save)
            ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_BACK_PRESSED)
        }

        binding.rlSearch.setEndIconOnClickListener {
            binding.etSearch.setText("")
            activity?.hideKeyboard()
        }
    }

    private fun showProgress() {
        binding.progressBar.isVisible = true
    }

    override fun getLayoutId(): Int = com.yadavshaadi.android.R.layout.fragment_partner_preference_multi_selection

    /**
     * One-off events from the view model. Each branch acts once and keeps no state in the
     * fragment.
     */
    override fun onEvent(event: IxbeNorState) {
        when (event) {
            is IxbeNorState.ErrorState2 -> context?.let {
                Toast.makeText(
                    it,
                    event.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is IxbeNorState.NavigateBack -> {
                // The result goes back only if the host activity implements
                // ProfileDetailsIntentHandler. Otherwise only the keyboard is hidden.
                activity?.hideKeyboard()
                (activity as? ProfileDetailsIntentHandler)?.handleIntent(
                    event.partnerPreferencesList,
                    event.ppUiObject
                )
            }
            is IxbeNorState.ShowWarning -> showSelectionWarning(event.newSelectedValue)
            // Hidden and Shown are objects, so they are matched by value and need no is check.
            IxbeNorState.Hidden -> showMotherTongueRemovedWarning()
            IxbeNorState.Shown -> showMotherTongueAddedNriWarning()
            is IxbeNorState.TrackSuggestions -> {
                // The same suggestion list goes to both the general tracker and the screen's own
                // tracking.
                trackerManager.dispatch(
                    mapOf(
                        "event_type" to TrackableEvent.partner_prefs_suggestions,
                        "suggestions_tracking" to event.suggestionValueList
                    )
                )
                ixbeNorUiTracking.trackSuggestionList(event.suggestionValueList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Both values come from the setters. If either is missing, the screen closes before the
        // connector or the view model is started.
        if (selectedItem == null || items.isNullOrEmpty()) {
            activity?.finish()
        } else {
            observeState()
            // Start gives the view model the field and its options. The connector is already
            // observing at this point, so the first state it emits is not missed.
            viewModel.add(IxbeNorIntent.Start(selectedItem!!, items!!))
            ixbeNorUiTracking.trackScreen(selectedItem!!.displayTitle)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like back: it sends Save and returns true so the tap
            // is consumed here.
            android.R.id.home -> {
                viewModel.add(IxbeNorIntent.Save)
                ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.MULTI_SELECTION_CLOSE_CLICKED)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists by now, so the binding and viewLifecycleOwner used by setupListeners are
        // ready.
        setupListeners()
    }

    /**
     * The list is stored as given, with no copy. onCreate treats null and empty the same.
     */
    fun setItems(items: List<PpUiObject>?) {
        this.items = items
    }

    fun setSelectedItem(selectedItem: PpUiObject?) {
        this.selectedItem = selectedItem
    }

    /**
     * Initial only shows the spinner. PositionUpdated swaps the list, rebuilds the chip header and
     * hides the spinner.
     */
    override fun renderState(state: PositionUpdateState) {

        when (state) {
            PositionUpdateState.Initial -> {
                showProgress()
            }
            is PositionUpdateState.PositionUpdated -> {
                adapter.setItems(state.loadedData)

                // Only the first item of type SelectedPreferencePlaceholder is used. Its
                // displayValue becomes the header title and its selectedLists become the chips.
                state.loadedData.firstOrNull { it.type is MultipleSelectionItemType.SelectedPreferencePlaceholder }?.let {
                    val data = (it.type as MultipleSelectionItemType.SelectedPreferencePlaceholder)
                    binding.includedChips.tvTitle.text = it.displayValue
                    binding.includedChips.chipGroup.let {
                        it.selectionItemsList = data.selectedLists
                        // A chip tap sends that chip's item as SelectionChanged, the same way a
                        // list row does, and tracks its displayValue.
                        it.onSelectionItemClicked = { itemSelected ->
                            viewModel.add(IxbeNorIntent.SelectionChanged(itemSelected))
                            ixbeNorUiTracking.trackSelection(itemSelected.displayValue)
                        }
                    }
                    binding.includedChips.root.isVisible = true
                }
                    ?: kotlin.run {
                    binding.includedChips.root.isVisible = false
                }

                // -1 means no scroll is needed. Any position from 0 upward scrolls, so with
                // updatedPosition 5, row 5 is moved to the top after the delay.
                if (state.updatedPosition > -1)
                    scrollToPosition(state.updatedPosition)
                hideProgress()
            }
        }
    }

    private object AdapterFactory {
        /**
         * Built on first use and kept for as long as this object exists. The thread factory names
         * its threads using a counter.
         */
        private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun createAsyncDiffer(): AsyncDifferConfig<MultipleSelectionItem> {
            // All calls share one two-thread pool.
            val executor = sharedExecutor
            // A new Diff callback is made for each config, but all configs use the same background
            // executor.
            return AsyncDifferConfig.Builder(Diff())
                .setBackgroundThreadExecutor(executor)
                .build()
        }
    }
}
