package com.zalvara.android.data.network.soa_api.payment

/**
 * One plan of the plans page, as the answer gives it: prices in the page's currency, the plan's
 * badges and its benefits. Property names are the JSON keys.
 */
data class Premium_memberships(
    val name: String,
    val product_code: String,
    val product_subtext: String?,
    val discount_code: String,
    val discount_text: String,
    val price: Int,
    val saleprice: Int,
    val pricepermonth: Int,
    val allow_discount: Boolean,
    val topseller: Boolean,
    val best_value: Boolean,
    val your_plan: Boolean,
    val default_selected: Boolean,
    val show_special_text: Boolean,
    val product_special_text: String?,
    val duration_summary_subtext: String?,
    val benefits: List<Benefits>,
    val exclusive_header: String? = null
) {
    /** Set on the plans page: a plan of the personalised list, the plan the user picked, a plan whose exclusive benefits it lacks. */
    var isPersonalised: Boolean = false
    var isSelected: Boolean = false
    var isExclusiveAvailable: Boolean = false
}
