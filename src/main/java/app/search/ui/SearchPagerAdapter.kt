/*
 * Backs a two-tab pager. Position 0 shows the criteria search fragment, and any other position
 * shows the profile ID search fragment, with titles chosen the same way. getItem creates a new
 * fragment instance each time the adapter asks for a page.
 */
package app.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment

class SearchPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private fun titleFor(position: Int): String {
        // Any position other than 0 gets the ID search title, matching the branch in getItem.
        return if (position == 0) "Search by Criteria" else "Search by Profile ID"
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SearchByCriteriaFragment.newInstance()
        } else {
            SearchByIdFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        // Fixed at two, so the pager only requests positions 0 and 1.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titleFor(position)
    }

    // Drops the saved fragment states so they are not restored with the pager.
    override fun saveState(): Parcelable? {
        // The cast is nullable because the superclass may return no bundle. "states" is the key
        // FragmentStatePagerAdapter uses for its fragment state array.
        val bundle: Bundle? = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }
}
