/*
 * Turns a DrameVioData snapshot into a MembershipDataState of display flags. The flags come from
 * combining userType, membershipType and isVipRenewalRequested. The validity dates and renewal
 * days are passed through from membershipData. The mapper returns null when
 * membershipData.isNull() holds, so callers must handle a missing state.
 */
package app.premium.membership

import app.placeholders.StringUtils
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState

class DefaultMembershipStateMapper : MembershipStateMapper {

    override fun map(drameVioData: DrameVioData): MembershipDataState? {
        if (drameVioData.membershipData.isNull()) return null

        val productData: ProductData = ProductData.map(drameVioData)
        // True only for a VIP member who is about to lapse and has requested renewal.
        val isVipAboutToLapseAndIsRenewalRequested =
            drameVioData.isVipRenewalRequested
                    && drameVioData.userType == UserType.ABOUT_TO_LAPSE
                    && drameVioData.membershipType == MembershipType.VIP

        // Ignores membership type, so it holds for any about-to-lapse user, VIP or Other, who has
        // not requested renewal.
        val isEnableAboutToLapseRenewal =
            drameVioData.userType == UserType.ABOUT_TO_LAPSE
                    && !drameVioData.isVipRenewalRequested

        // Does not check userType, so it is also true for a VIP with a renewal request who is
        // lapsed or of any other user type.
        val isVipAlaCarteUpgrade =
            drameVioData.isVipRenewalRequested
                    && drameVioData.membershipType == MembershipType.VIP

        // Same condition as isLapsedUser below, for any membership type.
        val isVipAlaLapseGrace =
            drameVioData.userType == UserType.LAPSED

        // The four flags are passed by position, so their order must match the constructor's
        // parameter order. isAboutToLapseWithDiscount also needs discountText to be non-null and
        // non-empty and membership to be Other.
        return MembershipDataState(
            productData = productData,
            isVipAboutToLapseAndIsRenewalRequested,
            isEnableAboutToLapseRenewal,
            isVipAlaCarteUpgrade,
            isVipAlaLapseGrace,
            validFrom = drameVioData.membershipData.validFrom,
            validTill = drameVioData.membershipData.validTill,
            renewalDays = drameVioData.membershipData.renewalDays,
            isLapsedUser = drameVioData.userType == UserType.LAPSED,
            isAboutToLapseWithDiscount = drameVioData.userType == UserType.ABOUT_TO_LAPSE
                    && !StringUtils.isNullOrEmpty(drameVioData.membershipData.discountText)
                    && drameVioData.membershipType == MembershipType.Other,
            isOtherMembership = drameVioData.membershipType == MembershipType.Other,
            userType = drameVioData.userType,
            membershipType = drameVioData.membershipType,
            showLoading = drameVioData.showLoading,
            isVipMembership = drameVioData.membershipType == MembershipType.VIP &&
                    drameVioData.userType == UserType.ABOUT_TO_LAPSE
        )
    }
}
