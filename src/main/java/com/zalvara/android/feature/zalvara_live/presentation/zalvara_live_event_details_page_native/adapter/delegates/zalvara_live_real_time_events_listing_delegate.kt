/*
 * Builds a list adapter delegate that shows the event-listing item as a two-tab pager whose tab
 * labels carry live counts. When the view holder is created, it sets the pager adapter from the
 * parent fragment and attaches tab titles through a mediator. It then preselects the requested tab
 * and restyles tab text whenever the selection changes. Each bind restarts collectors on the
 * item's flows, which rewrite the labels with counts and select tabs pushed by the flow, all in
 * the fragment's view lifecycle scope.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.FenteRioRealTimeEventDetailsAdapter
import com.yadavshaadi.android.R
import app.databinding.FenteRioEventDetailsListingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import displayable.DisplayableItem

/**
 * Order must match pager positions and the counts list built in observeCountData: index 0 pairs
 * with future, index 1 with past.
 */
private val tabTitles = listOf("Upcoming", "Completed")

/**
 * Selected text is bold in the primary colour, unselected text normal in the secondary colour.
 * Both the mediator at creation and the selection listener call this.
 */
private fun setupTab(tabTextView: TextView, isSelected: Boolean) {
    if (isSelected) {
        tabTextView.setTypeface(null, Typeface.BOLD)
        tabTextView.setTextColor(ContextCompat.getColor(tabTextView.context, `in`.juspay.hypersdk.R.color.colorPrimary))
    } else {
        tabTextView.setTypeface(null, Typeface.NORMAL)
        tabTextView.setTextColor(ContextCompat.getColor(tabTextView.context, R.color.colorTextSecondary))
    }
}

/**
 * selectedTabIndex only sets the starting style and selection; later changes arrive through the
 * listener and tabPositionFlow.
 */
fun fenteRioRealTimeEventsListingDelegate(
    parentFragment: Fragment,
    selectedTabIndex: Int = FenteRioListingTabs.UPCOMING.ordinal
): AdapterDelegate<List<DisplayableItem>> =
    adapterDelegateViewBinding<EventDetailsListingAdapterStates.EventListingDetails, DisplayableItem, FenteRioEventDetailsListingBinding>(
        { layoutInflater, parent ->
            FenteRioEventDetailsListingBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {

        binding.viewPager.adapter = FenteRioRealTimeEventDetailsAdapter(parentFragment)

        // Runs for each tab position once attached, so only the tab at selectedTabIndex starts
        // styled as selected.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setCustomView(R.layout.tab_zalvara_live_event_type_text)
            tab.customView?.findViewById<TextView>(R.id.tab_title)?.apply {
                text = tabTitles[position]
                setupTab(this, position == selectedTabIndex)
            }
        }.attach()

        // Runs before the listener is registered, so this first selection fires no listener
        // callback; the mediator has already styled it.
        binding.tabLayout.getTabAt(selectedTabIndex)?.select()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_title)?.let {
                    setupTab(it, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tab_title)?.let {
                    setupTab(it, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })


        // Holds the latest bind's jobs so the next bind can cancel them; starts empty, so the
        // first bind cancels nothing.
        var countJobs = emptyList<Job>()
        bind {
            // Each bind cancels the previous collectors and starts new ones in the fragment's
            // view lifecycle scope. They run until the next bind or until that view is destroyed.
            countJobs.forEach { it.cancel() }
            countJobs = observeCountData(parentFragment)
        }
    }

private fun AdapterDelegateViewBindingViewHolder<EventDetailsListingAdapterStates.EventListingDetails, FenteRioEventDetailsListingBinding>.observeCountData(
    fragment: Fragment
): List<Job> {
    // Puts the counts in tab order: future first, then past.
    val countsJob = item.countsDataFlow.map {
        listOf(it.future, it.past)
    }.onEach { events ->
        require(events.size == binding.tabLayout.tabCount)
        repeat(binding.tabLayout.tabCount) {
            val tabTextView = binding.tabLayout.getTabAt(it)?.customView
                ?.findViewById<TextView?>(R.id.tab_title) ?: return@repeat
            // Replaces the mediator's plain title; for example, future = 3 gives "Upcoming (3)".
            tabTextView.text = tabTitles[it] + " (${events[it]})"
        }
    }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)

    val tabJob = item.tabPositionFlow
        .onEach {
            // An out-of-range index makes getTabAt return null, so nothing is selected. A real
            // selection triggers the listener, which restyles the tabs.
            binding.tabLayout.getTabAt(it)?.select()
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    return listOf(countsJob, tabJob)
}
