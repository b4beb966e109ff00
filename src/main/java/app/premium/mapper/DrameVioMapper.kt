/*
 * Turns a network Data response into the DrameVioData model used by the premium bottom-nav
 * screens. Two derived checks drive the mapping: the PTP check picks between a mostly empty result
 * and a full one, and the membership check feeds the membership field and the auto-open flag. Only
 * the full path calls the injected GetHeaderOfferDetails use case, passing the parsed server time
 * and offer list, and keeps only the details of its result.
 */
package app.premium.mapper

import app.premium.usecase.GetHeaderOfferDetails
import app.premium.usecase.HeaderOfferDetailsRequest
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Data
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo

class DrameVioMapper(private val getHeaderOfferDetails: GetHeaderOfferDetails) {

    /**
     * True only for status_code 303 with ptp_applicable set to true; any other code, or a null
     * flag, yields false, so the trailing !! never meets null.
     */
    private fun isPtpApplicable(data: Data) : Boolean {
        return (if (data.status_code == 303 && data.ptp_applicable != null) data.ptp_applicable else false)!!
    }

    /**
     * Null counts as neither true nor false here. Example: showOrderSummary null and isVip null
     * gives VIP; showOrderSummary false and isVip false gives Silver; showOrderSummary true gives
     * Other whatever isVip holds.
     */
    private fun toMembershipType(data: Data) : MembershipType {
        if (data.showOrderSummary != true && data.isVip != false) {
            return MembershipType.VIP
        } else if (data.showOrderSummary != true) {
            return MembershipType.Silver
        }
        return MembershipType.Other
    }


    fun toDrameVioData(data: Data): DrameVioData {
       // The PTP path fills every other field with fixed defaults and skips both the header offer
       // lookup and the response's userType.
       if(isPtpApplicable(data)) {
           return DrameVioData(
                   isPtpApplicable = true,
                   memberShipType = toMembershipType(data),
                   userType = null,
                   bannerDetails = emptyList(),
                   fgImage = "",
                   contacts = Contacts(0, 0),
                   isVipRenewalRequested = false,
                   membershipInfo = MembershipInfo(),
                   futureMembershipInfo = emptyList(),
                   sequence = emptyList(),
                   trackParams = null,
                   refundTooltip = "",
                   isZalvaraCareDefault = false,
                   headerOfferDetails = null,
                   shouldAutoOpenOrderSummary = false)
       }
        // Here isPtpApplicable re-evaluates to false, since the true case returned above. Null
        // fields fall back to empty lists, empty strings, false or zero-count contacts. A
        // current_time that is null or not a whole number becomes server time 0. Auto-open
        // defaults to true when the response omits it, but is false for Silver.
        return DrameVioData(
                isPtpApplicable = isPtpApplicable(data),
                userType = UserType.fromValue(data.userType),
                memberShipType = toMembershipType(data),
                bannerDetails = data.bannerDetails?: emptyList(),
                contacts = data.contacts?: Contacts(0, 0),
                fgImage = data.fgImage?: "",
                isVipRenewalRequested = data.isVipRenewalRequested?: false,
                membershipInfo = data.membershipInfo ?: MembershipInfo(),
                futureMembershipInfo = data.futureMembershipInfo?: emptyList(),
                sequence = data.sequence?: emptyList(),
                trackParams = data.trackParams,
                refundTooltip = data.refundTooltip?: "",
                isZalvaraCareDefault = data.isZalvaraCareDefault?: false,
                headerOfferDetails = getHeaderOfferDetails.execute(
                        HeaderOfferDetailsRequest(
                                serverTime = data.current_time?.toIntOrNull()
                                        ?: 0,
                                offerDetailsList = data.offer_details
                        )
                ).details,
                shouldAutoOpenOrderSummary = (data.auto_open_order_summary ?: true) && toMembershipType(data) != MembershipType.Silver
        )

    }



}
