/*
 * Builds the ordered list of tab descriptors shown under a top-level TAB. Each descriptor pairs a
 * fragment-creating function reference with a title, a fragment tag, profile types and an optional
 * metadata bundle, so a fragment is built only when its creator is invoked. The matches list is
 * fixed. The invitations list depends on two injected experiment buckets, a gate, the stored
 * premium status and a renew-membership preference, all read when getTabItems is called. Other
 * tabs get an empty list.
 */
package app.matches.list

import android.os.Bundle
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import androidx.fragment.app.Fragment
import app.inbox.mapping.ExperimentBucketGate
import app.profile.tabs.ProfileTypeNameMapper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvancedSearchFragment
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabsFragment
import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2TabsContainerFragment
import com.zalvara.android.feature.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.feature.inbox.request.RequestInboxFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Both ExperimentBucket values are fixed at injection. Phase 1 chooses the invitations layout, and
 * phase 2 is read only by the received tab of the bucket-B layout, so it has no effect unless
 * phase 1 is B.
 */
class InboxTabsFactory @javax.inject.Inject constructor(
    private val titleMapper: ProfileTypeNameMapper,
    private val prefs: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil,
    private val newInvitationNotificationRedirectionCase: ExperimentBucketGate,
    private val inboxEndStatePhase1: ExperimentBucket,
    private val inboxEndStatePhase2: ExperimentBucket
) {

    /**
     * A new list and new descriptors are built on every call, so titles and the premium check
     * reflect current mapper and preference values. WHATS_NEW and any TAB not listed here return
     * an empty list.
     */
    fun getTabItems(tab: TAB): List<ProfileListTab> = when (tab) {
        TAB.WHATS_NEW -> {
            listOf()
        }

        // These are eight tabs in display order. Search, More Matches and Recently Viewed use
        // fixed text, and the last two carry three secondary profile types instead of one
        // profileType. The rest use the mapped subtitle for both title and fragment tag, so a
        // change in the mapper's text also changes the tag.
        TAB.MATCHES -> {
            listOf(
                ProfileListTab(::createAdvancedSearchFragment, titleToShow = "Search", fragmentTag = "Search"),
                ProfileListTab(
                    ::createMatchesFragment,
                    profileType = ProfileTypeConstants.recently_joined,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.recently_joined),
                    fragmentTag = titleMapper.getSubtitle(ProfileTypeConstants.recently_joined)
                ),
                ProfileListTab(
                    ::createDrRedesignFragment,
                    profileType = ProfileTypeConstants.daily_recommendations,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.daily_recommendations),
                    fragmentTag = titleMapper.getSubtitle(ProfileTypeConstants.daily_recommendations),
                    metaDataBundle = Bundle()
                ),
                ProfileListTab(
                    ::createMatchesSwitcherFragment,
                    profileType = ProfileTypeConstants.matches,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.matches),
                    fragmentTag = titleMapper.getSubtitle(ProfileTypeConstants.matches),
                ),

                ProfileListTab(
                    ::createNearMeFragment,
                    profileType = ProfileTypeConstants.near_me,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.near_me),
                    fragmentTag = titleMapper.getSubtitle(ProfileTypeConstants.near_me),
                ),
                ProfileListTab(
                    ::createMoreMatchesFragment,
                    secondaryProfileTypes = listOf(
                        ProfileTypeConstants.recent_visitors,
                        ProfileTypeConstants.broader,
                        ProfileTypeConstants.reverse
                    ),
                    titleToShow = "More Matches",
                    fragmentTag = "More Matches"
                ),
                ProfileListTab(
                    ::createShortlistedFragment,
                    profileType = ProfileTypeConstants.shortlisted,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.shortlisted),
                    fragmentTag = titleMapper.getSubtitle(ProfileTypeConstants.shortlisted),
                ),

                ProfileListTab(
                    ::createRecentlyViewedFragment,
                    secondaryProfileTypes = listOf(
                        ProfileTypeConstants.recently_viewed,
                        ProfileTypeConstants.ignored,
                        ProfileTypeConstants.blocked,
                    ),
                    titleToShow = "Recently Viewed",
                    fragmentTag = "Recently Viewed"
                ),
            )
        }

        TAB.INVITATIONS -> {
            buildInboxTabs()
        }

        else -> {
            listOf()
        }
    }

    /**
     * Some creators return the same fragment class: recently viewed and more matches both give
     * MoreMatchesFragment, while shortlisted and recently joined both give MatchesFragment2. Those
     * tabs differ by the profile types and titles their descriptors carry.
     */
    private fun createRecentlyViewedFragment() = MoreMatchesFragment()
    private fun createShortlistedFragment() = MatchesFragment2()
    private fun createMoreMatchesFragment() = MoreMatchesFragment()
    private fun createNearMeFragment() = NearMeMatchesFragment()
    private fun createMatchesSwitcherFragment() = MatchesSwitcherFragment()
    private fun createDrRedesignFragment() = DRRedesignFragment()
    private fun createMatchesFragment() = MatchesFragment2()
    private fun createAdvancedSearchFragment() = AdvancedSearchFragment()

    // ///////////////////////////////////////////////////////////////INBOX LEVEL1/////////////////////////////////////////////////////////////////////////////

    private fun buildInboxTabs(): List<ProfileListTab> = when (inboxEndStatePhase1) {
        // Only bucket B selects the premium layout; every other bucket value falls through to the
        // default layout.
        ExperimentBucket.B -> {
            buildPremiumInboxTabs()
        }
        else -> {
            buildDefaultInboxTabs()
        }
    }
    /**
     * The premium layout is received, accepted, sent, an optional contacts tab and more, so four
     * or five tabs. The contacts entry is null unless its condition holds, and filterNotNull drops
     * it, so later positions shift; for example, more is index 3 without contacts and index 4 with
     * it.
     */
    private fun buildPremiumInboxTabs(): List<ProfileListTab> {
        // This is an exact match against "true" with the literal on the left, so a null status or
        // any other text, such as "TRUE", counts as not premium.
        val isPremium = "true" == prefs.memberInfo.premiumStatus
        val renewMembership: Boolean = preferenceUtil.getBooleanPreference("is_renew_membership")
        // Unlike the default layout, the sent tab's title here is requested with
        // ExperimentBucket.B as an extra argument to getSubtitle.
        return listOf(
            // received
            ProfileListTab(
                ::createReceivedTabFragment,
                secondaryProfileTypes = listOf(ProfileTypeConstants.received_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.received_inbox),
                fragmentTag = "RECEIVED",
                metaDataBundle = Bundle()
            ),

            // accepted
            ProfileListTab(
                ::createAcceptedTabFragment,
                secondaryProfileTypes = listOf(ProfileTypeConstants.accepted_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.accepted_inbox),
                fragmentTag = "ACCEPTED"
            ),

            // sent
            ProfileListTab(
                ::createSentTabFragment,
                secondaryProfileTypes = listOf(ProfileTypeConstants.sent_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.sent_inbox, ExperimentBucket.B),
                showCount = false,
                fragmentTag = "SENT",
                metaDataBundle = Bundle().apply {
                    // The sticky-header key set to "appbar" is also given to the sent and deleted
                    // tabs of the default layout.
                    putString("inbox_enable_stickey_headers", "appbar")
                }
            ),
            // contacts
            when {
                // Either flag is enough; for example, a non-premium member with the renew flag
                // still gets the contacts tab.
                isPremium || renewMembership -> ProfileListTab(
                    fragmentCreator = ::createContactsPhoneBookFragment,
                    profileType = ProfileTypeConstants.inbox_phone_book,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.inbox_phone_book),
                    showCount = false,
                    fragmentTag = "CONTACTS"
                )
                else -> null
            },
            // more
            ProfileListTab(
                fragmentCreator = ::createMoreFragment,
                profileType = ProfileTypeConstants.more_inbox,
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.more_inbox),
                showCount = false,
                fragmentTag = "MORE",
                metaDataBundle = Bundle()
            )
        ).filterNotNull()
    }

    /**
     * The received tab's fragment is chosen by the phase 2 bucket each time this creator runs, not
     * when the list is built.
     */
    private fun createReceivedTabFragment(): Fragment = createReceivedContainerFragment()
    /**
     * The sent, accepted and deleted tabs share one listing fragment class, told apart only by the
     * INBOX_SCREEN name in its arguments.
     */
    private fun createSentTabFragment() = newMultiInboxListing(INBOX_SCREEN.SENT)
    private fun createAcceptedTabFragment() = newMultiInboxListing(INBOX_SCREEN.ACCEPTED)
    private fun createSentInboxFragment() = newMultiInboxListing(INBOX_SCREEN.SENT)
    private fun createAcceptedInboxFragment() = newMultiInboxListing(INBOX_SCREEN.ACCEPTED)
    /**
     * Both switcher creators return SwitcherListingStackFragment.newInstance();
     * buildDefaultInboxTabs picks which reference to use from the redirection gate.
     */
    private fun createReceivedSwitcherFragment() = SwitcherListingStackFragment.newInstance()
    private fun createReceivedSwitcherFragmentAlt() = SwitcherListingStackFragment.newInstance()
    private fun createDeletedInboxFragment() = newMultiInboxListing(INBOX_SCREEN.DELETED)
    private fun createRequestsFragment() = RequestInboxFragment()
    private fun createPhoneBookFragment() = PhoneBookFragment()

    // ///////////////////////////////////////////////////////////////INBOX LEVEL2/////////////////////////////////////////////////////////////////////////////

    private fun createReceivedContainerFragment(): Fragment = when(
        inboxEndStatePhase2
    ) {
        // Bucket B gives the level-2 received tabs container, and every other value gives the
        // switcher listing stack.
        ExperimentBucket.B -> {
            InboxReceivedL2TabsContainerFragment.newInstance()
        }
        else -> {
            SwitcherListingStackFragment.newInstance()
        }
    }

    /**
     * The premium layout's more tab opens the level-2 inbox tabs fragment, and its contacts tab
     * uses PhoneBookFragment, as the default layout does.
     */
    private fun createMoreFragment() = InboxMoreL2TabsFragment.create()
    private fun createContactsPhoneBookFragment() = PhoneBookFragment()

    /**
     * The default layout is received, accepted, sent, optional contacts, requests and deleted, so
     * five or six tabs. Contacts follows the same premium-or-renew rule and null removal as the
     * premium layout.
     */
    private fun buildDefaultInboxTabs(): List<ProfileListTab> {
        val isPremium = "true" == prefs.memberInfo.premiumStatus
        val renewMembership: Boolean = preferenceUtil.getBooleanPreference("is_renew_membership")

        // The received creator reference is chosen from isBucketBActive once, while this list is
        // built; the gate is not read again when the fragment is later created.
        return listOf(
            ProfileListTab(
                if (newInvitationNotificationRedirectionCase.isBucketBActive) {
                    ::createReceivedSwitcherFragment
                } else {
                    ::createReceivedSwitcherFragmentAlt
                },
                secondaryProfileTypes = listOf(ProfileTypeConstants.received_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.received_inbox),
                fragmentTag = "RECEIVED",
                metaDataBundle = Bundle()
            ),
            ProfileListTab(
                ::createAcceptedInboxFragment,
                secondaryProfileTypes = listOf(ProfileTypeConstants.accepted_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.accepted_inbox),
                fragmentTag = "ACCEPTED"
            ),
            ProfileListTab(
                ::createSentInboxFragment,
                secondaryProfileTypes = listOf(ProfileTypeConstants.sent_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.sent_inbox),
                showCount = false,
                fragmentTag = "SENT",
                metaDataBundle = Bundle().apply {
                    putString("inbox_enable_stickey_headers", "appbar")
                }
            ),
            // contacts
            when {
                // With neither premium status nor the renew flag, this entry is null and requests
                // moves up to index 3.
                isPremium || renewMembership -> ProfileListTab(
                    fragmentCreator = ::createPhoneBookFragment,
                    profileType = ProfileTypeConstants.inbox_phone_book,
                    titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.inbox_phone_book),
                    showCount = false,
                    fragmentTag = "CONTACTS"
                )

                else -> null
            },
            // requests
            ProfileListTab(
                fragmentCreator = ::createRequestsFragment,
                profileType = ProfileTypeConstants.request_inbox,
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.request_inbox),
                showCount = false,
                fragmentTag = "REQUESTS",
                metaDataBundle = Bundle().apply {
                    // This stores the enum ordinal, so reordering the PANEL_ITEMS constants
                    // changes the value the requests fragment receives; for example, if REQUEST is
                    // declared third, the stored int is 2.
                    putInt("source", AppConstants.PANEL_ITEMS.REQUEST.ordinal)
                }
            ),
            // deleted
            ProfileListTab(
                ::createDeletedInboxFragment,
                secondaryProfileTypes = listOf(ProfileTypeConstants.deleted_inbox),
                titleToShow = titleMapper.getSubtitle(ProfileTypeConstants.deleted_inbox),
                showCount = false,
                fragmentTag = "DELETED",
                metaDataBundle = Bundle().apply {
                    // This is the same sticky-header pair as the sent tab.
                    putString("inbox_enable_stickey_headers", "appbar")
                }
            )
        ).filterNotNull()
    }

    /**
     * A new instance per call, so no two tabs share a fragment; "inbox_screen" names its tab, which the
     * listing requires.
     */
    private fun newMultiInboxListing(screen: INBOX_SCREEN) = MultiInboxListingFragmentV2().apply {
        // screen.name stores the constant's name, so renaming an INBOX_SCREEN constant changes the
        // argument text the listing reads.
        arguments = Bundle().apply { putString("inbox_screen", screen.name) }
    }
}
