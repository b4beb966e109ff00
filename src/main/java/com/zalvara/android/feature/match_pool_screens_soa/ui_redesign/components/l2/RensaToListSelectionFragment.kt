/*
 * Shows a list of sub-values for one partner-preference option and sends the user's choices back
 * to an activity-wide view model. The option comes from the fragment arguments and is applied to a
 * single- or multi-selection view model chosen by the "OPTIONTYPE" argument. Each state that view
 * model emits goes through observeState: item lists go to a diffing adapter, a warning state opens
 * a confirmation sheet, and a save state updates the activity view model. Saving runs on a
 * background coroutine, which also records matched suggestions and reports whether the manglik
 * checkbox changed since the screen opened.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import databinding.MatchPoolSelectionBinding
import adapter.TabItem
import app.draveto.BaseRensaToRedesignSelectionsViewModel
import app.draveto.BaseRensaToRedesignSelectionsViewModel.ViewState2
import app.draveto.BaseRensaToRedesignViewModel
import app.draveto.RensaToMultiSelectionsViewModel
import app.draveto.RensaToSingleSelectionViewModel
import app.draveto.PartnerPreferencesRedesignViewModel
import app.di4.InjectorHolder
import app.tracking2.TrackerManager
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToWarningBottomSheet
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import delegates.PlaceholderDelegates
import delegates.SelectionCallback
import delegates.SelectionDelegates
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import selection.BaseSelectionViewModel
import rensato.usecase.RensaToOptionStrategy
import threads.NamedThreadFactory
import threads.ThreadNameCounter

class RensaToListSelectionFragment : BaseFragment<MatchPoolSelectionBinding>() {

    companion object {
        /**
         * Rows are matched by display_value, so two entries with the same display text count as
         * the same row; a row is redrawn only when its selected or selectable flag differs.
         */
        object Diff : DiffUtil.ItemCallback<ContactFilterSubValueModel>() {
            override fun areItemsTheSame(
                oldItem: ContactFilterSubValueModel,
                newItem: ContactFilterSubValueModel
            ): Boolean = oldItem.display_value == newItem.display_value

            override fun areContentsTheSame(
                oldItem: ContactFilterSubValueModel,
                newItem: ContactFilterSubValueModel
            ): Boolean {
                return oldItem.selected == newItem.selected &&
                        oldItem.selectable == newItem.selectable
            }
        }
    }

    object ListDifferFactory {
        /**
         * The pool is created on the first create() call and is never shut down, so its two
         * threads last as long as the process.
         */
        private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun create(): AsyncDifferConfig<ContactFilterSubValueModel> {
            // All calls share one two-thread pool for background diffing.
            val executor = sharedExecutor
            val config = AsyncDifferConfig.Builder<ContactFilterSubValueModel>(Diff)
                .setBackgroundThreadExecutor(executor)
                .build()
            return config
        }
    }


    /**
     * Filled in by InjectorHolder in initViewModels, so none of the injected fields may be read
     * before onViewCreated has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dietUseCaseRedesign : RensaToOptionStrategy

    @Inject
    lateinit var trackerManager: TrackerManager

    private lateinit var baseRensaToViewModel: BaseRensaToRedesignViewModel
    /**
     * Starting manglik flag of the option, set in updateManglikCheckbox; updateSelections compares
     * the checkbox against it to see whether the user changed it.
     */
    private var includeManglik = false

    private lateinit var baseRensaToSelectionsViewModel: BaseRensaToRedesignSelectionsViewModel

    /**
     * Null when the argument is missing, and then no selection is applied and the toolbar title is
     * null.
     */
    private val selectedOption by lazy {
        arguments?.getParcelable<RensaToOptionUI>("MATCHPOOLSELECTIONSVALUE")
    }
    private val optionType by lazy {
        // Only "SINGLESELECTIONTYPE" chooses the single-selection view model; a missing argument
        // gives "SELECTIONTYPE", and that value or any other chooses the multi-selection one.
        arguments?.getString("OPTIONTYPE") ?: "SELECTIONTYPE"
    }

    private val selectionListener by lazy { SelectionListener() }
    private val buttonClickListener by lazy { ButtonClickListener() }

    val adapter by lazy {
        TabItem<ContactFilterSubValueModel>(
            ListDifferFactory.create(),
            listOf(
                SelectionDelegates.textDelegate(selectionListener),
                SelectionDelegates.chipDelegate(selectionListener),
                SelectionDelegates.headerDelegate(),
                SelectionDelegates.toggleDelegate(selectionListener),
                SelectionDelegates.checkboxDelegate(selectionListener),
                PlaceholderDelegates.loadingDelegate(),
                PlaceholderDelegates.emptyDelegate()
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_pool_selection2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because every later step uses the injected fields or the view models.
        initViewModels()
        setupToolbar()
        // Installs the checkbox listener before applyOptionSelection sets isChecked, so the change
        // made there is written back into the option's flags.
        setupManglikCheckbox()
        setupViews()
        observeState()
        applyOptionSelection()
    }

    private fun initViewModels() {
        InjectorHolder.getInjector().inject(this)

        // activity scoped
        baseRensaToViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PartnerPreferencesRedesignViewModel::class.java)

        // fragment scoped
        baseRensaToSelectionsViewModel = if (optionType == "SINGLESELECTIONTYPE") {
            ViewModelProvider(this, viewModelFactory)
                .get(RensaToSingleSelectionViewModel::class.java)
        } else {
            ViewModelProvider(this, viewModelFactory)
                .get(RensaToMultiSelectionsViewModel::class.java)
        }
    }

    private fun applyOptionSelection() {
        selectedOption?.let { selected ->
            if (selected.selectedValues?.isNotEmpty() == true) {
                baseRensaToSelectionsViewModel.applySelection(selected)
            } else {
                baseRensaToSelectionsViewModel.applySuggestionSelection(selected)
            }
            updateManglikCheckbox(selected)
        }
    }

    private fun setupViews() {
        binding.saveButton.setOnClickListener(buttonClickListener)
        binding.closeButton.setOnClickListener(buttonClickListener)
        binding.recyclerView.adapter = adapter
    }

    private fun observeState() {
        baseRensaToSelectionsViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer { viewState ->
                when (viewState) {
                    is ViewState2.LoadState -> {
                        // Each item is copied so the differ keeps its own snapshot; if the view
                        // model later changes the same instances in place, the old list still
                        // holds the previous selected value and the change is detected.
                        val copied = ArrayList<ContactFilterSubValueModel>(viewState.items.size) .also {
                            for (item in viewState.items) {
                                it.add(item.copy())
                            }
                        }
                        adapter.setItems(copied)
                    }

                    is ViewState2.ShowWarningState -> {
                        val copied = ArrayList<ContactFilterSubValueModel>(viewState.items.size) .also {
                            for (item in viewState.items) {
                                it.add(item.copy())
                            }
                        }
                        adapter.setItems(copied)
                        // Forces the tapped row to rebind even if the differ finds its contents
                        // unchanged, so the row shows the new state while the warning sheet is
                        // open.
                        adapter.notifyItemChanged(viewState.listIndex)
                        showWarningSheet(
                            viewState.listIndex,
                            viewState.selectedValue,
                            viewState.isSelected
                        )
                    }

                    is ViewState2.SaveSelectionsState -> {
                        baseRensaToViewModel.updateSelectionsFromSecondScreen(
                            viewState.keyObj,
                            listingValue(viewState.keyObj)
                        )
                    }

                    else -> Unit
                }
            })
    }

    /**
     * Picks the summary text by option key: "gotra", "children" and "diet" have their own
     * builders, and any other key uses the default joining of selectedValues.
     */
    private fun listingValue(rensaToOptionUI: RensaToOptionUI) = when (rensaToOptionUI.key) {
        "gotra" -> {
            BaseSelectionViewModel.gotraValue(rensaToOptionUI.selectedValues)
        }

        "children" -> {
            BaseSelectionViewModel.childrenValue(rensaToOptionUI.selectedValues)
        }

        "diet" -> {
            dietUseCaseRedesign.buildDisplayData(rensaToOptionUI).listingValue
        }

        else -> {
            BaseSelectionViewModel.defaultValue(rensaToOptionUI.selectedValues)
        }
    }


    private fun updateManglikCheckbox(selectedOption: RensaToOptionUI) {
        if (selectedOption.selectedValues != null) {
            // The checkbox is shown only for the "manglik" key with at least one selected value;
            // in every other case, including null values, it is hidden.
            if (selectedOption.key == "manglik" && selectedOption.selectedValues!!.isNotEmpty()) {
                binding.manglikCheckBox.visibility = View.VISIBLE
                binding.manglikCheckBox.isChecked = selectedOption.flags.includeManglik
                includeManglik = selectedOption.flags.includeManglik
            } else {
                binding.manglikCheckBox.visibility = View.GONE
            }
        } else
            binding.manglikCheckBox.visibility = View.GONE
    }

    private fun updateManglikVisibility(option: RensaToOptionUI?, value: String) {
        if (option?.key == "manglik") {
            // Depends only on the tapped value's text and not on whether it was selected or
            // cleared: tapping "Open to all" hides the checkbox, and any other value shows it.
            if (value == "Open to all") {
                binding.manglikCheckBox.visibility = View.GONE
            } else {
                binding.manglikCheckBox.visibility = View.VISIBLE
            }
        }
    }

    private fun showWarningSheet(
        listIndex: Int,
        selectedValue: ContactFilterSubValueModel,
        isSelected: Boolean
    ) {
        val manager = requireActivity().supportFragmentManager.beginTransaction()
        val warningBottomSheet = RensaToWarningBottomSheet.newInstance(
            R.string.pp_warning_save_changes,
            R.string.pp_warning_description,
            R.string.pp_btn_save,
            R.string.pp_discard_changes
        )
        warningBottomSheet.setOnPositive {
            // Positive button - i.e. confirmation from user
            baseRensaToSelectionsViewModel.selectedOption?.let {
                // Sets showWarning on the option before the change is applied again, so the view
                // model can tell that the user has already confirmed.
                it.flags.showWarning = true
            }
            baseRensaToSelectionsViewModel.updateSubValueSelection(listIndex, selectedValue, isSelected)
        }
        warningBottomSheet.setOnNegative {
            // Negative button - i.e. dismissal of change
            // Select "Open to all" option (update state in view model)
            baseRensaToSelectionsViewModel.updateSubValueSelection(
                0,
                ContactFilterSubValueModel(
                    "Open to all", "Open to all",
                    true
                ),
                true
            )
        }
        // Added to the activity's fragment manager rather than this fragment's, so the sheet is
        // not removed along with this fragment's child fragments.
        manager.add(warningBottomSheet, "Warning BottomSheet").commit()
    }

    private fun updateSelections() {
        // Both values are read on the main thread before the switch to the IO dispatcher, because
        // views must not be touched from the background coroutine.
        val manglikChecked = binding.manglikCheckBox.isChecked
        val initialIncludeManglik = includeManglik
        this@RensaToListSelectionFragment.lifecycleScope
            .launch(Dispatchers.IO) {
                val selectedOption = baseRensaToSelectionsViewModel.populateSelectedValues()
                if (selectedOption != null) {
                    collectSuggestions(selectedOption)
                    // Example: the screen opened with includeManglik false and the box is now
                    // checked, so for the "manglik" key this is true; if the box is unchanged it
                    // stays false.
                    val pushManglikView =
                        selectedOption.key == "manglik" && initialIncludeManglik != manglikChecked
                    baseRensaToViewModel.updateSelectionsFromSecondScreen(
                        selectedOption,
                        listingValue(selectedOption),
                        pushManglikView
                    )
                }
            }
    }

    fun applySuggestions(
        item: RensaToOptionUI,
        selectedSuggestionsList: List<MPValue>
    ) {
        selectedSuggestionsList.forEach {
            (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).addSuggestion(item, it.parentMPValue)
        }
    }

    private fun collectSuggestions(selectedOptionUI: RensaToOptionUI) {
        val updatedSuggestions = ArrayList<String?>()
        val suggestionValues = ArrayList<MPValue>()

        // Matches by name through nested loops. Example: suggestions [A, B] and selected values
        // [B, C] give [B]. If a name appears twice among the selected values, it is added twice.
        selectedOptionUI.suggestions?.suggestions?.map { suggestion ->
            selectedOptionUI.selectedValues?.map { selectedValue ->
                if (selectedValue.name == suggestion.name) {
                    updatedSuggestions.add(suggestion.name)
                    suggestionValues.add(suggestion)
                }
            }
        }
        if (suggestionValues.isNotEmpty()) {
            applySuggestions(selectedOptionUI, suggestionValues)
        }

        if (updatedSuggestions.isNotEmpty()) {
            // The tracking event is sent only when at least one suggestion matched.
            trackerManager.dispatch(mapOf(
                "event_type" to TrackableEvent.partner_prefs_suggestions,
                "suggestions_tracking" to updatedSuggestions
            ))
        }
    }

    private fun setupToolbar() {
        // Throws if the host is not an AppCompatActivity; the activity's action bar is hidden so
        // this fragment's own toolbar takes its place.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.hide()
        binding.toolbar.apply {
            title = selectedOption?.display_value
            navigationIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_back_arrow_toolbar,
                null
            )
            setNavigationOnClickListener {
                (this@RensaToListSelectionFragment.activity as AppCompatActivity).onBackPressed()
            }
        }
    }

    private fun setupManglikCheckbox() {
        // Row animations are turned off, so rows that the differ or notifyItemChanged updates are
        // redrawn in place without a change animation.
        binding.recyclerView.itemAnimator = null
        binding.manglikCheckBox.setOnCheckedChangeListener { _, isChecked ->
            selectedOption?.flags?.includeManglik = isChecked
        }
    }


    inner class ButtonClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            when (v.id) {
                // Save does not leave the screen itself; it only pushes the selections to the
                // activity view model from a coroutine.
                binding.saveButton.id -> {
                    updateSelections()
                }
                binding.closeButton.id -> {
                    // Closing posts the Idle screen state to the activity view model and saves
                    // nothing.
                    baseRensaToViewModel.postScreenState(BaseRensaToRedesignViewModel.ScreenState.Idle)
                }
            }
        }
    }

    inner class SelectionListener : SelectionCallback {
        override fun onItemSelected(
            index: Int,
            selected: Boolean,
            selectedValue: ContactFilterSubValueModel
        ) {
            baseRensaToSelectionsViewModel.updateSubValueSelection(index, selectedValue, selected)
            // Runs after the view model update and checks the fragment's argument option, not the
            // view model's copy, to decide whether the manglik checkbox applies.
            updateManglikVisibility(selectedOption, selectedValue.display_value)
        }
    }
}
