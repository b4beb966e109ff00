/*
 * Supplies the chat screen's pager with recent chats at position 0, active chats at 1 and meets at
 * every other position, with titles following the same positions. Each getItem call builds a fresh
 * fragment, and prepareFragment then adds source, tab_index and, for meets only, profile_type to
 * its arguments. The recent and active pages start from a copy of the screen's arguments rather
 * than the shared bundle. The meets title is chosen by the rebranding experiment bucket.
 */
package app.home.main

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R

class ConversationPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    arguments: Bundle?,
    private val zalvaraMeetRebrandingExperiment: ExperimentBucket
) : FragmentStatePagerAdapter(fm, 0) {

    /** The chat screen's arguments, handed on to the recent and active pages. */
    private val extras: Bundle? = arguments

    /**
     * Raising this without adding a branch would produce extra meets pages, since every position
     * other than 0 and 1 falls to the else branch.
     */
    override fun getCount(): Int = 3

    // Returns the fragment shown at the given page position
    override fun getItem(position: Int): Fragment {
        return when (position) {
            PANEL_POSITION_ACTIVE -> prepareFragment(
                AppConstants.PANEL_ITEMS.CHAT.ordinal,
                createActiveChatFragment(),
                AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal,
                null
            )

            PANEL_POSITION_RECENT -> prepareFragment(
                AppConstants.PANEL_ITEMS.CHAT.ordinal,
                createRecentChatFragment(),
                AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                null
            )

            else -> prepareFragment(
                AppConstants.PANEL_ITEMS.CHAT.ordinal,
                MeetsFragment(),
                AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal,
                ProfileTypeConstants.meets_history
            )
        }
    }

    /**
     * Each active and recent page gets its own copy of extras, so keys added by prepareFragment do
     * not leak into the shared bundle or other pages; with null extras the fragment starts with no
     * arguments.
     */
    private fun createActiveChatFragment(): Fragment = ActiveChatFragment().apply { arguments = extras?.let { Bundle(it) } }

    private fun createRecentChatFragment(): Fragment = RecentChatUpdatedFragment().apply { arguments = extras?.let { Bundle(it) } }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            PANEL_POSITION_ACTIVE -> context.getString(R.string.chat_topnav_active)
            PANEL_POSITION_RECENT -> context.getString(R.string.chat_topnav_recent)
            else -> {
                // Bucket A shows the meets title; B and any other bucket show the meet call title.
                if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) {
                    context.getString(R.string.meets)
                } else {
                    context.getString(R.string.meet_call_tab_title)
                }
            }
        }
    }

    private fun prepareFragment(
        source: Int,
        fragment: Fragment,
        tabFragmentIdx: Int,
        profileTypeConstants: ProfileTypeConstants?
    ): Fragment {
        // Existing arguments are kept, so source and tab_index overwrite any same-named keys
        // copied from extras.
        val args = fragment.arguments ?: Bundle()
        args.putInt("source", source)
        args.putInt("tab_index", tabFragmentIdx)
        profileTypeConstants?.let {
            args.putString("profile_type", it.toString())
        }
        fragment.arguments = args
        return fragment
    }

    companion object {
        private const val PANEL_POSITION_RECENT = 0
        private const val PANEL_POSITION_ACTIVE = 1
    }
}
