/*
 * Holds a future membership's plan name, text validity dates and duration as one adapter item
 * under the FUTURE_MEMBERSHIP_INFO key.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/**
 * Internal, so only code in this module can build it.
 */
internal data class FutureMembershipDataState(
    val planName: String,
    val validFrom: String,
    val validTill: String,
    val duration: Int,
    val userType: UserType?,
    val membershipType:MembershipType
): DrameVioDisplayableItem(FUTURE_MEMBERSHIP_INFO)
