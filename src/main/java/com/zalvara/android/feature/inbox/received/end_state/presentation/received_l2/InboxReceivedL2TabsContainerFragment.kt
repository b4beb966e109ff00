/*
 * Hosts a two-tab pager of received items and connects it to a ReceivedL2ViewModel shared across
 * the activity. User input, such as tab selection, filter clicks and becoming visible, is sent to
 * the view model as ReceivedL2Action values. The view model answers with ReceivedL2Event values,
 * and onEvent turns these into tab selection, header labels, filter-button state and two coroutine
 * animations. Injection must happen before viewModel is first read, and binding must be inflated
 * before any tab or filter code runs. onEvent starts the two animation jobs, and the tab listener
 * cancels them.
 */
package com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.badge.BadgeCountFormatter
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragment
import com.yadavshaadi.android.R
import app.databinding.ReceivedL2TabsBinding as FragmentInboxReceivedL2TabsBinding
import app.di4.InjectorHolder
import app.extensions.startImageViewRes
import app.advsearch.flow.FlowViewCallbacks
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.inbox.receivedl2.ReceivedL2Action
import app.inbox.receivedl2.ReceivedL2Event
import app.inbox.receivedl2.ReceivedL2PagerAdapter
import app.inbox.receivedl2.ReceivedL2State
import app.inbox.receivedl2.ReceivedL2ViewModel
import app.inbox.receivedl2.positionToTab
import app.inbox.receivedl2.tabToPosition
import app.viewmodel3.ViewModelFactory

class InboxReceivedL2TabsContainerFragment : FirebasePerformanceBaseFragment(), FlowViewCallbacks<ReceivedL2State, ReceivedL2Event> {

    private lateinit var binding: FragmentInboxReceivedL2TabsBinding
    /**
     * Frame animation on the first tab's icon, started on EventShowEmptyState and cancelled when
     * tab position 0 is unselected.
     */
    private var heartAnimationJob: Job? = null
    /**
     * Gradient border loop on the primary tab, replaced on each EventShowTabs and cancelled when
     * tab position 1 is unselected.
     */
    private var borderAnimationJob: Job? = null

    @Inject
    lateinit var tracker: InboxEndStateTracking

    @Inject
    lateinit var receivedL2TabsViewModelProvider: Provider<ReceivedL2ViewModel>
    private val badgeCountFormatter = BadgeCountFormatter()

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance. The factory
     * is given a supplier that reads the injected Provider, so this must not be read before inject
     * runs.
     */
    private val viewModel: ReceivedL2ViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory(ViewModelStoreSupplier(ReceivedL2ViewModelSupplier(this)))
        )[ReceivedL2ViewModel::class.java]
    }

    /**
     * Created on first use, which also creates viewModel.
     */
    private val brivaDor: FlowVMConnector2<ReceivedL2State, ReceivedL2Event, ReceivedL2Action> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    override fun renderState(state: ReceivedL2State) {
        if (state == ReceivedL2State.StateIdle) return
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before observeViewModel, because touching brivaDor builds viewModel, and its
        // supplier reads the injected provider.
        InjectorHolder.injector.inject(this)
        observeViewModel()
        binding = FragmentInboxReceivedL2TabsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFilterButton()
        setupPager()
    }

    private fun observeViewModel() {
        brivaDor.observe(lifecycleScope)
    }

    private fun disableFilterButton() {
        binding.receivedFilterButton.isEnabled = false
        binding.receivedFilterButton.setImageResource(R.drawable.ic_filter_disabled)
    }

    private fun enableFilterButton() {
        binding.receivedFilterButton.isEnabled = true
        binding.receivedFilterButton.setImageResource(R.drawable.ic_filter)
    }

    private fun setupFilterButton() {
        // Starts disabled, and only updateTabHeader enables it again, once the view model reports
        // counts for the selected tab.
        binding.receivedFilterButton.isEnabled = false
        binding.receivedFilterButton.setOnClickListener {
            // The filter applies to whichever tab is selected at click time, found from its
            // position.
            viewModel.onAction(ReceivedL2Action.ActionFilterClicked(positionToTab(binding.tabLayout.selectedTabPosition)))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible it asks the view model to retry; nothing is sent
        // when it becomes hidden.
        if (isVisibleToUser) {
            lifecycleScope.launch {
                viewModel.onAction(ReceivedL2Action.ActionRetryCheck)
            }
        }
    }

    override fun onEvent(event: ReceivedL2Event) {
        when (event) {
            is ReceivedL2Event.FilterClicked -> Unit
            ReceivedL2Event.EventShowEmptyState -> {
                // Plays the heart animation on the first tab, then asks for the stack to be
                // refreshed.
                selectPrimaryHeartTab()
                viewModel.onAction(ReceivedL2Action.ActionRefreshStack)
            }

            is ReceivedL2Event.HeaderStateChanged -> updateTabHeader(event)

            ReceivedL2Event.EventShowTabs -> {
                // All lookups are null-safe, so if the primary tab or its custom view is absent,
                // nothing changes.
                val tabView = binding.tabLayout.getTabAt(tabToPosition(InboxReceivedL2Tabs.PRIMARY))?.customView
                val layout = tabView?.findViewById<ConstraintLayout>(R.id.l2_tab_layout)
                layout?.let {
                    layout.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.green_gradient_stroke_background
                    )
                    // The background just set must be a layer list with a border_layer gradient,
                    // because startTabBorderAnimation casts it.
                    startTabBorderAnimation(layout)
                }
            }

            is ReceivedL2Event.ReloadTab -> Unit
            ReceivedL2Event.EventLoadComplete -> {
                // Selecting a tab goes through the tab listener, which tracks and reloads it. If
                // the tab is already selected, only the empty onTabReselected runs.
                selectTab(InboxReceivedL2Tabs.GENERAL)
            }

            ReceivedL2Event.EventClearRefine -> {
                selectTab(InboxReceivedL2Tabs.PRIMARY)
            }
        }
    }

    private fun updateTabHeader(event: ReceivedL2Event.HeaderStateChanged) {
        val countState = event.countState
        val currentTab = positionToTab(binding.tabLayout.selectedTabPosition)
        // The event names its own tab, which may not be the selected one. The round trip through
        // position gives the tab whose name is shown.
        val position = tabToPosition(countState.receivedL2Tab)
        val tab = positionToTab(position)
        val tabTextView = binding.tabLayout.getTabAt(position)?.customView?.findViewById<TextView>(R.id.tab_text)
        // The label is the tab name, a space, then the formatted count.
        val text =
            "${tab?.tabName} ${badgeCountFormatter.formatOptionalCount(countState.count)}"
        tabTextView?.text = text

        // Filter indicator, button visibility and enabled state follow only the selected tab, so
        // an update for the other tab changes just its label.
        if (countState.receivedL2Tab == currentTab) {
            binding.receivedFilterIndicator.visibility = if (countState.showRefineIndicator) View.VISIBLE else View.GONE
            binding.receivedFilterButton.visibility = if (countState.showFilter) View.VISIBLE else View.GONE
            if (countState.enableFilterButton) {
                enableFilterButton()
            } else {
                disableFilterButton()
            }
        }
    }

    private fun trackEvent(event: InboxEndStateTracking.Events) {
        tracker.trackEvent(event)
    }

    /**
     * Reload request for the given tab, sent from a coroutine on the fragment's lifecycleScope.
     */
    private fun reloadL2Tab(tabs: InboxReceivedL2Tabs) {
        lifecycleScope.launch {
            viewModel.onAction(ReceivedL2Action.ActionReloadTab(tabs))
        }
    }

    private fun selectTab(tabs: InboxReceivedL2Tabs) {
        binding
            .tabLayout
            .getTabAt(tabToPosition(tabs))?.select()
    }

    private fun setupPager() {
        // The child fragment manager keeps the page fragments owned by this fragment.
        binding.viewPager.adapter = ReceivedL2PagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The selection listener is added after setupWithViewPager, so it does not see the initial
        // selection made while the tabs are populated, and that tab is neither tracked nor
        // reloaded by it.
        viewModel.onAction(ReceivedL2Action.ActionInitialLoad)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabLayoutView = tab.customView?.findViewById<ConstraintLayout>(R.id.l2_tab_layout)
                    when (it.position) {
                        0 -> {
                            trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_PRIMARY_TAB_SELECTED)
                            // Restores the normal selector background, replacing the gradient
                            // stroke set on EventShowTabs.
                            tabLayoutView?.setBackgroundResource(R.drawable.l2_tab_background_selector)
                            reloadL2Tab(InboxReceivedL2Tabs.PRIMARY)
                        }

                        1 -> {
                            trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_GENERAL_TAB_SELECTED)
                            reloadL2Tab(InboxReceivedL2Tabs.GENERAL)
                        }

                        else -> Unit
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        heartAnimationJob?.cancel()
                        // Leaving the first tab stops its heart animation and asks for the
                        // received count to be checked again.
                        viewModel.onAction(ReceivedL2Action.ActionCheckReceivedCount)
                    }

                    1 -> {
                        borderAnimationJob?.cancel()
                    }

                    else -> Unit
                }
                // Runs for every unselected tab, so the filter stays disabled until a
                // HeaderStateChanged for the newly selected tab enables it.
                disableFilterButton()
            }

        })
    }

    private fun selectPrimaryHeartTab() {
        // The returned job is kept so that unselecting position 0 can cancel it.
        binding.tabLayout.getTabAt(0)
            ?.customView
            ?.findViewById<ImageView>(R.id.tab_icon)
            ?.let { imageView ->
                heartAnimationJob = imageView.startImageViewRes(
                    *intArrayOf(
                        R.drawable.ic_heart_animation_state_1,
                        R.drawable.ic_heart_animation_state_2,
                        R.drawable.ic_heart_animation_state_3,
                        R.drawable.ic_heart_animation_state_4,
                        R.drawable.ic_heart_animation_state_5,
                        R.drawable.ic_heart_animation_state_6,
                        R.drawable.ic_heart_animation_state_7
                    ),
                    frameDelayMs = 300L,
                    finalRes = R.drawable.priority_tab_icon_selector,
                    repeatCount = 2
                )
            }
    }

    private fun startTabBorderAnimation(layout: ConstraintLayout) {
        // Throws if the background is not a LayerDrawable or its border_layer is not a
        // GradientDrawable. A missing layer yields null, which fails the cast too.
        val drawable =
            (layout.background as LayerDrawable)
                .findDrawableByLayerId(R.id.border_layer) as GradientDrawable
        // Runs until the job is cancelled or the view's lifecycleScope ends. Cancellation
        // takes effect at delay.
        borderAnimationJob?.cancel()
        borderAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
            // Keeps rotating the gradient orientation so the border appears to move
            while (true) {
                // Every ordinal is visited in turn, and the last wraps to 0. At 100 ms per step, a
                // full cycle takes one step per orientation.
                val nextIndex = (drawable.orientation.ordinal + 1) % GradientDrawable.Orientation.values().size
                // There are eight orientations, so ordinal 7 gives (7 + 1) % 8 = 0, and one full
                // turn takes 800 ms.
                drawable.orientation = GradientDrawable.Orientation.values()[nextIndex]
                delay(100)
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle, since its state comes from injection and
         * the shared view model.
         */
        fun newInstance(
        ): InboxReceivedL2TabsContainerFragment {
            return InboxReceivedL2TabsContainerFragment()
        }
    }
}
