package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.BannerDetail
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.FutureMembershipInfo
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.TrackParams
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import kotlinx.parcelize.Parcelize

/**
 * What the premium tab shows, built from the premium page's API response (DrameVioMapper); the
 * add-on products are filled in later by the repository (copy(products = ...)). Passed to the
 * tab's child fragments as a parcelable argument.
 */
@Parcelize
data class DrameVioData(
    val isPtpApplicable: Boolean,
    val memberShipType: MembershipType,
    val userType: UserType?,
    val bannerDetails: List<BannerDetail>,
    val fgImage: String,
    val contacts: Contacts,
    val isVipRenewalRequested: Boolean,
    val membershipInfo: MembershipInfo,
    val futureMembershipInfo: List<FutureMembershipInfo>,
    val sequence: List<String>,
    val trackParams: TrackParams?,
    val refundTooltip: String,
    val isZalvaraCareDefault: Boolean,
    val headerOfferDetails: HeaderOfferDetails?,
    val shouldAutoOpenOrderSummary: Boolean,
    val products: AddonsProducts? = null,
    val showLoading: Boolean = false
) : Parcelable {

    /** The membership type under the name the tab's mappers and screens read. */
    val membershipType: MembershipType
        get() = memberShipType

    /** The current plan under the name the tab's mappers and screens read. */
    val membershipData: MembershipInfo
        get() = membershipInfo

    /** The add-on products once the repository has loaded them, else null. */
    val addonsProducts: AddonsProducts?
        get() = products

    /** The header's foreground image URL; empty when there is none. */
    val headerImage: String
        get() = fgImage

    val autoOpenOrderSummary: Boolean
        get() = shouldAutoOpenOrderSummary

    /**
     * What the order summary sheet shows for this plan, opened from the premium tab with
     * [paymentReferral].
     */
    fun mapToOrderSummaryScreenData(paymentReferral: String, isOpenedAutomatically: Boolean): OrderSummaryScreenData =
        OrderSummaryScreenData(
            productData = ProductData.map(this),
            addonsProducts = addonsProducts,
            sourceScreenType = SourceScreenType.DrameVio,
            paymentReferral = paymentReferral,
            isOpenedAutomatically = isOpenedAutomatically,
            offerDetails = headerOfferDetails
        )
}
