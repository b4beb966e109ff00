/*
 * Carries the inputs for the payment referral builder; only userType has to be passed, and it may
 * still be null.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

/**
 * The defaults add no referral segments.
 */
data class RequestDTO(
    val userType: UserType?,
    val membershipType: MembershipType? = null,
    val button: DrameVioCTA? = null,
    val isOpenedAutomatically: Boolean = false,
    val isFromAddon:Boolean = false
)
