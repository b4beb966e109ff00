/*
 * Shows a bottom sheet where the user picks one filter and one sort for received inbox items, and
 * hands the choice to the host through onApplyListener. Radio-button clicks and the clear button
 * become actions sent to InboxReceivedRefineSortingViewModel. Its state flow then sets which
 * buttons are checked, which are enabled, and whether clear and apply can be pressed. The launch
 * filter and sort come from the arguments written by newInstance and are dispatched from onStart,
 * after onViewCreated has started the collector. A small tracking state records whether the super
 * connect filter was selected or deselected, so that apply can send the matching tracking event.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cometchat.pro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BaseSortFilterBinding
import app.di4.InjectorHolder
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.AlneLixFilterState
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import feature.alnelix.AlneLixUseCase
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking.Events
import com.zalvara.android.utils.extensions.pixels
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Create it through newInstance, so the argument bundle holds every key the getters below read.
 */
class InboxReceivedRefineDialogFragmentV2 : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BaseSortFilterBinding
    /**
     * Read once, on first access; false when the fragment has no arguments or the key is absent.
     */
    private val l2PrimaryTab: Boolean by lazy {
        arguments?.getBoolean(L2_PRIMARY_TAB) ?: false
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs on the first access of viewModel, so the injection in onCreate must
     * happen before onViewCreated touches it.
     */
    private val viewModel: InboxReceivedRefineSortingViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    @Inject
    lateinit var alneLixTracking: AlneLixTracking

    /**
     * Bucket B hides the filtered-out option and changes the radio group margin in initObservers.
     */
    @Inject
    lateinit var inboxEndStatePhase2: ExperimentBucket

    /**
     * Receives the filter and sort read from the checked radio buttons when apply is pressed; when
     * null, apply only dismisses.
     */
    var onApplyListener: ((Filter, Sort) -> Unit)? = null
    /**
     * Called only from the switcher toggle, just before that path dismisses; other ways of closing
     * the sheet do not invoke it.
     */
    var onDismissedListener: (() -> Unit)? = null
    /**
     * Changes only while isAlneLixEnabled is true; trackAlneLixFilter reads it when apply is
     * pressed.
     */
    private var alneLixFilterState = AlneLixFilterState.NONE
    /**
     * Held only in memory, so a newly created instance of the fragment dispatches the launch
     * selection again.
     */
    private var launchSelectionApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; it must run before the view model, use case or bucket is read.
        InjectorHolder.injector.inject(this)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(
            STYLE_NO_TITLE,
            com.yadavshaadi.android.R.style.ConnectBottomSheetTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the binding's root becomes the fragment's view.
        mBinding = BaseSortFilterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The !! makes onStart throw if there is no dialog or it has no Material sheet container
        // with this id.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        // The sheet takes 85% of the screen height, e.g. 2000 px gives 1700 px.
        bottomSheet.layoutParams.height = (getScreenHeight() * 0.85).toInt()
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(bottomSheet)
        // The peek height equals the sheet height, so even the collapsed state shows the whole
        // sheet.
        behavior.peekHeight = (getScreenHeight() * 0.85).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // The launch sort and filter are sent to the view model only on the first start, so
        // returning to the dialog keeps the current choices. An argument that is missing or not
        // a valid name goes as null.
        if (!launchSelectionApplied) {
            launchSelectionApplied = true
            applyFilter(fromClearClicked = false, getSortArgument(), getFilterArgument())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the clicks are bound; it also applies the bucket B layout change.
        initObservers()
        val filters = listOf(
            mBinding.radioRefineAll,
            mBinding.radioRefineAlneLix,
            mBinding.radioRefinePremium,
            mBinding.radioRefineOnline,
            mBinding.radioRefinePhone,
            mBinding.radioRefinePhoto,
            mBinding.radioRefineFilteredOut
        )
        val sorts = listOf(
            mBinding.radioSortMostRelevant,
            mBinding.radioSortNew,
            mBinding.radioSortOld,
        )

        // When the use case is disabled the super connect option is hidden, and the tracking
        // helpers below return early.
        mBinding.radioRefineAlneLix.isVisible = isAlneLixEnabled()

        sorts.bindSortClick()
        filters.bindFilterClick()

        // Sends ApplyFilters with fromClearClicked true and no sort or filter, leaving the
        // resulting selection to the view model.
        mBinding.btnClear.setOnClickListener {
            applyFilter(fromClearClicked = true)
        }

        // Set before the listener is attached, so restoring the launch value does not trigger a
        // dismiss.
        mBinding.switcher.isChecked = getSwitcherState()
        mBinding.switcher.setOnCheckedChangeListener { _, _ ->
            lifecycleScope.launchWhenStarted {
                delay(300)
                onDismissedListener?.invoke()
                dismiss()
            }
        }

        mBinding.btnApply.setOnClickListener {
            // An empty group reports -1 as checked id, which the lookups map to Filter.all and
            // Sort.relevant. Any exception is printed, and the sheet is dismissed either way.
            try {
                val sortEnum = getSortById(mBinding.radioGroupSort.checkedRadioButtonId)
                val filterEnum = getFilterById(mBinding.radioGroup.checkedRadioButtonId)
                onApplyListener?.invoke(filterEnum, sortEnum)
                // Tracks after the host callback, using the state left by the latest filter click
                // or view model selection.
                trackAlneLixFilter()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            dismiss()
        }
    }

    /**
     * Both totals come from the arguments, 0 when missing. A null sort or filter leaves that
     * choice to the view model.
     */
    private fun applyFilter(fromClearClicked: Boolean, sort: Sort? = null, filter: Filter? = null) {
        viewModel.dispatch(
            InboxReceivedRefineSortingViewModel.Action.ApplyFilters(
                total = getTotal(),
                filteredTotal = getFilteredTotal(),
                fromClearClicked = fromClearClicked,
                sort = sort,
                filter = filter
            )
        )
        // Each apply moves the tracking state to DESELECTED if it was SELECTED, otherwise to NONE.
        // applySelection raises it to SELECTED when the view model reports the super connect
        // filter. A later click on another filter then moves it to DESELECTED.
        setAlneLixFilterState(
            if (alneLixFilterState == AlneLixFilterState.SELECTED) AlneLixFilterState.DESELECTED
            else AlneLixFilterState.NONE
        )
    }

    private fun initObservers() {
        if (inboxEndStatePhase2 == ExperimentBucket.B) {
            with(mBinding) {
                txtFilteredOutSubtitle.isVisible = false
                radioRefineFilteredOut.isVisible = false
                // Reassigning layoutParams makes the view request a new layout; changing the
                // margin on the existing object alone would not.
                val params = radioGroup.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = 16.pixels()
                radioGroup.layoutParams = params
            }
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is InboxReceivedRefineSortingViewModel.UiState.Loaded -> {
                        renderState(state)
                    }
                    is InboxReceivedRefineSortingViewModel.UiState.SelectionChanged -> applySelection(state)
                    is InboxReceivedRefineSortingViewModel.UiState.ButtonState -> {
                        // Clear follows applyEnabled, and apply follows confirmEnabled.
                        mBinding.btnClear.isEnabled = state.applyEnabled
                        mBinding.btnApply.isEnabled = state.confirmEnabled
                    }
                }
            }
        }
    }

    /**
     * RadioGroup.check does not call the buttons' click listeners, so a selection coming from the
     * view model is not dispatched back as a click. Sort.none hits the else branch and leaves the
     * sort group as it was.
     */
    private fun applySelection(state: InboxReceivedRefineSortingViewModel.UiState.SelectionChanged) {
        when (state.sort) {
            Sort.relevant -> {
                mBinding.radioGroupSort.check(mBinding.radioSortMostRelevant.id)
            }
            Sort.oldest -> {
                mBinding.radioGroupSort.check(mBinding.radioSortOld.id)
            }
            Sort.newest -> {
                mBinding.radioGroupSort.check(mBinding.radioSortNew.id)
            }
            else -> {}
        }
        when (state.filter) {
            Filter.by_premium -> {
                mBinding.radioGroup.check(mBinding.radioRefinePremium.id)
            }
            Filter.all -> {
                mBinding.radioGroup.check(mBinding.radioRefineAll.id)
            }
            Filter.by_online -> {
                mBinding.radioGroup.check(mBinding.radioRefineOnline.id)
            }
            Filter.by_phone_verified -> {
                mBinding.radioGroup.check(mBinding.radioRefinePhone.id)
            }
            Filter.by_photo -> {
                mBinding.radioGroup.check(mBinding.radioRefinePhoto.id)
            }
            Filter.by_super_connect -> {
                mBinding.radioGroup.check(mBinding.radioRefineAlneLix.id)
                // Only the super connect filter raises the tracking state here; other filters
                // leave it unchanged.
                setAlneLixFilterState(AlneLixFilterState.SELECTED)
            }
            Filter.by_filtered_out -> {
                mBinding.radioGroup.check(mBinding.radioRefineFilteredOut.id)
            }
        }
    }

    /**
     * Only the sorts and filters listed in the state are touched, each group with one shared flag;
     * buttons not listed keep their previous enabled value.
     */
    private fun renderState(state: InboxReceivedRefineSortingViewModel.UiState.Loaded) {
        for (sort in state.sorts) {
            getSortButton(sort).isEnabled = state.sortEnabled
        }
        for (filter in state.filters) {
            getFilterButton(filter).isEnabled = state.filterEnabled
        }
        // Read after the loop, so the subtitle mirrors the filtered-out button's new enabled
        // value.
        mBinding.txtFilteredOutSubtitle.isEnabled = mBinding.radioRefineFilteredOut.isEnabled
    }

    private fun getSortButton(sort: Sort) = when (sort) {
        // Sort.none shares the newest button, so both values drive its enabled state.
        Sort.none -> mBinding.radioSortNew
        Sort.newest -> mBinding.radioSortNew
        Sort.oldest -> mBinding.radioSortOld
        Sort.relevant -> mBinding.radioSortMostRelevant
    }

    private fun getFilterButton(filter: Filter) = when (filter) {
        Filter.all -> mBinding.radioRefineAll
        Filter.by_premium -> mBinding.radioRefinePremium
        Filter.by_super_connect -> mBinding.radioRefineAlneLix
        Filter.by_online -> mBinding.radioRefineOnline
        Filter.by_phone_verified -> mBinding.radioRefinePhone
        Filter.by_photo -> mBinding.radioRefinePhoto
        Filter.by_filtered_out -> mBinding.radioRefineFilteredOut
    }

    private fun List<RadioButton>.bindFilterClick() {
        for (radioButton in this) {
            radioButton.bindFilterClick()
        }
    }

    private fun List<RadioButton>.bindSortClick() {
        for (radioButton in this) {
            radioButton.bindSortClick()
        }
    }

    /**
     * The tracking state is updated at click time, before the view model reports the new
     * selection.
     */
    private fun RadioButton.bindFilterClick() {
        setOnClickListener {
            val filter = getFilterById(id)
            viewModel.dispatch(InboxReceivedRefineSortingViewModel.Action.FilterClicked(filter))
            updateAlneLixState(filter)
        }
    }

    private fun RadioButton.bindSortClick() {
        setOnClickListener {
            val sort = getSortById(id)
            viewModel.dispatch(InboxReceivedRefineSortingViewModel.Action.SortClicked(sort))
        }
    }

    /**
     * Any id not listed, including -1 from an empty group, gives Filter.all.
     */
    private fun getFilterById(id: Int) = when (id) {
        mBinding.radioRefineAll.id -> Filter.all
        mBinding.radioRefinePremium.id -> Filter.by_premium
        mBinding.radioRefineAlneLix.id -> Filter.by_super_connect
        mBinding.radioRefineOnline.id -> Filter.by_online
        mBinding.radioRefinePhone.id -> Filter.by_phone_verified
        mBinding.radioRefinePhoto.id -> Filter.by_photo
        mBinding.radioRefineFilteredOut.id -> Filter.by_filtered_out
        else -> Filter.all
    }

    /**
     * Any id not listed gives Sort.relevant; Sort.none is never returned.
     */
    private fun getSortById(id: Int) = when (id) {
        mBinding.radioSortNew.id -> Sort.newest
        mBinding.radioSortMostRelevant.id -> Sort.relevant
        mBinding.radioSortOld.id -> Sort.oldest
        else -> Sort.relevant
    }

    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    /**
     * getInt returns 0 for a missing key, so the result is 0 with no arguments or no entry.
     */
    fun getTotal(): Int {
        return arguments?.getInt(TOTAL) ?: 0
    }

    private fun getFilteredTotal(): Int {
        return arguments?.getInt(FILTERED_TOTAL) ?: 0
    }
    
    /**
     * Null when there are no arguments, no key, a null string, or a name that matches no Sort
     * constant. valueOf matches names exactly, e.g. "NEWEST" throws and yields null while "newest"
     * gives Sort.newest.
     */
    private fun getSortArgument(): Sort? {
        val sortArg = arguments ?: return null
        if (!sortArg.containsKey(SORT)) {
            return null
        }
        sortArg.getString(SORT)?.let {
            try {
                return Sort.valueOf(it)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
        return null
    }
    
    /**
     * Same rules as getSortArgument, applied to Filter names.
     */
    private fun getFilterArgument(): Filter? {
        val filterArg = arguments ?: return null
        if (!filterArg.containsKey(FILTER)) {
            return null
        }
        filterArg.getString(FILTER)?.let {
            try {
                return Filter.valueOf(it)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }
        }
        return null
    }

    private fun getSwitcherState(): Boolean {
        return arguments?.getBoolean(SWITCH_STATE) ?: false
    }

    private fun isAlneLixEnabled(): Boolean {
        return alneLixUseCase.isEnabled()
    }

    /**
     * Example: clicking super connect gives SELECTED. Clicking online next gives DESELECTED, and
     * clicking photo after that gives NONE. So apply reports an un-apply only when the filter
     * click right before it moved away from super connect.
     */
    private fun updateAlneLixState(currentFilter: Filter) {
        if (!isAlneLixEnabled()) return

        val updatedFilterState = if (currentFilter == Filter.by_super_connect){
            AlneLixFilterState.SELECTED
        } else if(alneLixFilterState == AlneLixFilterState.SELECTED){
            AlneLixFilterState.DESELECTED
        } else {
            AlneLixFilterState.NONE
        }
        alneLixFilterState = updatedFilterState
    }

    /**
     * A no-op while the use case is disabled, so the state then stays at its last value, NONE
     * unless it changed earlier.
     */
    private fun setAlneLixFilterState(updatedFilterState: AlneLixFilterState) {
        if (!isAlneLixEnabled()) return
        alneLixFilterState = updatedFilterState
    }

    /**
     * NONE sends no event; only SELECTED and DESELECTED produce one.
     */
    private fun trackAlneLixFilter(){
        if (!isAlneLixEnabled()) return

        val event = when (alneLixFilterState) {
            AlneLixFilterState.SELECTED -> Events.INBOX_SUPER_CONNECT_FILTER_APPLIED
            AlneLixFilterState.DESELECTED -> Events.INBOX_SUPER_CONNECT_FILTER_UN_APPLIED
            else -> null
        }
        event?.let { alneLixTracking.trackEvent(it) }
    }


    companion object Factory {
        private const val TOTAL = "total"
        private const val FILTERED_TOTAL = "filtered_total"
        private const val FILTER = "filter"
        private const val SORT = "sort"
        private const val SWITCH_STATE = "switcher_state"
        private const val L2_PRIMARY_TAB = "l2_primary_tab"

        /**
         * The filter and sort are stored by enum name and read back with valueOf. filterTotal is
         * stored under the FILTERED_TOTAL key that getFilteredTotal reads.
         */
        fun newInstance(total: Int, filterTotal: Int, filter: Filter, sort: Sort, switcherState: Boolean, l2PrimaryTab: Boolean) =
            InboxReceivedRefineDialogFragmentV2().apply {
                arguments = Bundle().apply {
                    putInt(TOTAL, total)
                    putInt(FILTERED_TOTAL, filterTotal)
                    putString(FILTER, filter.name)
                    putString(SORT, sort.name)
                    putBoolean(SWITCH_STATE, switcherState)
                    putBoolean(L2_PRIMARY_TAB, l2PrimaryTab)
                }
            }
    }
}

// The sheet's views under the names its layout (layout_inbox_refine_sorting_v2) gives them.
private val BaseSortFilterBinding.radioRefineAlneLix get() = radioRefineSuperConnect
private val BaseSortFilterBinding.btnClear get() = btnReset
private val BaseSortFilterBinding.switcher get() = stackSwitch
private val BaseSortFilterBinding.radioGroupSort get() = rgSortings
