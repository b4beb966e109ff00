/*
 * Shows the partner-preference options in a RecyclerView, fed by the activity-scoped view model's
 * optionsLiveData. Each SUCCESS emission is copied, trimmed to visible fields and passed to an
 * adapter that diffs asynchronously. The first non-empty option list is kept as the baseline that
 * decides whether the action button shows. Row clicks reach OptionClickHandler, which turns option
 * keys into RensaToAction values. handleEvent then either posts a ScreenState or calls the view
 * model directly. onViewCreated must set up the view model before observing and binding the list,
 * because both use baseRensaToViewModel.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import app.databinding.FragmentMatchPoolsBinding
import app.rensato.suggestions.RensaToAction
import adapter.TabItem as RensaToDelegationAdapter
import app.rensato.delegates.OptionDelegates
import app.rensato.delegates.MultiSelectDelegate
import app.rensato.delegates.SingleSelectDelegate
import rensato.RensaToOptionListener as OptionListener
import app.draveto.BaseRensaToRedesignViewModel
import app.draveto.PartnerPreferencesRedesignViewModel
import app.di4.InjectorHolder
import threads.ThreadNameCounter
import threads.NamedThreadFactory
import app.draveto.BaseRensaToRedesignViewModel.ScreenState
import com.yadavshaadi.android.R
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Implements PerformanceTracker by forwarding every call to prefTracker.
 */
class RensaToRedesignScreenFragment: FirebasePerformanceBaseFragmentDatabinding<FragmentMatchPoolsBinding>(), PerformanceTracker {

    /**
     * Filled by the InjectorHolder injection in setupViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Declared as the base type but always assigned a PartnerPreferencesRedesignViewModel, which
     * is what lets the casts in shouldShowHeader and applyOptionList succeed.
     */
    private lateinit var baseRensaToViewModel: BaseRensaToRedesignViewModel

    override fun getLayoutId(): Int = R.layout.fragment_match_pools

    /**
     * Null when the fragment has no arguments bundle; every reader treats null as false.
     */
    private val isRegFlow by lazy {
        arguments?.getBoolean("isRegFlow")
    }

    private val clickListener by lazy {
        ButtonClickListener()
    }

    private val clickEvent by lazy {
        OptionClickHandler()
    }

    private val prefTracker = FirebasePerformanceTracker("partner_preference");

    /**
     * Baseline for hasUiChanged. applyOptionList writes it only while it is empty, so later
     * emissions do not replace a stored non-empty list.
     */
    private var options: List<RensaToRedesignOptionsUIData> = emptyList()

    companion object {
        // Rows match only when their option lists are equal. Any change inside a row's list
        // therefore makes DiffUtil treat it as a removed row plus an inserted row, not an updated
        // one.
        class OptionDiffCallback : DiffUtil.ItemCallback<RensaToRedesignOptionsUIData>() {
            override fun areItemsTheSame(
                oldItem: RensaToRedesignOptionsUIData,
                newItem: RensaToRedesignOptionsUIData
            ): Boolean {
                return oldItem.listRensaToOptionObj == newItem.listRensaToOptionObj
            }

            override fun areContentsTheSame(
                oldItem: RensaToRedesignOptionsUIData,
                newItem: RensaToRedesignOptionsUIData
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * A single shared instance, so the pool is created lazily on the first createDiffConfig call
     * and reused by every later adapter.
     */
    object ListDiffConfigHolder {
        private val sharedPool by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun createDiffConfig(): AsyncDifferConfig<RensaToRedesignOptionsUIData> {
            // Diffing runs on two background threads, in one pool shared by all calls.
            val threadPool = sharedPool
            return AsyncDifferConfig.Builder(OptionDiffCallback()).setBackgroundThreadExecutor(threadPool).build()
        }
    }

    /**
     * All four delegates get the same OptionClickHandler, so every row interaction goes through
     * handleEvent.
     */
    val adapter by lazy {
        val diffConfig = ListDiffConfigHolder.createDiffConfig()
        RensaToDelegationAdapter(
            diffConfig,
            listOf(
                isRegFlow?.let { OptionDelegates.headerDelegate(it) } ?: OptionDelegates.headerDelegate(false),
                OptionDelegates.optionDelegate(clickEvent),
                MultiSelectDelegate().create(clickEvent),
                SingleSelectDelegate().create(clickEvent)
            )
        )
    }

    private fun setupRecycler() {
        binding.actionButton.setOnClickListener(clickListener)
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates are applied without item animations.
        binding.recyclerView.itemAnimator = null
        // Gives the action bar 4f elevation whenever the list can still scroll up, and 0f at the
        // top. The cast throws ClassCastException if the host activity is not an
        // AppCompatActivity.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val actionBar = (activity as AppCompatActivity).supportActionBar
                if (recyclerView.canScrollVertically(-1))
                    actionBar?.elevation = 4f
                else
                    actionBar?.elevation = 0f
            }
        })
    }

    private fun setupViewModel() {
        InjectorHolder.getInjector().inject(this)
        // Scoped to the activity, so other fragments in the same activity get the same view model
        // instance.
        val viewModelProvider = ViewModelProvider(requireActivity(), viewModelFactory)
        baseRensaToViewModel = viewModelProvider[PartnerPreferencesRedesignViewModel::class.java]
    }

    private fun observeOptions() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is not touched after that.
        baseRensaToViewModel.optionsLiveData.observe(viewLifecycleOwner, {
            when(it.status){
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    it.data?.let {
                        // The adapter gets the filtered copy, while applyOptionList below gets the
                        // view model's unfiltered optionsList.
                        adapter.setItems(copyOptionsWithVisibleFields(it))
                        hideLoading()
                        setListVisible(true)
                        isRegFlow?.run {
                            applyOptionList(baseRensaToViewModel.optionsList, this)
                        } ?:
                        applyOptionList(baseRensaToViewModel.optionsList, false)
                    }
                    // Runs on every SUCCESS emission, including one whose data is null.
                    stopTracking()
                }
                else -> {
                    // Covers every status other than LOADING and SUCCESS.
                    hideLoading()
                    setListVisible(false)
                }
            }
        })
    }

    private fun setListVisible(visible: Boolean) {
        binding.recyclerView.visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Returns false until applyOptionList has stored a baseline. On the first SUCCESS the copy is
     * built before that, so the first header flag is always false.
     */
    private fun shouldShowHeader(): Boolean {
        if(options.isEmpty()) return false
        return (baseRensaToViewModel as PartnerPreferencesRedesignViewModel)
            .hasUiChanged(options)
    }

    /**
     * copy() is shallow and filter makes a new list of the same elements. The inner option objects
     * are therefore the same instances as in the input, including the one whose headerUpdated is
     * written. Example: groups [[A visible, B hidden], [C hidden]] become [[A], []], and
     * A.headerUpdated is set.
     */
    private fun copyOptionsWithVisibleFields(listRensaToOptionsUIData: List<RensaToRedesignOptionsUIData>) : List<RensaToRedesignOptionsUIData> {
        val visibleOptionsWithHeaders = listRensaToOptionsUIData.map { it.copy() }
        if(visibleOptionsWithHeaders.isNotEmpty()) {
            visibleOptionsWithHeaders.forEach { rensaToRedesignOptionsUIData ->
                rensaToRedesignOptionsUIData.listRensaToOptionObj = rensaToRedesignOptionsUIData.listRensaToOptionObj.filter {
                    it.rensaToOptionObj.flags.isFieldVisible
                }
            }
            if(visibleOptionsWithHeaders[0].listRensaToOptionObj.isNotEmpty())
                visibleOptionsWithHeaders[0].listRensaToOptionObj[0].headerUpdated = shouldShowHeader()
        }
        return visibleOptionsWithHeaders
    }

    /**
     * In the registration flow the button is always visible. Otherwise it shows only while
     * hasUiChanged reports a difference from the stored baseline.
     */
    private fun applyOptionList(listOptions: List<RensaToRedesignOptionsUIData>, isRegFlow: Boolean) {
        if(options.isEmpty()) options = listOptions

        if(isRegFlow.not()) {
            if((baseRensaToViewModel as PartnerPreferencesRedesignViewModel)
                .hasUiChanged(options)) {
                binding.actionButton.visibility = View.VISIBLE
            } else {
                binding.actionButton.visibility = View.GONE
            }
        } else {
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    /**
     * Lifts the snackbar by the action button's measured height so it appears above the button.
     * The cast throws if the snackbar view's layout params are not FrameLayout params.
     */
    @SuppressLint("WrongConstant")
    private fun showSnackbar2(sub: String) {
        // The message is the option name, a space, then the string resource text.
        val snackbar = Snackbar.make(binding.rootLayout, sub+" "+getString(R.string.snack_message_pp_has_been_added), Snackbar.LENGTH_LONG)
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, binding.actionButton.measuredHeight)
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    /**
     * Most actions only post a ScreenState for the host to navigate. SelectOption goes straight to
     * onOptionSelected, and AddSuggestion updates the view model and shows a snackbar.
     */
    private fun handleEvent(rensaToAction: RensaToAction) {
        when(rensaToAction) {
            is RensaToAction.OpenSelection -> {
                baseRensaToViewModel.postScreenState(
                    ScreenState.RensaToChooseSelections(rensaToAction.rensaToOptionObj)
                )
            }
            is RensaToAction.AddSuggestion -> {
                // The snackbar below shows even if this type check fails.
                if(baseRensaToViewModel is PartnerPreferencesRedesignViewModel) {
                    (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).addSuggestion(rensaToAction.rensaToOptionObj, rensaToAction.parentMPValue)
                }
                showSnackbar2(rensaToAction.name)
            }
            is RensaToAction.OpenSuggestions -> {
                baseRensaToViewModel.postScreenState(
                    ScreenState.PPAChooseSuggestions(rensaToAction.rensaToOptionObj, rensaToAction.suggestions)
                )
            }
            is RensaToAction.OpenCurrency -> {
                // OpenCurrency and OpenCurrencySecond build the same state, passing secondaryValue
                // before primaryValue.
                baseRensaToViewModel.postScreenState(
                    ScreenState.PPACurrencySelection(
                        rensaToAction.rensaToOptionObj,
                        rensaToAction.secondaryValue,
                        rensaToAction.primaryValue
                    )
                )
            }
            is RensaToAction.OpenCurrencySecond -> {
                baseRensaToViewModel.postScreenState(
                    ScreenState.PPACurrencySelection(
                        rensaToAction.rensaToOptionObj,
                        rensaToAction.secondaryValue,
                        rensaToAction.primaryValue
                    )
                )
            }
            is RensaToAction.SelectOption -> {
                baseRensaToViewModel.onOptionSelected(
                    rensaToAction.rensaToOptionObj
                )
            }
            is RensaToAction.OpenRange -> {
                baseRensaToViewModel.postScreenState(
                    ScreenState.RangeSelection(
                        rensaToAction.rensaToOptionObj
                    )
                )
            }
            is RensaToAction.OpenIncome -> {
                baseRensaToViewModel.postScreenState(
                    ScreenState.IncomeSelection(
                        rensaToAction.rensaToOptionObj
                    )
                )
            }
            is RensaToAction.OpenSelectionSecond -> {
                baseRensaToViewModel.postScreenState(
                    ScreenState.RensaToChooseSelections2(rensaToAction.rensaToOptionObj)
                )
            }
        }
    }

    /**
     * Order matters: observeOptions and setupRecycler both read baseRensaToViewModel, which
     * setupViewModel assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        observeOptions()
        setupRecycler()
    }

    override fun startTracking() {
        prefTracker.startTracking()
    }

    override fun addAttributeAndStop(value: String) {
        prefTracker.addAttributeAndStop(value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate, so the trace also covers the base class's creation work.
        startTracking()
        super.onCreate(savedInstanceState)
    }

    override fun stopTracking() {
        prefTracker.stopTracking()
    }

    /**
     * Reacts only to the action button's id. The progress bar it shows is hidden by observeOptions
     * on a later SUCCESS with data or on a status that is neither LOADING nor SUCCESS.
     */
    inner class ButtonClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            when(v.id){
                binding.actionButton.id -> {
                    showLoading()
                    baseRensaToViewModel.onVisibilityChanged(isRegFlow ?: false)
                }
            }
        }
    }

    inner class OptionClickHandler : OptionListener {

        /**
         * Shadows the fragment's clickEvent. Only selectSuggestion writes it, and reading it
         * before that throws.
         */
        lateinit var clickEvent: RensaToAction

        override fun onReset() {
            baseRensaToViewModel.showAllItems()
        }

        /**
         * age and height open a range picker, income_range opens income selection, and the other
         * listed keys open OpenSelection. Any unlisted key, such as education, falls through to
         * OpenSelectionSecond.
         */
        override fun onOptionSelected(rensaToOptionUI: RensaToOptionUI) {
            val action: RensaToAction = when(rensaToOptionUI.key) {
                "grewup_in" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "country" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "age" -> {
                    RensaToAction.OpenRange(rensaToOptionUI)
                }
                "income_range" -> {
                    RensaToAction.OpenIncome(rensaToOptionUI)
                }
                "community" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "mother_tongue" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "height" -> {
                    RensaToAction.OpenRange(rensaToOptionUI)
                }
                "ethnicity" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "caste" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "state" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "district" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "occupation" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                "industry" -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
                else -> {
                    RensaToAction.OpenSelectionSecond(rensaToOptionUI)
                }
            }
            handleEvent(action)
        }

        override fun onRangeChanged(
            rensaToOptionUI: RensaToOptionUI,
            suggestionIndex: Int
        ) {
            // education, district, caste and mother_tongue try to take the suggestion at
            // suggestionIndex; any other key opens the normal selection screen.
            val action: RensaToAction = when(rensaToOptionUI.key) {
                "education" -> {
                    selectSuggestion(rensaToOptionUI, suggestionIndex)
                }
                "district" -> {
                    selectSuggestion(rensaToOptionUI, suggestionIndex)
                }
                "caste" -> {
                    selectSuggestion(rensaToOptionUI, suggestionIndex)
                }
                "mother_tongue" -> {
                    selectSuggestion(rensaToOptionUI, suggestionIndex)
                }
                else  -> {
                    RensaToAction.OpenSelection(rensaToOptionUI)
                }
            }
            handleEvent(action)
        }

        // Moves the chosen suggestion into the selected values of a copy of the option
        private fun selectSuggestion(
            rensaToOptionUI: RensaToOptionUI,
            suggestionIndex: Int,
        ): RensaToAction {
            // The suggestion and selected lists are copied with toMutableList before any change,
            // so the lists held by the caller's option are not modified.
            val rensaToOptionTemp = rensaToOptionUI.copy()
            // If there are no suggestions, the let block is skipped and the original option opens
            // in OpenSelection.
            val suggestionList = rensaToOptionTemp.suggestions?.suggestions?.toMutableList()
            suggestionList?.let {
                // If selectedValues is null it stays null, and the AddSuggestion action is still
                // returned.
                val selectedValues = rensaToOptionUI.selectedValues?.toMutableList()
                var selectedValue = MPValue("")
                // An index at or beyond the count falls back to OpenSelection. A negative index is
                // not checked and makes the list access throw IndexOutOfBoundsException. Example:
                // suggestions [A, B, C] with index 1 select B and leave [A, C], and B is appended
                // to the selected values.
                if(suggestionIndex < suggestionList.count()) {

                    if(suggestionList.isNotEmpty()) {
                        selectedValue = suggestionList[suggestionIndex]
                        suggestionList.removeAt(suggestionIndex)
                        rensaToOptionTemp.suggestions = rensaToOptionTemp.suggestions?.copy(suggestions = suggestionList)
                        selectedValues?.add(selectedValue)
                    }
                    rensaToOptionTemp.selectedValues = selectedValues
                    // The action carries the chosen value's name for the snackbar text and its
                    // parentMPValue for the view model's addSuggestion.
                    clickEvent = RensaToAction.AddSuggestion(rensaToOptionTemp, selectedValue.name, selectedValue.parentMPValue)
                    return clickEvent
                }
            }

            return RensaToAction.OpenSelection(rensaToOptionUI)
        }
    }
}
