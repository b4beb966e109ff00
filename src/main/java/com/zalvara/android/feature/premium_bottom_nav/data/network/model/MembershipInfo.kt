package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The member's current plan as the premium page's API sends it. Every field has an empty default,
 * so MembershipInfo() stands for "no membership".
 */
@Parcelize
data class MembershipInfo(
    val name: String = "",
    val validFrom: String = "",
    val validTill: String = "",
    val renewalDays: Int = 0,
    val discountText: String = "",
    val discountCode: String = "",
    val currency: String = "",
    val benefits: List<Benefit>? = null
) : Parcelable {

    /**
     * True when no plan is described: no plan name and no validity dates.
     */
    fun isNull(): Boolean = name.isEmpty() && validFrom.isEmpty() && validTill.isEmpty()
}
