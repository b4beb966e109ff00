/*
 * Hosts a tab strip and view pager for the inbox "more" screen and drives a filter button from an
 * InboxFilterViewModel that is shared at activity scope. Injection runs first, then the flow
 * connector starts observing, and only then is the layout inflated. Each FilterState event the
 * view model emits enables, disables or re-icons the filter button. Selecting a tab bolds its
 * text, disables the filter on the first tab and sends a tracking event. Button clicks go back to
 * the view model as a ResetFilter action.
 */
package com.zalvara.android.feature.inbox.more.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.inbox.trackings.InboxEndStateTracking
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.yadavshaadi.android.R
import databinding.InboxMoreL2TabsBinding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import inbox.FilterAction
import inbox.FilterState
import inbox.FilterViewState
import inbox.InboxFilterViewModel
import inbox.InboxPagerAdapter
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class InboxMoreL2TabsFragment : BaseFragment(), FlowViewCallbacks<FilterViewState, FilterState> {

    private lateinit var binding: InboxMoreL2TabsBinding

    @Inject
    lateinit var inboxMoreL2TabsViewModelProvider: Provider<InboxFilterViewModel>

    @Inject
    lateinit var tracker: InboxEndStateTracking

    /**
     * Scoped to requireActivity(), so other fragments of the same activity get this same instance;
     * the injected provider is called only when the activity has none yet.
     */
    private val viewModel: InboxFilterViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { inboxMoreL2TabsViewModelProvider.get() }).get(InboxFilterViewModel::class.java)
    }

    /**
     * Built on first access, which wires this fragment's renderState and onEvent to the view
     * model.
     */
    private val connector: FlowVMConnector2<FilterViewState, FilterState, FilterAction> by lazy { FlowVMConnector2(this, viewModel) }

    // Enables the filter button and sets the given icon resource on it
    private fun setFilterIcon(resId: Int) {
        // Do nothing if the first (Requests) tab is selected
        if (binding.tabLayout.selectedTabPosition == 0) return

        // Because of the guard above, Applied and NotApplied events leave the button untouched
        // while the first tab is shown.
        binding.filterButton.isEnabled = true
        binding.filterButton.setImageResource(resId)
    }

    // Changes the image of the filter resource, also changes the enabled state
    private fun disableFilter() {
        // Make the button disabled
        binding.filterButton.isEnabled = false
        // Change the image (disabled)
        binding.filterButton.setImageResource(R.drawable.ic_more_tab_filter_disabled)
    }

    // Changes the image of the filter resource, also changes the enabled state
    private fun enableFilter() {
        // Do nothing if the first (Requests) tab is selected
        if (binding.tabLayout.selectedTabPosition == 0) return

        // Only reached when a tab other than index 0 is selected.
        binding.filterButton.isEnabled = true
        // Change the image (enabled)
        binding.filterButton.setImageResource(R.drawable.ic_more_tab_filter_enabled)
    }

    /**
     * The click is not tracked here; tracking happens when a ResetState event reaches onEvent.
     */
    private fun setupClickListeners() {
        // Forward filter icon clicks to the view model
        binding.filterButton.setOnClickListener {

            viewModel.handleAction(FilterAction.ResetFilter)
        }
    }

    private fun initInjection() {
        // Must run before connectFlow, because the lazy viewModel reads the injected provider and
        // trackEvent uses the injected tracker.
        InjectorHolder.injector().inject(this)
    }

    private fun connectFlow() {
        // Observation is tied to the fragment's lifecycle, not the view's lifecycle.
        connector.observe(lifecycleScope)
    }

    // Bold on selection, normal otherwise
    private fun setTabTypeface(tab: Tab, typeface: Int) {
        // Yields null when the tab has no custom view or the view lacks this id, and then nothing
        // changes.
        val textView: TextView? = tab.customView?.findViewById(R.id.l2_tab_text)
        textView?.setTypeface(null, typeface)
    }

    private fun setupViewPager() {
        // The child fragment manager keeps the pages nested inside this fragment.
        binding.viewPager.adapter = InboxPagerAdapter(childFragmentManager)
        // Creates one tab per adapter page and keeps tab selection and pager position in sync.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The selection listener is added afterwards, so the initially selected first tab is
        // bolded by hand.
        binding.tabLayout.getTabAt(0)?.let { setTabTypeface(it, Typeface.BOLD) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                // do nothing
            }
            override fun onTabUnselected(tab: Tab?) {
                tab?.let { setTabTypeface(it, Typeface.NORMAL) }
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.let { setTabTypeface(it, Typeface.BOLD) }
                // Selecting tab 1 does not enable the filter here; that relies on an EnabledState
                // event. A null tab or any other position only changes the typeface.
                when (tab?.position) {

                    0 -> {
                        disableFilter()
                        trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_REQUESTS_TAB_SELECTED)
                    }

                    1 -> trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_DELETED_TAB_SELECTED)
                }
            }
        })
    }

    private fun trackEvent(event: InboxEndStateTracking.Events) {
        tracker.trackEvent(event)
    }

    override fun renderState(state: FilterViewState) {
        // InitialState is the only branch; any other view state is ignored.
        when (state) {
            FilterViewState.InitialState -> {
                //Initially set filter to be disabled, since the first tab is visible first
                binding.filterButton.isEnabled = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initInjection()
        connectFlow()
        // Uses the fragment's own inflater and no container, so the returned root is not attached
        // by this call.
        binding = InboxMoreL2TabsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupViewPager()
    }

    /**
     * Each event changes the button or sends a tracking event; nothing is sent back to the view
     * model.
     */
    override fun onEvent(event: FilterState) {
        when (event) {
            FilterState.ResetState -> {
                trackEvent(InboxEndStateTracking.Events.INBOX_END_STATE_DELETED_FILTER_CLICKED)
            }

            FilterState.EnabledState -> enableFilter()

            FilterState.DisabledState -> disableFilter()

            FilterState.AppliedState ->  setFilterIcon(R.drawable.ic_more_tab_filter_applied)

            FilterState.NotAppliedState ->  setFilterIcon(R.drawable.ic_more_tab_filter_enabled)
        }
    }

    /**
     * Returns a new fragment with no arguments.
     */
    companion object Factory {
        fun create(): InboxMoreL2TabsFragment = InboxMoreL2TabsFragment()
    }
}
