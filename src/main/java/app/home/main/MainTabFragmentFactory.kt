/*
 * Maps a bottom navigation index to a new tab fragment and writes the panel index into its
 * arguments. createTabFragment picks the builder, makes sure an arguments bundle exists, then adds
 * tab_index, so the tab_name set for matches and invitations stays alongside it. Each call returns
 * a new instance.
 */
package app.home.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment
import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.DrameVioContainerFragment
import com.zalvara.android.tracking.metadata.TAB

object MainTabFragmentFactory {

    fun createTabFragment(tabPanel: Int, tabNavSelected: Int, shouldShowChatUpgradeStoppage: Boolean): Fragment {
        // Indexes 0 to 4 give menu, matches, invitations, chat and premium; any other value, such
        // as -1 or 5, also gives the matches tab.
        val fragment = when (tabNavSelected) {
            0 -> createMenuTab()
            1 -> createMatchesTab()
            2 -> createInvitationsTab()
            3 -> createChatTab(shouldShowChatUpgradeStoppage)
            4 -> createPremiumTab()
            else -> createMatchesTab() // Default to matches tab
        }
        
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        // tab_index takes tabPanel, not tabNavSelected; for example createTabFragment(2, 1, false)
        // yields a matches fragment carrying tab_index 2.
        fragment.arguments?.putInt("tab_index", tabPanel)
        
        return fragment
    }
    
    private fun createMenuTab(): Fragment {
        return EpoxyMenuFragment()
    }
    
    private fun createMatchesTab(): Fragment {
        val fragment = ProfileListContainerFragment()
        val bundle = Bundle().apply {
            putString("tab_name", TAB.MATCHES.toString())
        }
        fragment.arguments = bundle
        return fragment
    }
    
    private fun createInvitationsTab(): Fragment {
        val fragment = ProfileListContainerFragment()
        val bundle = Bundle().apply {
            putString("tab_name", TAB.INVITATIONS.toString())
        }
        fragment.arguments = bundle
        return fragment
    }
    
    private fun createChatTab(shouldShowChatUpgradeStoppage: Boolean): Fragment {
        return if (shouldShowChatUpgradeStoppage) {
            ChatUpgradeStoppageFragment.newInstance(false)
        } else {
            ChatScreenContainerFragment()
        }
    }
    
    private fun createPremiumTab(): Fragment {
        return DrameVioContainerFragment()
    }
}
