package app.payment.model

import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import displayable.DisplayableItem

/**
 * Unlike PlanSelectionState, this exposes isZalvaraCareDefault and adds a discount type and
 * personalised plans.
 */
class UpgradePlanState(
    val upgradePlanList: List<Premium_memberships>,
    val currency: String,
    val layer_color: String?,
    val isZalvaraCareDefault: Boolean?,
    val refundTooltip: String?,
    val discountType: String,
    val personalisedPlansList: List<Premium_memberships>
) : DisplayableItem
