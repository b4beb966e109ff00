/*
 * A bottom sheet lets the user choose one sort and one filter for received inbox items and hands
 * the pair back through filterSortListener. newInstance stores the totals and the current filter
 * and sort, by enum name, in the arguments. Each onStart reads them back and sends an Apply action
 * to the view model. The view model answers on its state flow with Options (which buttons are
 * enabled), Selection (which radios to check) and Buttons (whether apply and confirm are enabled).
 * Radio clicks send SortSelected or FilterSelected actions, and confirm reads the checked radios,
 * calls the listener and dismisses.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yadavshaadi.android.R
import databinding.InboxReceivedRefineBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

class InboxReceivedRefineDialogFragment: BottomSheetDialogFragment() {
    /**
     * Filled by the injector in onCreate; the viewModels delegate reads it lazily on first use of
     * viewModel, so any access before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Falls back to 0 when there are no arguments or the key is absent, and filteredTotal below
     * does the same.
     */
    val total: Int get() = arguments?.getInt("total", 0) ?: 0
    val filteredTotal: Int get() = arguments?.getInt("filtered_total", 0) ?: 0

    /**
     * Called only from onConfirmClicked; when it is null, confirm just dismisses the sheet.
     */
    var filterSortListener: ((InboxReceivedRefineSortingViewModel.Filter,Sort) -> Unit)? = null
    private val viewModel: InboxReceivedRefineSortingViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreateView and read by every view helper, so none of them may run before the
     * view exists.
     */
    lateinit var mBinding: InboxReceivedRefineBinding

    private val logTag = "InboxSorting"

    companion object {
        /**
         * The filter and sort are stored as their enum names so that readFilterArgument and
         * readSortArgument can rebuild them with valueOf; the bundle keys must match the ones read
         * there and by total and filteredTotal.
         */
        fun newInstance(
            total: Int,
            filterTotal: Int,
            filter: InboxReceivedRefineSortingViewModel.Filter,
            sort: Sort,
        ): InboxReceivedRefineDialogFragment {
            val fragment = InboxReceivedRefineDialogFragment()

            val args = Bundle()
            args.putInt("total", total)
            args.putInt("filtered_total", filterTotal)
            args.putString("filter", filter.name)
            args.putString("sort", sort.name)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        // The style must be set here, before the dialog is built, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the given inflater and
        // container are not used.
        mBinding = InboxReceivedRefineBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is looked up by the bottom sheet's id; the !! below throws
        // NullPointerException if there is no dialog or the view is not found.
        val sheetContainer = dialog?.findViewById<FrameLayout>(com.cometchat.pro.R.id.design_bottom_sheet)
        val parentLayout = sheetContainer!!
        // A MATCH_PARENT height together with a peek height equal to the screen height makes the
        // sheet open fully expanded rather than half-peeked.
        parentLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behaviour = BottomSheetBehavior.from(parentLayout)
        behaviour.peekHeight = screenHeight
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }
        })
        // onStart runs again each time the fragment restarts, so Apply is resent with
        // filterEnabled false; sort or filter is null when its argument is missing or names no
        // enum constant.
        val sort = readSortArgument()
        val filter = readFilterArgument()
        dispatchApply(false, sort, filter)
    }

    /**
     * The full display height in pixels, used as the peek height.
     */
    private val screenHeight: Int
        get() = resources.displayMetrics.heightPixels

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and mBinding is not touched afterwards.
        observeViewModel()

        // Each sort radio's click maps its id to a Sort and sends SortSelected to the view model.
        setSortListeners(listOf(mBinding.radioSortMostRelevant, mBinding.radioSortNew, mBinding.radioSortOld))

        setFilterListeners(
            listOf(
                mBinding.radioRefineAll,
                mBinding.radioRefinePremium,
                mBinding.radioRefineOnline,
                mBinding.radioRefinePhone,
                mBinding.radioRefinePhoto,
                mBinding.radioRefineFilteredOut
            )
        )

        // Apply sends Apply with filterEnabled true and no sort or filter, unlike the call in
        // onStart.
        mBinding.btnApply.setOnClickListener {
            onApplyClicked(it)
        }

        mBinding.btnCancel.setOnClickListener {
            onCancelClicked(it)
        }

        mBinding.btnConfirm.setOnClickListener {
            onConfirmClicked(it)
        }
    }

    private fun setFilterClickListener(it: RadioButton) {
        it.setOnClickListener {
            onFilterChecked(it)
        }
    }

    /**
     * The clicked radio's id is mapped by filterFromId, so an unknown id becomes Filter.all.
     */
    private fun onFilterChecked(it: View) {
        val filterSelected = filterFromId(it.id)
        viewModel.onAction(InboxReceivedRefineSortingViewModel.Action.FilterSelected(filterSelected))
    }

    private fun setSortClickListener(it: RadioButton) {
        it.setOnClickListener {
            onSortChecked(it)
        }
    }

    private fun onSortChecked(it: View) {
        val sort = sortFromId(it.id)
        viewModel.onAction(InboxReceivedRefineSortingViewModel.Action.SortSelected(sort))
    }

    /**
     * Only the sorts and filters listed in the state change their enabled flag; radios not listed
     * keep their previous state.
     */
    private fun bindSortingState(it: InboxReceivedRefineSortingViewModel.State.Options) {
        it.sorts.forEach { sort ->
            sortButton(sort).isEnabled = it.sortsEnabled
        }

        it.filters.forEach { filter ->
            filterButton(filter).isEnabled = it.filtersEnabled
        }

        // The filtered-out description follows the state of its option
        mBinding.tvRefineFilteredOut.isEnabled = mBinding.radioRefineFilteredOut.isEnabled
    }

    /**
     * Any filter without its own branch, such as all, maps to the All radio.
     */
    private fun filterButton(filter: InboxReceivedRefineSortingViewModel.Filter): MaterialRadioButton {
        return when (filter) {
            InboxReceivedRefineSortingViewModel.Filter.by_premium -> mBinding.radioRefinePremium
            InboxReceivedRefineSortingViewModel.Filter.by_online -> mBinding.radioRefineOnline
            InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> mBinding.radioRefinePhone
            InboxReceivedRefineSortingViewModel.Filter.by_photo -> mBinding.radioRefinePhoto
            InboxReceivedRefineSortingViewModel.Filter.by_filtered_out -> mBinding.radioRefineFilteredOut
            else -> mBinding.radioRefineAll
        }
    }

    /**
     * The when has no else, so these four branches cover every Sort; none shares the newest radio,
     * so enabling or disabling none changes that same button.
     */
    private fun sortButton(sort: Sort): MaterialRadioButton {
        return when (sort) {
            Sort.relevant -> mBinding.radioSortMostRelevant
            Sort.newest -> mBinding.radioSortNew
            Sort.oldest -> mBinding.radioSortOld
            Sort.none -> mBinding.radioSortNew
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state is dispatched by type, and any state type without a branch is
            // ignored.
            viewModel.state.collect {
                Log.d(logTag, "init: $it")
                when (it) {
                    is InboxReceivedRefineSortingViewModel.State.Options -> {
                        bindSortingState(it)
                    }

                    is InboxReceivedRefineSortingViewModel.State.Selection -> {
                        restoreSelection(it)
                    }

                    is InboxReceivedRefineSortingViewModel.State.Buttons -> {
                        mBinding.btnApply.isEnabled = it.applyEnabled
                        mBinding.btnConfirm.isEnabled = it.confirmEnabled
                    }
                }
            }
        }
    }

    private fun setFilterListeners(listOf: List<RadioButton>) {
        listOf.forEach {
            setFilterClickListener(it)
        }
    }

    private fun setSortListeners(it: List<RadioButton>) {
        it.forEach {
            setSortClickListener(it)
        }
    }

    private fun onApplyClicked(it: View) {
        dispatchApply(true)
    }

    private fun onCancelClicked(it: View) {
        // Cancelling closes the sheet without calling filterSortListener.
        dialog?.cancel()
    }

    /**
     * checkedRadioButtonId is -1 when nothing in a group is checked, which falls to the else
     * branches; for example, no sort checked gives Sort.relevant and no filter checked gives
     * Filter.all.
     */
    private fun onConfirmClicked(it: View) {
        try {
            val selectedSortId = mBinding.radioGroupSort.checkedRadioButtonId
            val sort = sortFromId(selectedSortId)

            val selectedFilterId = mBinding.radioGroupRefine.checkedRadioButtonId
            val selectedFilter = filterFromId(selectedFilterId)

            filterSortListener?.invoke(selectedFilter, sort)

        } catch (error: Exception) {
            // Failures are recorded to Crashlytics and swallowed, so dismiss below still runs.
            FirebaseCrashlytics.getInstance().recordException(error)
            error.printStackTrace()
        }

        dismiss()
    }

    /**
     * Returns null when there are no arguments, the key is missing, the stored string is null, or
     * valueOf rejects the name with IllegalArgumentException.
     */
    private fun readFilterArgument(): InboxReceivedRefineSortingViewModel.Filter? {
        val bundle = this.arguments
        if (bundle != null && bundle.containsKey("filter")) {
            val filterName = bundle.getString("filter")
            if (filterName != null) {
                try {
                    return InboxReceivedRefineSortingViewModel.Filter.valueOf(filterName)
                } catch (error: IllegalArgumentException) {
                    error.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Same fallback rules as readFilterArgument, applied to the sort key.
     */
    private fun readSortArgument(): Sort? {
        val bundle = this.arguments
        if (bundle!=null && bundle.containsKey("sort")) {
            val sortName = bundle.getString("sort")
            if (sortName != null) {
                try {
                    return Sort.valueOf(sortName)
                } catch (error: IllegalArgumentException) {
                    error.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Packs both totals with the flag and the optional sort and filter; the defaults let
     * onApplyClicked send nulls.
     */
    private fun dispatchApply(filterEnabled: Boolean, sort: Sort? = null, filter: InboxReceivedRefineSortingViewModel.Filter? = null) {
        viewModel.onAction(
            InboxReceivedRefineSortingViewModel.Action.Apply(
                total,
                filteredTotal,
                filterEnabled,
                sort,
                filter
            )
        )
    }

    private fun filterFromId(selectedFilterId: Int): InboxReceivedRefineSortingViewModel.Filter {
        return when (selectedFilterId) {
            mBinding.radioRefinePremium.id -> InboxReceivedRefineSortingViewModel.Filter.by_premium
            mBinding.radioRefineOnline.id -> InboxReceivedRefineSortingViewModel.Filter.by_online
            mBinding.radioRefinePhone.id -> InboxReceivedRefineSortingViewModel.Filter.by_phone_verified
            mBinding.radioRefinePhoto.id -> InboxReceivedRefineSortingViewModel.Filter.by_photo
            mBinding.radioRefineFilteredOut.id -> InboxReceivedRefineSortingViewModel.Filter.by_filtered_out
            else -> InboxReceivedRefineSortingViewModel.Filter.all
        }
    }

    /**
     * Only the new and old radios have branches, so the most-relevant radio and -1 both give
     * Sort.relevant, and Sort.none is never returned.
     */
    private fun sortFromId(selectedSortId: Int): Sort {
        return when (selectedSortId) {
            mBinding.radioSortNew.id -> Sort.newest
            mBinding.radioSortOld.id -> Sort.oldest
            else -> Sort.relevant
        }
    }

    /**
     * RadioGroup.check changes the checked radio without firing click listeners, so restoring a
     * selection sends no SortSelected or FilterSelected action back to the view model.
     */
    private fun restoreSelection(it: InboxReceivedRefineSortingViewModel.State.Selection) {
        // Sort.none, or any other unlisted value, leaves the sort group as it was.
        when (it.sort) {
            Sort.relevant -> mBinding.radioGroupSort.check(mBinding.radioSortMostRelevant.id)
            Sort.newest -> mBinding.radioGroupSort.check(mBinding.radioSortNew.id)
            Sort.oldest -> mBinding.radioGroupSort.check(mBinding.radioSortOld.id)
            else -> {}
        }

        // Any filter value without its own branch leaves the refine group unchanged.
        when (it.filter) {
            InboxReceivedRefineSortingViewModel.Filter.by_premium -> mBinding.radioGroupRefine.check(mBinding.radioRefinePremium.id)
            InboxReceivedRefineSortingViewModel.Filter.by_online -> mBinding.radioGroupRefine.check(mBinding.radioRefineOnline.id)
            InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> mBinding.radioGroupRefine.check(mBinding.radioRefinePhone.id)
            InboxReceivedRefineSortingViewModel.Filter.by_photo -> mBinding.radioGroupRefine.check(mBinding.radioRefinePhoto.id)
            InboxReceivedRefineSortingViewModel.Filter.by_filtered_out -> mBinding.radioGroupRefine.check(mBinding.radioRefineFilteredOut.id)
            InboxReceivedRefineSortingViewModel.Filter.all -> mBinding.radioGroupRefine.check(mBinding.radioRefineAll.id)
            else -> {}
        }
    }
}
