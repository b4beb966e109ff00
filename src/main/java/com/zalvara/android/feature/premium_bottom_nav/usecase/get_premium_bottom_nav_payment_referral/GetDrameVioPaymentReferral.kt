/*
 * Builds a payment referral string from a RequestDTO by starting with a fixed prefix and appending
 * one suffix per field in a fixed order: user type, membership type, addon flag, CTA button, then
 * auto-open flag. Each private helper maps one field to its suffix or to an empty string, so a
 * null or unmatched value simply leaves out that segment.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import javax.inject.Inject

class GetDrameVioPaymentReferral @Inject constructor() : IGetDrameVioPaymentReferral {

    private fun appendUserType(userType: UserType?): String {
        // A null user type, or any value not listed here, falls to else and adds no segment.
        return when (userType) {
            UserType.FREE -> "_free"
            UserType.PREMIUM -> "_premium"
            UserType.LAPSED -> "_lapsed"
            UserType.ABOUT_TO_LAPSE -> "_about_to_lapse"

            else -> ""
        }
    }

    private fun appendMembershipType(membershipType: MembershipType?): String {
        return when (membershipType) {
            MembershipType.Silver -> "_silver"
            MembershipType.VIP -> "_vip"
            else -> ""
        }
    }

    private fun appendIsFromAddon(isFromAddon: Boolean): String {
        return if (isFromAddon) "_addons" else ""
    }

    private fun appendCTAName(cta: DrameVioCTA?): String {
        return when (cta) {
            DrameVioCTA.Renew -> "_renew"
            DrameVioCTA.ViewPlans -> "_view_plans"
            DrameVioCTA.PayNow -> "_pay_now"
            DrameVioCTA.Continue -> "_continue"

            else -> ""
        }
    }

    private fun appendIsOpenedAutomatically(openedAutomatically: Boolean): String {
        return if (openedAutomatically) "_auto_open" else ""
    }

    /**
     * Example: PREMIUM, VIP, no addon, Renew and auto-opened give
     * app_premium_bottom_nav_premium_vip_renew_auto_open, while a request with only FREE gives
     * app_premium_bottom_nav_free.
     */
    override fun invoke(requestDTO: RequestDTO): String {
        var referral = "app_premium_bottom_nav"

        referral += appendUserType(requestDTO.userType)

        referral += appendMembershipType(requestDTO.membershipType)

        referral+= appendIsFromAddon(requestDTO.isFromAddon)

        referral+=appendCTAName(requestDTO.button)

        referral+=appendIsOpenedAutomatically(requestDTO.isOpenedAutomatically)

        return referral
    }

}
