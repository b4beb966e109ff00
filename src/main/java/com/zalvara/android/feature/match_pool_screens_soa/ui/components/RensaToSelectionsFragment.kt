/*
 * Shows the sub-values of one filter option, passed in through the arguments, as a searchable list
 * with chips, and sends the user's final choice to a screen-level view model. onViewCreated wires
 * everything in a fixed order: it hides chips, injects and picks the view models, observes state,
 * attaches the adapter, sets up the toolbar, then loads the argument option. From then on, the
 * selections view model drives the UI through its state LiveData. Clicks, search edits and row
 * toggles go back into that model, and saving ends in onOptionSelected on the activity-scoped
 * model.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RensaToSelectionsBinding as MatchPoolSelectionsBinding
import app.di4.InjectorHolder
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.rensato.selections.BaseRensaToViewModel
import app.rensato.selections.ContactFilterViewModel
import app.rensato.selections.ContactFiltersViewModel
import app.rensato.selections.RensaToSelectionsViewModel
import app.rensato.selections.RensaToSingleSelectionViewModel
import app.rensato.selections.IxbeNorIncomeViewModel
import app.rensato.selections.IxbeNorSuggestionsViewModel
import app.rensato.selections.PartnerPreferencesViewModel
import selectionadapters.SecondarySelectionDelegate
import selectionadapters.SectionDelegates
import selectionadapters.SelectionItemDelegate
import selectionadapters.SuggestionSelectionListener
import adapter.TabItem
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import dialog.showDialog
import java.util.concurrent.Executors
import javax.inject.Inject

class RensaToSelectionsFragment : Fragment() {

    /**
     * Set in onCreateView, so any access before the view exists throws an uninitialized-property
     * error.
     */
    lateinit var binding: MatchPoolSelectionsBinding

    /**
     * Filled by InjectorHolder.component().inject(this) at the start of initViewModel; both view
     * model lookups depend on it.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Only bucket B changes the UI, in setupPremiumisationBar.
     */
    @Inject
    lateinit var premiumisationOfContactFilterExp: ExperimentBucket

    /**
     * Scoped to this fragment, with its concrete class chosen by optionType. It owns the sub-value
     * list, the search filter and the state emissions observed below.
     */
    private lateinit var baseRensaToSelectionsViewModel : ContactFilterViewModel
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for the same class
     * gets this same instance. It receives the finished option.
     */
    private lateinit var baseRensaToViewModel: BaseRensaToViewModel

    /**
     * Lazy single instances, so the same listener and watcher objects are handed to every view and
     * to the adapter; they read the view models only when an event fires.
     */
    private val clickListener by lazy { ClickListener() }
    private val textWatcher by lazy { SearchTextWatcher() }
    private val selectionListener by lazy { SelectionListener() }
    /**
     * May be null if no option was passed; then nothing is loaded in onViewCreated and the
     * clear-all row does nothing.
     */
    private val optionUi by lazy { arguments?.getParcelable<RensaToOptionUI>("MATCHPOOLSELECTIONSVALUE") }
    /**
     * The default picks RensaToSelectionsViewModel and keeps the clear-all chip visible.
     */
    private val optionType by lazy { arguments?.getString("OPTIONTYPE")?:"SELECTIONTYPE"}
    /**
     * Only the exact string "PARTNERPREFERENCES" switches to PartnerPreferencesViewModel and to
     * the mother tongue and country handling in saveOption; any other value, including this
     * default, uses ContactFiltersViewModel.
     */
    private val screenName by lazy { arguments?.getString("SCREENNAME")?:"CONTACTFILTER" }
    /**
     * Used only as the toolbar title when the experiment bucket is B.
     */
    private val displayName by lazy { arguments?.getString("display_name") ?: "" }

    /**
     * Injection has to happen before either ViewModelProvider call, because the factory is
     * lateinit. For example, optionType "INCOMETOSELECTIONTYPE" gets IxbeNorIncomeViewModel, and
     * selectDelegate is called with that same string.
     */
    private fun initViewModel() {
        InjectorHolder.component().inject(this)
        baseRensaToViewModel = if(screenName == "PARTNERPREFERENCES"){
            ViewModelProvider(requireActivity(),viewModelFactory).get(PartnerPreferencesViewModel::class.java)
        } else {
            ViewModelProvider(requireActivity(),viewModelFactory).get(ContactFiltersViewModel::class.java)
        }
        baseRensaToSelectionsViewModel = when(optionType){
            "SINGLESELECTIONTYPE" -> ViewModelProvider(this,viewModelFactory).get(RensaToSingleSelectionViewModel::class.java)
            "SUGGESTIONTYPE" -> ViewModelProvider(this,viewModelFactory).get(IxbeNorSuggestionsViewModel::class.java)
            "CURRENCYSELECTIONTYPE","INCOMEFROMSELECTIONTYPE","INCOMETOSELECTIONTYPE" ->
                ViewModelProvider(this,viewModelFactory).get(IxbeNorIncomeViewModel::class.java).apply { selectDelegate(optionType) }
            else -> ViewModelProvider(this,viewModelFactory).get(RensaToSelectionsViewModel::class.java)
        }
    }

    companion object {
        /**
         * Rows are matched by display_value alone, so two sub-values with equal display text count
         * as one item. Only the selected and selectable fields count as a content change, so a
         * change in any other field does not rebind a matched row.
         */
        object DiffCallback : DiffUtil.ItemCallback<ContactFilterSubValueModel>() {
            override fun areItemsTheSame(
                oldItem: ContactFilterSubValueModel,
                newItem: ContactFilterSubValueModel
            ): Boolean {
                return oldItem.display_value == newItem.display_value
            }

            override fun areContentsTheSame(
                oldItem: ContactFilterSubValueModel,
                newItem: ContactFilterSubValueModel
            ): Boolean {
                return oldItem.selected == newItem.selected && oldItem.selectable == newItem.selectable
            }
        }
    }

    /**
     * Holds a single lazily created pool of two threads. Every adapter's list diffing runs on that
     * pool instead of on the main thread.
     */
    object DifferFactory {
        private val sharedPool by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun createDiffer(): AsyncDifferConfig<ContactFilterSubValueModel> {
            // All calls share one two-thread pool.
            val threadPool = sharedPool
            val diffCallback = DiffCallback

            // With a background executor set, AsyncListDiffer computes the diff on the pool and
            // applies the result on the main thread.
            return AsyncDifferConfig.Builder(diffCallback)
                .setBackgroundThreadExecutor(threadPool)
                .build()
        }
    }

    /**
     * Created on first access, which is in setupRecyclerView or in the first state emission,
     * whichever comes first. The clear-all section re-selects the argument option through the
     * one-argument selectOption.
     */
    val adapter by lazy {
        TabItem(
            diffCallback = DifferFactory.createDiffer(),
            delegates = listOf(
                SelectionItemDelegate(selectionListener),
                SecondarySelectionDelegate(selectionListener),
                SectionDelegates.header(),
                SectionDelegates.clearAll{
                    optionUi?.let {
                        baseRensaToSelectionsViewModel.selectOption(it)
                    }
                },
                SectionDelegates.footer()
            )
        )
    }

    private fun setupRecyclerView() {
        binding.btnSaveSelections.setOnClickListener(clickListener)
        binding.clearAll.setOnClickListener(clickListener)
        binding.includeContactListSelections.ivClose.setOnClickListener(clickListener)
        binding.includeContactListSelections.recyclerView.adapter = adapter
        // Worked example: with 20 items and a save button measured at 56 px, the view at position
        // 19 gets a 112 px bottom offset. Before the button's first measure pass, measuredHeight
        // is 0 and no space is added.
        binding.includeContactListSelections.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val itemCount = parent.adapter?.itemCount?:0
                // Leave room below the last item so the save button does not cover it
                if (parent.getChildAdapterPosition(view) == itemCount - 1){
                    outRect.bottom = 2 * binding.btnSaveSelections.measuredHeight
                }
            }
        })
    }

    /**
     * Reads only the arguments, so it can run before initViewModel. Every option type except
     * SELECTIONTYPE hides the clear-all chip and its divider.
     */
    private fun updateChipVisibility() {
        if(optionType != "SELECTIONTYPE") {
            binding.includeContactListSelections.clearAll.visibility = View.GONE
            binding.includeContactListSelections.divider.visibility =  View.GONE
        }
    }

    /**
     * In bucket B, the activity's action bar is hidden and this fragment's own toolbar, title and
     * back button are used instead. The cast requires the host to be an AppCompatActivity.
     */
    private fun setupPremiumisationBar() {
        if (premiumisationOfContactFilterExp == ExperimentBucket.B) {
            (activity as AppCompatActivity).supportActionBar?.hide()
            binding.toolbarContainer.visibility = View.VISIBLE
            binding.tvFilterTitle.text = displayName
            binding.ivBackButton.setOnClickListener(clickListener)
        }
    }

    /**
     * YES replaces the user's change by selecting position 0, "Open to all". NO first sets
     * showWarning on the selected option's flags, then applies the user's original position, key
     * and selection.
     */
    private fun showSelectionWarning(position : Int, keyName : String, selected : Boolean) {
        requireContext().showDialog(R.style.MyDialog ,{
            setTitle("Are you sure?")
            setMessage(R.string.dialog_alert_message_selection_will_reduce_open_to_all)
            setPositiveButton("YES"
            ) { _, _ ->
                baseRensaToSelectionsViewModel.updateSubValueSelection(0, "Open to all", true)
            }
            setNegativeButton("NO"
            ) { _, _ ->
                baseRensaToSelectionsViewModel.selectedOption?.flags?.showWarning = true
                baseRensaToSelectionsViewModel.updateSubValueSelection(position, keyName, selected)
            }
        } )
    }

    /**
     * Shows the info dialog that English was added to the mother tongue selections.
     */
    private fun showEnglishAddedDialog(option: com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI) {
        // On OK, the event is tracked, a one-item list holding "English" is passed for the
        // mother_tongue key, and then the option is handed to the screen model.
        requireContext().showDialog(R.style.Theme_Zalvara_AlertDialogBox, {
            setTitle(getString(R.string.dialog_title_mothertongue_english_added))
            setMessage(getString(R.string.dialog_message_mothertongue_english_added))
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
                val firstSelectedValues = listOf("English")
                baseRensaToViewModel.updateSelectedValues(firstSelectedValues, "mother_tongue")
                baseRensaToViewModel.onOptionSelected(option)
            }
        })
    }

    /**
     * Shows the English mother tongue removal confirmation dialog.
     * On OK: adds English back if missing and applies.
     * On "Remove it anyway": applies without English.
     */
    private fun showEnglishRemovalDialog(option: com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI) {
        requireContext().showDialog(R.style.Theme_Zalvara_AlertDialogBox, {
            setTitle(getString(R.string.are_you_sure_question))
            setMessage(getString(R.string.dialog_message_mothertongue_english_removed))
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                val finalList = option.selectedValues?.toMutableList() ?: mutableListOf()
                val existingNames = finalList.map { it.name }.toMutableList()
                // Only the spellings "english" and "English" are recognised. Worked example:
                // [Hindi, Tamil] becomes [Hindi, Tamil, English] and the event is tracked, while
                // [Hindi, english] is left as it is.
                if (!existingNames.contains("english") && !existingNames.contains("English")) {
                    finalList.add(
                        com.zalvara.android.feature.match_pool_screens_soa.model.MPValue(
                            name = "English"
                        )
                    )
                    FirebaseTracking.trackEvent("MT_ENGLISH_ADDED")
                }
                option.selectedValues = finalList
                baseRensaToViewModel.onOptionSelected(option)
            }
            // Passes the option unchanged, so English stays out.
            setNegativeButton(R.string.remove_it_anyway) { dialog, _ ->
                baseRensaToViewModel.onOptionSelected(option)
                dialog.dismiss()
            }
            // The dialog cannot be dismissed by back or an outside tap, so the option is saved
            // only through one of the two buttons.
            setCancelable(false)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment attaches the returned root itself.
        binding = MatchPoolSelectionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateChipVisibility()
        // Must come before observeViewModel and the filterTag write, both of which touch the
        // lateinit selections model.
        initViewModel()
        observeViewModel()
        setupRecyclerView()
        setupPremiumisationBar()
        baseRensaToSelectionsViewModel.filterTag = screenName
        // The second argument is false for the keys grewup_in and country, and true for every
        // other key.
        optionUi?.let {
            baseRensaToSelectionsViewModel.selectOption(it,(it.key != "grewup_in" && it.key !="country"))
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated.
        baseRensaToSelectionsViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when(state){
                is ContactFilterViewModel.ContactFilterState.LoadState -> {
                    // Each sub-value is copied so the adapter's items are separate objects from
                    // the model's list. If the model later changed an item in place, the differ
                    // would otherwise compare an object with itself and miss the selected change.
                    val subValues = state.subValues.map {it.copy()}
                    binding.includeContactListSelections.chipGroup.setChips(selectionListener, textWatcher, subValues)
                    adapter.setItems(subValues)
                    binding.progressBar.visibility = View.GONE
                }

                is ContactFilterViewModel.ContactFilterState.FilterState -> {
                    // A search result updates only the list; the chips keep showing the full set.
                    adapter.setItems(state.subValues.map { it.copy() })
                }

                is ContactFilterViewModel.ContactFilterState.ShowWarningState -> {
                    val subValues = state.subValues.map {it.copy()}
                    binding.includeContactListSelections.chipGroup.setChips(selectionListener, textWatcher, subValues)
                    adapter.setItems(subValues)
                    // setItems diffs on the pool. The explicit notify makes the toggled row rebind
                    // to the model's state before the warning dialog opens.
                    adapter.notifyItemChanged(state.listIndex)
                    showSelectionWarning(state.listIndex, state.keyName, state.isSelected)
                }

                is ContactFilterViewModel.ContactFilterState.ShowNRIDialog -> {
                    showEnglishAddedDialog(state.keyObj)
                }

                is ContactFilterViewModel.ContactFilterState.ShowEnglishRemovalConfirmation -> {
                    showEnglishRemovalDialog(state.keyObj)
                }

                is ContactFilterViewModel.ContactFilterState.SaveSelections -> {
                    // Passed straight through, with no mother tongue or country dialog.
                    baseRensaToViewModel.onOptionSelected(state.keyObj)
                }
            }
        })
    }

    /**
     * Fetches the selected option from the selections view model and saves it via [saveOption].
     */
    private fun updateSelections() {
        // The coroutine waits until the fragment is started. A null result saves nothing.
        lifecycleScope.launchWhenStarted {
            baseRensaToSelectionsViewModel.fetchSelectedOption()?.let {
                saveOption(it)
            }
        }
    }

    /**
     * On the partner preferences screen, mother tongue and country options are handed to the
     * selections view model; every other option is saved directly.
     */
    private fun saveOption(option: RensaToOptionUI) {
        // For the mother_tongue and country keys, both casts assume optionType fell to the else
        // branch of initViewModel. The dialogs then return as ShowEnglishRemovalConfirmation or
        // ShowNRIDialog states.
        if (screenName == "PARTNERPREFERENCES") {
            when (option.key) {
                "mother_tongue" -> {
                    (baseRensaToSelectionsViewModel as RensaToSelectionsViewModel)
                        .showEnglishRemovalConfirmation(option)
                }
                "country" -> {
                    (baseRensaToSelectionsViewModel as RensaToSelectionsViewModel)
                        .showNriDialogIfNeeded(option)
                }
                else -> baseRensaToViewModel.onOptionSelected(option)
            }
        } else {
            baseRensaToViewModel.onOptionSelected(option)
        }
    }

    /**
     * One instance serves the save, clear, close and back views and dispatches on the clicked
     * view's id.
     */
    inner class ClickListener : View.OnClickListener{
        override fun onClick(view: View) {
            when(view.id){
                binding.btnSaveSelections.id -> {
                    // The only place in this class that hides the spinner again is a LoadState
                    // emission.
                    binding.progressBar.visibility = View.VISIBLE
                    if (optionType == "SUGGESTIONTYPE"){
                        // The SUGGESTIONTYPE branch in initViewModel guarantees this cast. The
                        // cast of baseRensaToViewModel below also needs screenName to be
                        // "PARTNERPREFERENCES".
                        val delegate = (baseRensaToSelectionsViewModel as IxbeNorSuggestionsViewModel).parentValues
                        optionUi?.let {
                            ((baseRensaToViewModel) as PartnerPreferencesViewModel).updateSelectionsFromSuggestions(it.key,baseRensaToSelectionsViewModel.getAllSubValues(),delegate)
                        }
                    } else {
                        updateSelections()
                    }
                }
                // binding.clearAll is the top-level view, separate from the clear-all chip inside
                // includeContactListSelections. It resets the screen model to Empty rather than
                // the sub-values.
                binding.clearAll.id -> baseRensaToViewModel.emitScreenState(BaseRensaToViewModel.ScreenState.Empty)
                // Passing null to filterSubValues closes the search.
                binding.includeContactListSelections.ivClose.id -> baseRensaToSelectionsViewModel.filterSubValues(null)
                binding.ivBackButton.id -> {
                    (activity as? ComponentActivity)?.onBackPressed()
                }
            }
        }

    }

    inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Filters on every edit, with the whole current text rather than only the changed
            // part.
            baseRensaToSelectionsViewModel.filterSubValues(s.toString())
        }
    }

    inner class SelectionListener : SuggestionSelectionListener {
        /**
         * Passes the row position and key to the model, which may answer with ShowWarningState for
         * this same position.
         */
        override fun onSelectionChanged(position: Int, selected : Boolean, keyName : String) {
            baseRensaToSelectionsViewModel.updateSubValueSelection(position,keyName,selected)
        }
    }
}
