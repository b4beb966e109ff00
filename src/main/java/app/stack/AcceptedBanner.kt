/*
 * A list item that shows an accepted connection for one profile, with its icon, a masked phone
 * number and offer details. Its identity is uniqueId alone.
 */
package app.stack

import app.icons.ProfileIcon
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import items.DisplayableItem

/**
 * Because equals and hashCode are overridden, the data-class copies still compare by uniqueId
 * only.
 */
data class AcceptedBanner(
    val uniqueId: Int,
    val profileId: ProfileId,
    val profileIcon: ProfileIcon,
    val maskedPhoneNumber: String,
    val isRenew: Boolean,
    val offerType: String,
    val offerValue: Int
) : DisplayableItem {

    // Banners are equal when their uniqueId matches
    override fun equals(other: Any?): Boolean {
        return other is AcceptedBanner && uniqueId == other.uniqueId
    }

    /**
     * Returns uniqueId so that banners which are equal also hash equally.
     */
    override fun hashCode(): Int = uniqueId
}
