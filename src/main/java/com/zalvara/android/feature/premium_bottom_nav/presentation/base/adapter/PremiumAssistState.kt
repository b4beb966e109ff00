package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/**
 * The premium-assist row of the premium tab: who the member is and the support number to dial.
 */
data class PremiumAssistState(
    val userType: UserType?,
    val showDottedLine: Boolean,
    val membershipType: MembershipType,
    val supportPhoneNumber: String
) : DrameVioDisplayableItem(PREMIUM_ASSIST)
