/*
 * Builds an adapter delegate for EmptyRefineCaseData rows that tells the member no requests match
 * the item's profile type. On each bind it paints the root white and picks a fixed message from
 * that type. Some messages fill in a pronoun for the other profile. It also wires the button to
 * the caller's loadDefaultListing.
 */
package app.inbox.delegates

import androidx.core.content.ContextCompat
import app.databinding.EmptyRefineBinding
import displayable.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R

fun createRefineEmptyDelegate(
    memberGender: GenderEnum,
    loadDefaultListing: () -> Unit
) = adapterDelegateLayoutContainer<EmptyRefineCaseData, DisplayableItem>(R.layout.layout_stack_refine_empty_filter) {
    val binding = EmptyRefineBinding.bind(itemView)
    // Pronoun for the other profile, opposite to the member's own gender
    val gender by lazy { if (memberGender == GenderEnum.MALE) "Her" else "Him" }
    bind {
        binding.apply {
            // Set on every bind, so a recycled view is white whatever state it had before.
            root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            // Types not listed fall to else and leave the text empty. The lazy pronoun is resolved
            // only once per view holder, when one of the three messages using it is first shown.
            txt.text = when (item.profileTypeConstant) {
                ProfileTypeConstants.received_with_photo -> "You do not have any Requests\nfrom Members with Photos."
                ProfileTypeConstants.received_phone_verified -> "You do not have any Requests\nfrom Phone verified Members."
                ProfileTypeConstants.received_online -> "You do not have any Requests\nfrom Members online now."
                ProfileTypeConstants.received_matching -> "You do not have any Requests\nMatching your Preferences."
                ProfileTypeConstants.received_filtered_out -> "You do not have any Requests\nfrom Filtered Out Members."
                ProfileTypeConstants.received_premium -> "You do not have any Requests\nfrom Premium Members."
                ProfileTypeConstants.deleted -> "You do not have any Deleted\nRequests."
                ProfileTypeConstants.deleted_by_member -> "You do not have any Requests\nDeclined/Cancelled by You."
                // For a MALE member this reads "...Declined/Cancelled by Her."; every other gender
                // value gets "Him".
                ProfileTypeConstants.deleted_by_profile -> "You do not have any Requests\nDeclined/Cancelled by $gender."
                ProfileTypeConstants.sent_viewed_by_profile -> "You do not have any Requests\nViewed by $gender."
                ProfileTypeConstants.sent_unviewed_by_profile -> "You do not have any Requests\nNot Viewed by $gender."
                ProfileTypeConstants.received_super_connect -> "You do not have any Super Connect requests.\nCheck back soon!"
                else -> ""
            }

            // Set on each bind; loadDefaultListing is captured when the delegate is built and does
            // not depend on the bound item.
            btn.setOnClickListener {
                loadDefaultListing()
            }
        }


    }

}
