package app.matches.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of a listing container, one a visible tab, in the tabs' order; each page's fragment is
 * built by its tab and titled with the tab's title. The pages get user-visible hints, which the
 * container reads to route activity results.
 */
@Suppress("DEPRECATION")
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    tabs: List<ProfileListTab>
) : FragmentStatePagerAdapter(fragmentManager) {

    private val tabs: List<ProfileListTab> = tabs.filter { it.isVisible }

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = tabs[position].createFragment(position)

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
