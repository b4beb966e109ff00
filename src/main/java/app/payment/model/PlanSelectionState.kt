/*
 * Bundles memberships, currency and optional display strings into one DisplayableItem.
 */
package app.payment.model

import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import displayable.DisplayableItem

/**
 * isZalvaraCareDefault is private, so no code outside this class reads it.
 */
class PlanSelectionState(
    val selectPlanList: List<Premium_memberships>,
    val currency: String,
    val layer_color: String?,
    private val isZalvaraCareDefault: Boolean?,
    val refundTooltip: String?
) : DisplayableItem
