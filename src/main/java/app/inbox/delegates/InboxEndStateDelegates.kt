/*
 * Builds the end-state row for received and sent listings, whose title says which group of
 * profiles has been viewed in full and whose button returns to the default listing. The title is
 * chosen from the item's profile type, while request or connect wording depends on whether l2Tabs
 * is present. The member's gender is fixed when the delegate is created and only supplies a
 * pronoun for some of the sent and deleted titles.
 */
package app.inbox.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R
import app.databinding.ItemInboxEndStateBinding
import items.DisplayableItem

/**
 * All three arguments are captured once per delegate, so a change of gender or tabs needs a new
 * delegate.
 */
fun createEndStateDelegate(
    memberGender: GenderEnum,
    l2Tabs: InboxReceivedL2Tabs?,
    loadDefaultListing: () -> Unit
): AdapterDelegate<List<DisplayableItem>> {
    // Matches ReceivedItem entries; item.detail.profileType drives the title chosen below.
    return adapterDelegateLayoutContainer<ReceivedItem, DisplayableItem>(
        R.layout.layout_end_of_refine_list_inbox
    ) {
        val binding = ItemInboxEndStateBinding.bind(itemView)

        // Pronoun for the other profile, opposite to the member's own gender
        val pronoun by lazy {
            // Any gender other than MALE yields Him, and lazy evaluates this at most once per view
            // holder.
            if (memberGender == GenderEnum.MALE) "Her" else "Him"
        }

        bind {

            // These five titles are resolved on every bind, even when the profile type uses none
            // of them. A null l2Tabs gives request wording; otherwise the connect string is used,
            // with the request string as the elvis fallback.
            val premiumEndStateString = if (l2Tabs == null) {
                getString(R.string.viewed_all_requests_from_premium_members)
            } else {
                getString(R.string.viewed_all_connects_from_premium_members)
                    ?: getString(R.string.viewed_all_requests_from_premium_members)
            }
            val onlineEndStateString = if (l2Tabs == null) {
                getString(R.string.viewed_all_requests_from_online_members)
            } else {
                getString(R.string.viewed_all_connects_from_online_members)
                    ?: getString(R.string.viewed_all_requests_from_online_members)
            }
            val phoneVerifiedEndStateString = if (l2Tabs == null) {
                getString(R.string.viewed_all_requests_from_phone_verified_members)
            } else {
                getString(R.string.viewed_all_connects_from_phone_verified_members)
                    ?: getString(R.string.viewed_all_requests_from_phone_verified_members)
            }
            val photoEndStateString = if (l2Tabs == null) {
                getString(R.string.viewed_all_requests_from_with_photos_members)
            } else {
                getString(R.string.viewed_all_connects_from_with_photos_members)
                    ?: getString(R.string.viewed_all_requests_from_with_photos_members)
            }

            val relevantEndStateString = if (l2Tabs == null) {
                getString(R.string.viewed_all_most_relevant_requests)
            } else {
                getString(R.string.viewed_all_most_relevant_connects)
                    ?: getString(R.string.viewed_all_most_relevant_requests)
            }

            // Example: received_online with a non-null l2Tabs shows the online connects text, and
            // with a null l2Tabs the online requests text. Super-connect, filtered-out and deleted
            // types ignore l2Tabs, and any unlisted type blanks the title.
            binding.mTitleView.text = when (item.detail.profileType) {
                ProfileTypeConstants.received_super_connect ->
                    getString(R.string.viewed_all_requests_from_super_connects)

                ProfileTypeConstants.received_premium -> premiumEndStateString

                ProfileTypeConstants.received_filtered_out -> getString(R.string.viewed_all_requests_from_filtered_out_members)

                ProfileTypeConstants.received_matching -> relevantEndStateString

                ProfileTypeConstants.received_online -> onlineEndStateString

                ProfileTypeConstants.received_phone_verified -> phoneVerifiedEndStateString

                ProfileTypeConstants.received_with_photo -> photoEndStateString

                // The pronoun fills the string's format argument, so a male member sees Her here.
                ProfileTypeConstants.sent_viewed_by_profile ->
                    getString(R.string.viewed_all_viewed_by_him_her_requests, pronoun)

                ProfileTypeConstants.sent_unviewed_by_profile ->
                    getString(R.string.viewed_all_not_viewed_by_him_her_requests, pronoun)

                ProfileTypeConstants.deleted_by_member -> getString(R.string.viewed_all_deleted_by_me_requests)

                ProfileTypeConstants.deleted_by_profile ->
                    getString(R.string.viewed_all_deleted_by_him_her_requests, pronoun)

                ProfileTypeConstants.deleted -> getString(R.string.viewed_all_deleted_requests)


                else -> ""
            }

            // The subtitle and the button below follow the same l2Tabs rule as the titles.
            binding.mRemainingText.text = if (l2Tabs == null) {
                getString(R.string.check_out_remaining_requests)
            } else {
                getString(R.string.check_out_remaining_connects)
                    ?: getString(R.string.check_out_remaining_requests)
            }

            binding.mSeeAllButton.text = if (l2Tabs == null) {
                getString(R.string.see_all_requests)
            } else {
                getString(R.string.see_all_connects)
                    ?: getString(R.string.see_all_requests)
            }

            // The listener is reset on each bind, and a tap asks the host to reload the default
            // listing.
            binding.mSeeAllButton.setOnClickListener {
                loadDefaultListing()
            }
        }
    }
}
