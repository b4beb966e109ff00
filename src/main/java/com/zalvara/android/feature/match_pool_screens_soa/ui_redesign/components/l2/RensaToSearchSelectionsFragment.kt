/*
 * Shows a searchable, selectable list of sub-values for one option passed in through the arguments
 * and hands the confirmed result back to an activity-scoped view model. Taps, chip changes and
 * search text go to the fragment-scoped selections view model, whose emitted view states this
 * fragment renders into the adapter, the chips and bottom sheets. Pressing apply runs
 * populateSelectedValues, records matched suggestions, then passes the option on, on the
 * partner-preferences screen possibly through an English or country bottom sheet first.
 * initViewModels must run before observeViewModel and before the initial applySelection, since
 * both use the lateinit view models.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import adapter.TabItem
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import databinding.FragmentMatchPoolSelectionsRedesignBinding
import delegates.SelectionCallback
import delegates.dividerDelegate
import delegates.headerDelegate
import delegates.infoDelegate
import delegates.selectableGroupDelegate
import delegates.selectableItemDelegate
import delegates.subHeaderDelegate
import app.di4.InjectorHolder
import mapper.SelectedValuesMapper
import app.tracking2.TrackerManager
import app.draveto.BaseRensaToRedesignSelectionsViewModel
import app.draveto.BaseRensaToRedesignViewModel
import app.draveto.RensaToRedesignSelectionsViewModel
import app.draveto.PartnerPreferencesRedesignViewModel

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToPreferenceNRIMatchesBottomSheet
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToWarningBottomSheet
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R

import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RensaToSearchSelectionsFragment : BaseFragment<FragmentMatchPoolSelectionsRedesignBinding>() {

    /**
     * Each listener is created once on first use and shared by every view and delegate it is
     * attached to.
     */
    private val clickListener by lazy { ClickListener() }
    private val searchTextWatcher by lazy { SearchTextWatcher() }
    private val selectionListener by lazy { ItemSelectionListener() }

    /**
     * Null when the argument is absent, in which case onViewCreated seeds nothing into the
     * selections view model.
     */
    private val initialOption: RensaToOptionUI? by lazy {
        arguments?.getParcelable<RensaToOptionUI>("MATCHPOOLSELECTIONSVALUE")
    }

    /**
     * Falls back to "CONTACTFILTER"; only "PARTNERPREFERENCES" routes mother_tongue and country
     * through the extra bottom sheets in handleOptionClick.
     */
    private val screenName: String by lazy {
        arguments?.getString("SCREENNAME") ?: "CONTACTFILTER"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so its state is discarded with the fragment.
     */
    private lateinit var baseRensaToSelectionsViewModel: BaseRensaToRedesignSelectionsViewModel
    /**
     * Scoped to the activity, so selections passed here outlive this screen; several methods cast
     * it to PartnerPreferencesRedesignViewModel, which holds because that is the class requested
     * in initViewModels.
     */
    private lateinit var baseRensaToViewModel: BaseRensaToRedesignViewModel

    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Only the two selectable delegates receive selectionListener; the header, sub-header, divider
     * and info rows do not report taps.
     */
    val adapter: TabItem<ContactFilterSubValueModel> by lazy {
        TabItem(
            AdapterFactory.createAdapter(),
            listOf(
                selectableItemDelegate(selectionListener),
                selectableGroupDelegate(selectionListener),
                headerDelegate(),
                subHeaderDelegate(),
                dividerDelegate(),
                infoDelegate()
            )
        )
    }

    override fun getLayoutId() = R.layout.fragment_match_pool_selections_redesign

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSearchHint()
        setupToolbar()
        initViewModels()
        observeViewModel()
        setupRecyclerView()

        // Seeds the selections view model with the option from the arguments; its response arrives
        // through stateLiveData, which is already observed at this point.
        initialOption?.let { option ->
            baseRensaToSelectionsViewModel.applySelection(option)
        }
    }

    private fun initViewModels() {
        // Injection must come first because viewModelFactory and trackerManager are lateinit until
        // this call.
        InjectorHolder.getInjector().inject(this)
        baseRensaToViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[PartnerPreferencesRedesignViewModel::class.java]

        baseRensaToSelectionsViewModel = ViewModelProvider(
            this, viewModelFactory
        )[RensaToRedesignSelectionsViewModel::class.java]
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        binding.backButton.setOnClickListener(clickListener)
    }

    private fun setupSearchHint() {
        binding.searchEditText.hint = "Search ${initialOption?.display_value}"
        binding.searchEditText.addTextChangedListener(searchTextWatcher)
    }

    private fun setupRecyclerView() {
        binding.apply {
            applyButton.setOnClickListener(clickListener)
            cancelButton.setOnClickListener(clickListener)
            selectionsLayout.resetButton.setOnClickListener(clickListener)
            clearSearchButton.setOnClickListener(clickListener)

            selectionsLayout.recyclerView.adapter = adapter
            // With no animator, the notifyItemChanged calls below redraw rows in place without the
            // default change animation.
            selectionsLayout.recyclerView.itemAnimator = null
            selectionsLayout.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Pads the last item by twice the apply button's height
                    if (parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                        // For example, a 48 px apply button gives the last row 96 px of bottom
                        // offset; if the button has not been measured yet the offset is 0.
                        outRect.bottom = binding.applyButton.measuredHeight * 2
                    }
                }
            })
        }
    }

    inner class ItemSelectionListener : SelectionCallback {
        override fun onItemSelected(position: Int, isSelected: Boolean, data: ContactFilterSubValueModel) {
            // Forwards the row position, its model and the new checked state; the view model
            // replies with one of the view states handled in observeViewModel.
            baseRensaToSelectionsViewModel.updateSubValueSelection(position, data, isSelected)
        }
    }

    private fun observeViewModel() {
        baseRensaToSelectionsViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.FilterState -> {
                    // Each item is copied so the adapter's list holds separate instances from the
                    // view model's, letting the differ compare old and new values.
                    adapter.setItems(state.items.map { it.copy() })
                }
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.ShowWarningState -> {
                    // Chips and list are refreshed first, then the touched row is rebound so it
                    // does not keep the tapped state before the warning sheet asks to save or
                    // discard.
                    updateChips(state.items.map { it.copy() }, state.selectedList)
                    adapter.notifyItemChanged(state.listIndex)
                    showSaveChangesWarning(
                        state.listIndex,
                        state.selectedValue,
                        state.isSelected
                    )
                }
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.LoadState -> {
                    updateChips(state.items.map { it.copy() }, state.selectedList)
                    // Hides the progress bar that the apply click made visible.
                    binding.progressBar.setVisibility(View.GONE)
                }
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.AfterSelectionState -> {
                    updateChips(state.items.map { it.copy() }, state.selectedList)
                    // Scrolling is delayed by scrollToPosition so the list update from updateChips
                    // can land first.
                    scrollToPosition(state.listIndex)
                }
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.ShowNRIDialogState -> {
                    showEnglishAddedSheet(state.keyObj)
                }
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.ShowEnglishRemovalState -> {
                    showEnglishRemoveSheet(state.keyObj)
                }
                is BaseRensaToRedesignSelectionsViewModel.ViewState2.SaveSelectionsState -> {
                    // Passes the option and its mapped selected values straight to the
                    // activity-scoped view model.
                    baseRensaToViewModel.updateSelectionsFromSecondScreen(
                        state.keyObj,
                        SelectedValuesMapper.fromMPValues(state.keyObj.selectedValues)
                    )
                }
            }
        }

        baseRensaToSelectionsViewModel.warningLiveData.observe(viewLifecycleOwner) { showWarning ->
            if (showWarning) {
                binding.apply {
                    selectionsLayout.chipsContainer.setVisibility(View.GONE)
                    applyButton.setVisibility(View.GONE)
                    cancelButton.setVisibility(View.GONE)
                    clearSearchButton.setVisibility(View.VISIBLE)
                }
            } else {
                binding.apply {
                    selectionsLayout.chipsContainer.setVisibility(View.VISIBLE)
                    applyButton.setVisibility(View.VISIBLE)
                    cancelButton.setVisibility(View.VISIBLE)
                    clearSearchButton.setVisibility(View.GONE)
                    activity?.let { hideKeyboard(it) }
                }
            }
        }
    }

    private fun showEnglishAddedSheet(keyObj: RensaToOptionUI) {
        // Non-cancelable sheet with only a positive action: it adds "English" under
        // "mother_tongue" on the shared view model, then passes keyObj with cached = true.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            val dialog = RensaToPreferenceNRIMatchesBottomSheet().apply {
                setPositiveAction {
                    FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
                    baseRensaToViewModel.applySelections(listOf("English"), "mother_tongue")
                    baseRensaToViewModel.updateSelectionsFromSecondScreen(
                        keyObj,
                        SelectedValuesMapper.fromMPValues(keyObj.selectedValues),
                        cached = true
                    )
                }
                setCancelable(false)
            }
            add(dialog, "English Added BottomSheet").commit()
        }
    }

    private fun showEnglishRemoveSheet(keyObj: RensaToOptionUI) {
        // Non-cancelable sheet; positive passes keyObj as it is, negative first puts English back
        // among its selected values.
        requireActivity().supportFragmentManager.beginTransaction().apply {
            val dialog = RensaToWarningBottomSheet.newInstance(
                com.yadavshaadi.android.R.string.pp_remove_english_title,
                com.yadavshaadi.android.R.string.pp_remove_english_subtitle,
                com.yadavshaadi.android.R.string.pp_remove_english_positive_cta,
                com.yadavshaadi.android.R.string.pp_remove_english_negative_text
            ).apply {
                setOnPositive {
                    baseRensaToViewModel.updateSelectionsFromSecondScreen(
                        keyObj,
                        SelectedValuesMapper.fromMPValues(keyObj.selectedValues)
                    )
                }
                // Declining the removal keeps English among the selected values
                setOnNegative {
                    // Example: selected names ["Hindi"] become ["Hindi", "English"] and the event
                    // is tracked; if "english" or "English" is already present the list is left as
                    // is and nothing is tracked.
                    val selectedValues = keyObj.selectedValues?.toMutableList() ?: mutableListOf()
                    val selectedValuesName = selectedValues.map { it.name }
                    if(!(selectedValuesName.contains("english") || selectedValuesName.contains("English"))) {
                        selectedValues.add(MPValue("English"))
                        FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
                    }
                    // Writes the list back onto keyObj itself, so the caller's object is changed
                    // before it is passed on.
                    keyObj.selectedValues = selectedValues
                    baseRensaToViewModel.updateSelectionsFromSecondScreen(
                        keyObj,
                        SelectedValuesMapper.fromMPValues(keyObj.selectedValues)
                    )
                }
                setCancelable(false)
            }
            add(dialog, "English Remove BottomSheet").commit()
        }
    }

    /**
     * Order matters: chips first, then clearing the search text, which makes SearchTextWatcher
     * call search(""), then the full item list.
     */
    private fun updateChips(
        items: List<ContactFilterSubValueModel>,
        selectedItems: List<ContactFilterSubValueModel>
    ) {
        binding.selectionsLayout.chipGroup.setChips(selectionListener, selectedItems)
        binding.searchEditText.setText("")
        adapter.setItems(items)
    }

    private fun scrollToPosition(index: Int) {
        // Runs on the fragment's lifecycleScope, so the pending scroll is dropped if the fragment
        // is destroyed during the 300 ms wait.
        lifecycleScope.launch {
            delay(300)
            binding.selectionsLayout.recyclerView.scrollToPosition(index)
        }
    }

    private fun updateSelections() {
        lifecycleScope.launch {
            // A null result ends here with nothing passed on, and the progress bar shown by the
            // apply click stays visible.
            val selectedOption = baseRensaToSelectionsViewModel.populateSelectedValues()
            selectedOption?.let {
                trackSuggestions(it)
                handleOptionClick(it)
            }
        }
    }

    /**
     * Example: on "PARTNERPREFERENCES" with key "country" the selections view model's
     * showNriDialog is called; with key "height", or on any other screen, the option goes straight
     * to the activity-scoped view model.
     */
    private fun handleOptionClick(it: RensaToOptionUI) {
        if(screenName == "PARTNERPREFERENCES") {
            when (it.key) {
                "mother_tongue" -> (baseRensaToSelectionsViewModel as RensaToRedesignSelectionsViewModel).showEnglishRemovalConfirmation(it)
                "country" -> (baseRensaToSelectionsViewModel as RensaToRedesignSelectionsViewModel).showNriDialog(it)
                else -> {
                    baseRensaToViewModel.updateSelectionsFromSecondScreen(it, SelectedValuesMapper.fromMPValues(it.selectedValues))
                }
            }
        } else {
            baseRensaToViewModel.updateSelectionsFromSecondScreen(it, SelectedValuesMapper.fromMPValues(it.selectedValues))
        }
    }

    /**
     * Builds the differ config shared by every adapter this fragment creates.
     */
    object AdapterFactory {
        private val sharedPool by lazy {
            // Created on the first createAdapter call and held by the object, so the same two
            // threads serve every later adapter.
            Executors.newFixedThreadPool(
                2,
                NamedThreadFactory(ThreadNameCounter())
            )
        }

        fun createAdapter(): AsyncDifferConfig<ContactFilterSubValueModel> {
            // Diffing runs on a pool of two named threads, shared by all calls, instead of the
            // differ's default executor.
            return AsyncDifferConfig.Builder(ContactFilterDiffCallback)
                .setBackgroundThreadExecutor(sharedPool)
                .build()
        }
    }

    companion object {
        /**
         * Rows count as the same item when display_value matches, and as unchanged only when both
         * selected and selectable match.
         */
        object ContactFilterDiffCallback : DiffUtil.ItemCallback<ContactFilterSubValueModel>() {
            /**
             * Example: old and new "Hindi" rows with selected false then true are the same item
             * with changed contents, so only that row is rebound; two rows sharing a display_value
             * would be treated as one item.
             */
            override fun areItemsTheSame(
                oldItem: ContactFilterSubValueModel,
                newItem: ContactFilterSubValueModel
            ): Boolean =
                oldItem.display_value == newItem.display_value

            override fun areContentsTheSame(
                oldItem: ContactFilterSubValueModel,
                newItem: ContactFilterSubValueModel
            ): Boolean =
                oldItem.selected == newItem.selected && oldItem.selectable == newItem.selectable
        }
    }

    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // Every edit sends the whole current text, so clearing the field programmatically also
            // triggers a search with an empty string.
            baseRensaToSelectionsViewModel.search(s.toString())
        }
    }

    inner class ClickListener : View.OnClickListener {
        /**
         * Dispatches on the id of the clicked view; one listener instance serves all five buttons.
         */
        override fun onClick(v: View) {
            when (v.id) {
                binding.applyButton.id -> {
                    // The progress bar stays up until a LoadState hides it.
                    binding.progressBar.setVisibility(View.VISIBLE)
                    updateSelections()
                }
                binding.cancelButton.id -> {
                    // Cancel does not change any selection; it only posts Idle to the
                    // activity-scoped view model.
                    baseRensaToViewModel.postScreenState(BaseRensaToRedesignViewModel.ScreenState.Idle)
                }
                binding.selectionsLayout.resetButton.id -> {
                    // Reset calls search with null rather than an empty string.
                    baseRensaToSelectionsViewModel.search(null)
                }
                binding.backButton.id -> {
                    activity?.let {
                        hideKeyboard(it)
                        it.onBackPressed()
                    }
                }
                binding.clearSearchButton.id -> {
                    // Clearing the text goes through SearchTextWatcher, which runs search("").
                    binding.searchEditText.setText("")
                }
            }
        }
    }

    /**
     * Non-cancelable by default settings aside, this sheet lets the user keep the pending tap or
     * fall back to "Open to all".
     */
    private fun showSaveChangesWarning(
        position: Int,
        selectedValue: ContactFilterSubValueModel,
        isSelected: Boolean
    ) {
        requireActivity().supportFragmentManager.beginTransaction().apply {
            val bottomSheet = RensaToWarningBottomSheet.newInstance(
                com.yadavshaadi.android.R.string.pp_warning_save_changes,
                com.yadavshaadi.android.R.string.pp_warning_description,
                com.yadavshaadi.android.R.string.pp_btn_save,
                com.yadavshaadi.android.R.string.pp_discard_changes
            ).apply {
                setOnPositive {
                    // Sets showWarning on the current option's flags before repeating the same
                    // update, so the second call runs with the flag set.
                    baseRensaToSelectionsViewModel.selectedOption?.flags?.showWarning = true
                    baseRensaToSelectionsViewModel.updateSubValueSelection(position, selectedValue, isSelected)
                }

                setOnNegative {
                    // Discarding selects "Open to all" at position 0 in place of the tapped value,
                    // then rebinds the tapped row so it shows its state from the adapter's list.
                    baseRensaToSelectionsViewModel.updateSubValueSelection(
                        0,
                        ContactFilterSubValueModel("Open to all", "Open to all", true),
                        true
                    )
                    adapter.notifyItemChanged(position)
                }
            }
            add(bottomSheet, "Warning BottomSheet").commit()
        }
    }

    private fun trackSuggestions(it: RensaToOptionUI) {
        // list feeds the tracking event; selectedSuggestionsList feeds applySuggestionSelections.
        val list = mutableListOf<String?>()
        val selectedSuggestionsList = mutableListOf<MPValue>()
        // Nested loop matches by name: with suggestions ["A", "B"] and selected ["B", "C"], only
        // "B" is collected; a name selected twice is collected twice.
        it.suggestions?.suggestions?.forEach { suggestion ->
            it.selectedValues?.forEach { selected->
                if(selected.name == suggestion.name) {
                    list.add(suggestion.name)
                    selectedSuggestionsList.add(suggestion)
                }
            }
        }
        // Runs even when nothing matched, in which case it adds nothing.
        applySuggestionSelections(it, selectedSuggestionsList)
        // The tracking event is sent only when at least one selected value came from the
        // suggestions.
        if(list.isNotEmpty()) {
            trackerManager.dispatch(
                mapOf(
                    "event_type" to TrackableEvent.partner_prefs_suggestions,
                    "suggestions_tracking" to list
                )
            )
        }
    }

    fun applySuggestionSelections(
        item: RensaToOptionUI,
        selectedSuggestionsList: List<MPValue>
    ) {
        // For each matched suggestion, its parentMPValue is added to the option on the
        // activity-scoped view model, relying on the cast described at that field.
        selectedSuggestionsList.forEach { suggestion ->
            (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).addSuggestion(item, suggestion.parentMPValue)
        }
    }

}
