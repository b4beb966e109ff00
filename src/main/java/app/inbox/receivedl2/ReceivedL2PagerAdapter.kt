/*
 * Builds the pages of the two-tab received view by turning each pager position into a tab through
 * positionToTab.
 */
package app.inbox.receivedl2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment

/**
 * Each page is a listing fragment keyed by a tab name string.
 */
class ReceivedL2PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 0) {
    override fun getItem(position: Int): Fragment {
        // Negative positions are rejected up front; a position above 1 maps to a null tab, and
        // null.toString() yields the text "null".
        if (position < 0) {
            throw IllegalArgumentException("Invalid tab position")
        }

        return SwitcherListingStackFragment.newInstance(
            positionToTab(
                position
            )?.tabName.toString()
        )
    }

    override fun getCount(): Int {
        // The exhaustive when in tabToPosition covers exactly PRIMARY and GENERAL, so this returns
        // 2, matching positions 0 and 1.
        return InboxReceivedL2Tabs.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return positionToTab(position)?.tabName.toString()
    }

}
