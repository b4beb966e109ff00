/*
 * Carries a member's user type, membership type, days left, VIP-renewal flag and a
 * future-membership flag that defaults to false.
 */
package app.membership.status

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

data class MembershipStatusData(
    val userType: UserType,
    val daysLeft: Int,
    val membershipType: MembershipType,
    val isVipRenewalRequested: Boolean,
    val isFutureMembership: Boolean = false,
)
