/*
 * Supplies fragments and titles for a two-page tab pager: position 0 builds a request inbox
 * fragment and position 1 a multi-inbox listing fragment set up for deleted entries, each given
 * its own argument bundle. getItem and getPageTitle accept only positions 0 and 1 and throw
 * IllegalArgumentException otherwise, while getCount returns the size of InboxMoreL2Tabs, so that
 * enum must keep exactly two entries.
 */
package inbox

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants

class InboxPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 0) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // A new fragment is built on each call; FragmentStatePagerAdapter calls getItem only
            // when it needs a fresh instance for a page.
            0 -> RequestInboxFragment().apply {
                arguments = Bundle().apply {
                    // source carries the ordinal of the REQUEST panel item, an Int position rather
                    // than a name, so reordering that enum changes the value the fragment
                    // receives.
                    putAll(
                        Bundle().apply { putInt("source", AppConstants.PANEL_ITEMS.REQUEST.ordinal) },
                    )
                    putString("profile_type", ProfileTypeConstants.request_inbox.toString())
                    putString(
                        "inbox_screen",
                        "REQUESTS",
                    )
                }
            }

            1 -> {
                MultiInboxListingFragmentV2().apply {
                    arguments = Bundle().apply {
                        putAll(
                            Bundle().apply { putString("inbox_enable_stickey_headers", "appbar") },
                        )
                        // profile_types is passed as a list even though it holds a single entry
                        // here.
                        putStringArrayList(
                            "profile_types",
                            arrayListOf(
                                ProfileTypeConstants.deleted_inbox.toString(),
                            ),
                        )
                        putString(
                            "inbox_screen",
                            "DELETED",
                        )
                    }
                }
            }

            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }

    /**
     * The page count follows the enum size rather than the two positions handled above.
     */
    override fun getCount(): Int {
        return InboxMoreL2Tabs.values().size
    }

    /**
     * Titles are picked by enum entry, not by ordinal, so they stay tied to REQUESTS and DELETED
     * even if the enum order changes.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> InboxMoreL2Tabs.REQUESTS.tabName
            1 -> InboxMoreL2Tabs.DELETED.tabName
            else -> throw IllegalArgumentException("Invalid tab position")
        }
    }
}
