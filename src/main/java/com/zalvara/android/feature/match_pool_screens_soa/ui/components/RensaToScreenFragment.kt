/*
 * Shows an editable list of match-pool options, either partner preferences or contact filters,
 * chosen by the "SCREENNAME" argument. After injection, onViewCreated takes a view model scoped to
 * the host activity and observes its matchesLiveData; each successful load puts the visible
 * options into a delegate-based adapter whose diffing runs on a shared background pool. Taps
 * inside list rows come back as RensaToAction values, and handleClickEvent turns them into view
 * model screen states, popups, a snackbar, a premium bottom sheet or tracking events. The save
 * button shows progress and asks the view model to reload, and the next LiveData emission hides
 * that progress again. A performance trace starts in onCreate and is stopped on each successful
 * load.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.MatchPoolScreenBinding
import app.di4.InjectorHolder
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.rensato.menu.RensaToSelectionsPopupMenu
import app.rensato.selections.BaseRensaToViewModel
import app.rensato.selections.BaseRensaToViewModel.ScreenState
import app.rensato.selections.ContactFiltersViewModel
import app.rensato.selections.PartnerPreferencesViewModel
import matchpooldelegates.BaseSelectionViewModel
import app.rensato.suggestions.RensaToAction
import matchpooldelegates.RensaToAdapter
import app.rensato.suggestions.RensaToOptionDelegates.createCheckboxDelegate
import matchpooldelegates.createDividerDelegate
import matchpooldelegates.createFieldDelegate
import matchpooldelegates.createFooterDelegate
import matchpooldelegates.createProgressDelegate
import matchpooldelegates.createShowAllDelegate
import app.rensato.suggestions.RensaToOptionDelegates.createSpinnerDelegate
import app.rensato.suggestions.createSuggestionDelegate
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceTracker
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import com.yadavshaadi.android.R
import contactfilter.ContactFilterTracker
import java.util.concurrent.Executors
import javax.inject.Inject

class RensaToScreenFragment : BaseFragment(), PerformanceTracker {

    object AdapterFactory {
        /**
         * Created on first use with two named threads; because AdapterFactory is an object, every
         * later config reuses the same pool instead of starting new threads.
         */
        private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun createListAdapter(): AsyncDifferConfig<RensaToOptionUI> {
            // list diffing runs on a small background pool shared by all calls
            val executor = sharedExecutor
            return AsyncDifferConfig.Builder(DiffCallback())
                .setBackgroundThreadExecutor(executor)
                .build()
        }
    }

    companion object {
        /**
         * Rows are matched by display_value alone, so two options with the same display_value are
         * treated as one item, and a changed option is redrawn rather than moved. Content equality
         * uses equals on the whole option.
         */
        class DiffCallback : DiffUtil.ItemCallback<RensaToOptionUI>() {
            override fun areItemsTheSame(
                oldItem: RensaToOptionUI,
                newItem: RensaToOptionUI
            ): Boolean = oldItem.display_value == newItem.display_value

            override fun areContentsTheSame(
                oldItem: RensaToOptionUI,
                newItem: RensaToOptionUI
            ): Boolean = oldItem == newItem
        }
    }

    lateinit var binding: MatchPoolScreenBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var baseRensaToViewModel: BaseRensaToViewModel
    @Inject
    lateinit var premiumisationOfContactFilterExp: ExperimentBucket
    @Inject
    lateinit var contactFilterTracking: ContactFilterTracker
    /**
     * Reading the preference needs a context, so first access must come after the fragment is
     * attached. A missing preference becomes an empty string.
     */
    private val loggerGender by lazy {
        PreferenceUtil.getInstance(requireContext().applicationContext).getPreference("logger_gender")
            ?: ""
    }

    private val screenName by lazy { arguments?.getString("SCREENNAME") }

    /**
     * The partner-preferences screen uses a value of 10 and every other screen uses 16. The result
     * is passed to each row delegate that accepts a margin.
     */
    private val pixelMargin by lazy {
        ZalvaraUtils.getPixels(if (screenName == "PARTNERPREFERENCES") 10f else 16f)
    }
    /**
     * Built on first access in setupRecyclerView. Its callbacks call baseRensaToViewModel, so they
     * depend on initViewModel having run earlier in onViewCreated.
     */
    val adapter by lazy {
        RensaToAdapter(
            AdapterFactory.createListAdapter(), listOf(
                createSpinnerDelegate(
                    { handleClickEvent(it) },
                    pixelMargin
                ),
                BaseSelectionViewModel(loggerGender).setOnDismiss(
                    { baseRensaToViewModel.onOptionDismissed(it) },
                    pixelMargin
                ),
                createShowAllDelegate(
                    { baseRensaToViewModel.showAllItems() },
                    pixelMargin
                ),
                createFieldDelegate(
                    { handleClickEvent(it) },
                    pixelMargin
                ),
                createSuggestionDelegate(
                    { handleClickEvent(it) },
                    pixelMargin
                ),
                createCheckboxDelegate(
                    { handleClickEvent(it) },
                    pixelMargin
                ),
                createProgressDelegate(pixelMargin),
                createDividerDelegate(),
                createFooterDelegate(pixelMargin)
            )
        )
    }
    private val clickListener by lazy { ClickHandler() }
    /**
     * A single sheet instance is reused for every premium tap. Its isAdded flag is what
     * handleClickEvent checks so the sheet is not added twice.
     */
    private val premiumBottomSheet by lazy {
        RensaToPremiumBottomSheet.newInstance()
    }

    /**
     * One listener is shared by the save and back buttons and dispatches on the view id. A save
     * shows progress at once, and the observer hides it when loadMatches posts its result.
     */
    inner class ClickHandler : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                binding.btnSave.id -> {
                    showProgress()
                    baseRensaToViewModel.loadMatches()
                }

                binding.btnBack.id -> activity?.onBackPressed()
            }
        }
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Only the contact-filter screen reveals the footer note. Hiding changes only the container
     * and leaves the note's own visibility as it was.
     */
    private fun setFooterVisible(visible: Boolean) {
        if (visible) {
            binding.footerContainer.visibility = View.VISIBLE
            if (screenName == "CONTACTFILTER") {
                binding.tvFooterNote.visibility = View.VISIBLE
            }
        } else {
            binding.footerContainer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate so that it also covers creation. The observer
        // stops it after the first successful load.
        startTracking()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MatchPoolScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupContactFilterToolbar()
    }

    override fun onStop() {
        // Brings back the action bar that setupContactFilterToolbar hid in onStart. The cast
        // throws if the host is not an AppCompatActivity.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.show()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: injection and the view model must exist before observing, and the
        // observer's adapter is used only when data arrives. The three calls that follow read
        // injected fields, so they must run after initViewModel.
        initViewModel()
        observeOptions()
        setupRecyclerView()
        trackScreenView()
        setFooterNote()
        styleSaveButtonForExperiment()
    }

    private fun setupRecyclerView() {
        binding.btnSave.setOnClickListener(clickListener)
        binding.recyclerView.adapter = adapter
        // leaves room below the last item for the save button
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With 5 items the last index is 4, so only the view at adapter position 4 gets
                // the bottom offset. The offset is 0 until the save button has been measured.
                val isLastItem = (parent.adapter?.itemCount ?: 0) - 1 == parent.getChildAdapterPosition(view)
                if (isLastItem) {
                    outRect.bottom = binding.btnSave.measuredHeight / 2
                }
            }
        })

        if (screenName == "CONTACTFILTER") {
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is true whenever the list is not at its top, so the
                    // toolbar casts a shadow only while content sits under it.
                    if (recyclerView.canScrollVertically(-1)) {
                        binding.toolbarContainer.elevation = 4f
                    } else {
                        binding.toolbarContainer.elevation = 0f
                    }
                }
            })
        }
    }

    private fun initViewModel() {
        InjectorHolder.injector.inject(this)
        // Both view models are scoped to the activity, so they outlive this fragment's view and
        // are shared with other fragments of the same activity. Any screen name other than
        // "PARTNERPREFERENCES", including a missing one, gets ContactFiltersViewModel.
        baseRensaToViewModel = when (screenName) {
            "PARTNERPREFERENCES" -> ViewModelProvider(this.requireActivity(), viewModelFactory).get(
                PartnerPreferencesViewModel::class.java)
            else -> ViewModelProvider(this.requireActivity(), viewModelFactory).get(
                ContactFiltersViewModel::class.java
            )
        }
    }

    private fun setupContactFilterToolbar() {
        if (this.screenName == "CONTACTFILTER") {
            // the screen shows its own toolbar instead of the activity's action bar
            (activity as AppCompatActivity).supportActionBar?.hide()
            // In experiment bucket B the window draws its own status bar background in the
            // contact-filter color instead of staying translucent.
            if (premiumisationOfContactFilterExp == ExperimentBucket.B) {
                requireActivity().window.apply {
                    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = ContextCompat.getColor(requireContext(), R.color.cf_status_bar_color)
                }
            }
            binding.toolbarContainer.visibility = View.VISIBLE
            binding.btnBack.setOnClickListener(clickListener)
        }
    }

    @SuppressLint("WrongConstant")
    private fun showSnackbar(text: String) {
        val snackBar = Snackbar.make(
            binding.parentLayout,
            "$text ${getString(R.string.snack_message_pp_has_been_added)}",
            Snackbar.LENGTH_LONG
        )
        // Raising the bottom margin by the save button's measured height keeps the snackbar above
        // that button. The cast assumes the snackbar view sits in a FrameLayout.
        val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, binding.btnSave.measuredHeight)
        snackBar.view.layoutParams = params
        snackBar.show()
    }

    private fun observeOptions() = baseRensaToViewModel.matchesLiveData.observe(
        viewLifecycleOwner
    ) {
        when (it.status) {
            Status.LOADING -> {
                showProgress()
            }

            // the visible options of a loaded list become the recycler view's items
            Status.SUCCESS -> {
                // Options whose flags say the field is hidden are dropped, so [A visible, B
                // hidden] becomes [A]. An empty list leaves the current rows in place but still
                // hides progress and shows the footer, while null data skips all three steps.
                it.data?.let { optionList ->
                    if (optionList.isNotEmpty()) {
                        adapter.setItems(optionList.filter { option -> option.flags.isFieldVisible })
                    }
                    hideProgress()
                    setFooterVisible(true)
                }
                // Runs on every successful emission, including the reloads triggered by the save
                // button.
                stopTracking()
            }

            else -> {
                // Covers every status other than LOADING and SUCCESS: progress and the footer are
                // both hidden.
                hideProgress()
                setFooterVisible(false)
            }
        }
    }

    private fun trackScreenView() {
        contactFilterTracking.trackScreenView()
    }

    private fun setFooterNote() {
        if (premiumisationOfContactFilterExp == ExperimentBucket.B) {
            binding.tvFooterNote.text = getString(R.string.contact_filter_footer_note_experiment)
        }
    }

    private fun styleSaveButtonForExperiment() {
        if (premiumisationOfContactFilterExp == ExperimentBucket.B) {
            binding.btnSave.apply {
                text = getString(R.string.cf_save_btn)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                background =
                    ContextCompat.getDrawable(context, R.drawable.selector_capsule_blue_button)
                elevation = PixelUtil.dpToPx(context, 3).toFloat()

                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = PixelUtil.dpToPx(context, 48)
                    leftMargin = PixelUtil.dpToPx(context, 32)
                    topMargin = 0
                    rightMargin = PixelUtil.dpToPx(context, 32)
                    bottomMargin = PixelUtil.dpToPx(context, 24)
                }
                setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun handleClickEvent(action: RensaToAction) {
        // Selections, suggestions, currency and income choices become screen states on the view
        // model. Currency and income both produce PPACurrencySelection from the option and its two
        // values, and dismissals go straight to onOptionDismissed.
        when (action) {
            is RensaToAction.OptionSelected -> baseRensaToViewModel.emitScreenState(
                ScreenState.RensaToChooseSelections(
                    action.option
                )
            )

            is RensaToAction.ShowPopup -> RensaToSelectionsPopupMenu(
                requireActivity(),
                action.option,
                screenName,
                action.view,
                5
            ) {
                // The row is found by equality with the popup's option, and only that row is
                // redrawn once the popup reports back.
                adapter.notifyItemChanged(adapter.items.indexOf(action.option))
            }

            is RensaToAction.ShowSnackbar -> {
                // Only the partner-preferences view model stores the suggestion, but the snackbar
                // is shown for either screen.
                if (baseRensaToViewModel is PartnerPreferencesViewModel)
                    (baseRensaToViewModel as PartnerPreferencesViewModel).addSuggestion(
                        action.option,
                        action.value
                    )
                showSnackbar(action.message)
            }

            is RensaToAction.SuggestionSelected -> baseRensaToViewModel.emitScreenState(
                ScreenState.PPAChooseSuggestions(
                    action.option,
                    action.text
                )
            )

            is RensaToAction.CurrencySelected -> baseRensaToViewModel.emitScreenState(
                ScreenState.PPACurrencySelection(
                    action.option,
                    action.first,
                    action.second
                )
            )

            is RensaToAction.IncomeSelected -> baseRensaToViewModel.emitScreenState(
                ScreenState.PPACurrencySelection(
                    action.option,
                    action.first,
                    action.second
                )
            )

            is RensaToAction.OptionDismissed -> baseRensaToViewModel.onOptionDismissed(action.option)

            is RensaToAction.ShowPremium -> {
                // Repeated taps while the sheet is showing return from handleClickEvent without
                // any further work.
                if (premiumBottomSheet.isAdded) {
                    return
                }
                // The display value is set before the transaction so the sheet has it when it is
                // shown. The context is cast to AppCompatActivity to reach its fragment manager.
                premiumBottomSheet.setDisplayValue(action.option.display_value)
                (context as AppCompatActivity).supportFragmentManager
                    .beginTransaction()
                    .add(premiumBottomSheet, "match_pool_premium_bottom_sheet")
                    .commit()
            }

            is RensaToAction.FieldViewed -> {
                // The final argument is true only when the option's display mode is LOCKED, and
                // the click event below sends the same flag.
                contactFilterTracking.trackEvent("field_viewed", action.option.display_value,
                    action.option.flags.displayMode == DisplayMode.LOCKED)
            }
            is RensaToAction.FieldClicked -> {
                contactFilterTracking.trackEvent("field_clicked", action.option.display_value,
                    action.option.flags.displayMode == DisplayMode.LOCKED)
            }
        }
    }

    /**
     * All three PerformanceTracker calls are forwarded to trackingDelegate.
     */
    override fun addAttributeAndStop(value: String) = trackingDelegate.addAttributeAndStop(value)

    override fun startTracking() = trackingDelegate.startTracking()

    override fun stopTracking() = trackingDelegate.stopTracking()

    /**
     * Because this is a property initializer, it runs during construction, before onCreate calls
     * startTracking, even though it is declared last.
     */
    private val trackingDelegate = FirebasePerformanceTracker("contact_filters")
}
