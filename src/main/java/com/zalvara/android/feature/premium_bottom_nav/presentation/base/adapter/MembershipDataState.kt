package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData

/**
 * The membership card of the premium tab: the plan, its validity and what the member may do next
 * (renew, upgrade, wait for a requested VIP renewal).
 */
data class MembershipDataState(
    val productData: ProductData,
    val isVipAboutToLapseAndIsRenewalRequested: Boolean,
    val isEnableAboutToLapseRenewal: Boolean,
    val isVipAlaCarteUpgrade: Boolean,
    val isVipAlaLapseGrace: Boolean,
    val validFrom: String,
    val validTill: String,
    val renewalDays: Int,
    val isLapsedUser: Boolean,
    val isAboutToLapseWithDiscount: Boolean,
    val isOtherMembership: Boolean,
    val userType: UserType?,
    val membershipType: MembershipType,
    val showLoading: Boolean,
    val isVipMembership: Boolean
) : DrameVioDisplayableItem(MEMBERSHIP_DATA)
