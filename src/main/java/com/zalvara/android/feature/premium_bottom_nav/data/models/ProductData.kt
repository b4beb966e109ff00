package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.TrackParams
import kotlinx.parcelize.Parcelize

/**
 * The member's plan as the order summary and the premium tab's cards need it.
 */
@Parcelize
data class ProductData(
    val planName: String,
    val discountCode: String,
    val discountText: String,
    val refundTooltip: String,
    val benefits: List<Benefit>?,
    val trackParams: TrackParams?,
    val currency: String = ""
) : Parcelable {

    companion object {
        /**
         * The plan of the tab's data: name, discount and benefits from its membership info, the
         * refund tooltip and tracking values from the data itself.
         */
        fun map(drameVioData: DrameVioData): ProductData = ProductData(
            planName = drameVioData.membershipInfo.name,
            discountCode = drameVioData.membershipInfo.discountCode,
            discountText = drameVioData.membershipInfo.discountText,
            refundTooltip = drameVioData.refundTooltip,
            benefits = drameVioData.membershipInfo.benefits,
            trackParams = drameVioData.trackParams,
            currency = drameVioData.membershipInfo.currency
        )
    }
}
