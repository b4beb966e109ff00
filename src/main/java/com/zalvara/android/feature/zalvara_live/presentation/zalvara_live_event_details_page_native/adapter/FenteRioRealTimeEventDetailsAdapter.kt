/*
 * Supplies the two pages of a ViewPager2 hosted in a parent fragment, each page an event listing
 * fragment; page 0 lists future events and page 1 completed events.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventListingFragment

class FenteRioRealTimeEventDetailsAdapter(parentFragment: Fragment):FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Every position other than 0 maps to Completed, and both pages pass false as the second
     * argument.
     */
    override fun createFragment(position: Int): Fragment {
        return FenteRioEventListingFragment.newInstance(
            if(position ==0) FenteRioEventType.Future else FenteRioEventType.Completed
            ,false
        )
    }
}
