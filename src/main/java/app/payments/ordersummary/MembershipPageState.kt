package app.payments.ordersummary

import com.zalvara.payments.data.api.model.OfferDetails
import com.zalvara.payments.data.api.model.ProductItem

/**
 * Each variant carries the data for one page state. LoadingState and EmptyState are plain classes,
 * so two instances are never equal.
 */
sealed interface MembershipPageState {
    class LoadingState: MembershipPageState

    class EmptyState: MembershipPageState

    data class BannerAndOfferInfo(val themeColor: String, val bannerImage: String, val offerDetails: OfferDetails)
        : MembershipPageState

    data class MembershipProducts(val themeColor: String, val list: List<ProductItem>, val personalisedPlansList: List<ProductItem>)
        : MembershipPageState

    data class MatchesGuarantee(val refundTooltip: String, val layerColor: String): MembershipPageState

    data class SelectMembershipProduct(val startingPrice: String, val list: List<ProductItem>)
        : MembershipPageState

    data class SelectMembershipDiscountProduct(val startingPrice: String, val list: List<ProductItem>)
        : MembershipPageState

    /**
     * customerSupportPhone may be null. isSelected defaults to false, so each FAQ starts
     * unselected.
     */
    data class FaqDetails(val showNeedHelpSection: Boolean, val customerSupportPhone: String?, val tooltip: String, val faq: List<Faq>)
        : MembershipPageState {
            data class Faq(val header: String, val desc: String, val isSelected: Boolean = false)
        }

    /** The VIP plan's row of the plans list (VipPlanDelegate): it carries no data, its row offers a consultation. */
    class VipPlanDelegateData : MembershipPageState

    /** The plans list's continue button (ContinueButtonDelegate), which opens the order summary. */
    class ContinueButtonDelegateData : MembershipPageState
}
