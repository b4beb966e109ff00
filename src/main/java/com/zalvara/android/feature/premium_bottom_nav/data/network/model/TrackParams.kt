package com.zalvara.android.feature.premium_bottom_nav.data.network.model

import android.os.Parcelable
import com.zalvara.payments.data.api.model.PaymentVisitLog
import kotlinx.parcelize.Parcelize

/**
 * The tracking values the premium page's API sends with a plan; they are reported back in the
 * payment visit log.
 */
@Parcelize
data class TrackParams(
    val campaign: String? = null,
    val memRenew: String? = null,
    val offerCode: String? = null,
    val pageName: String? = null,
    val priceCountry: String? = null,
    val priceCurrency: String? = null
) : Parcelable {

    /**
     * The visit log for a visit from [source] by [memberLogin]; null when the price's country or
     * currency is missing, as a visit log can't be placed without them.
     */
    fun mapToPaymentVisitLog(source: String, memberLogin: String): PaymentVisitLog? {
        val country = priceCountry ?: return null
        val currency = priceCurrency ?: return null
        return PaymentVisitLog(
            campaign = campaign.orEmpty(),
            memRenew = memRenew.orEmpty(),
            memberlogin = memberLogin,
            offerCode = offerCode.orEmpty(),
            pageName = pageName,
            priceCountry = country,
            priceCurrency = currency,
            source = source,
        )
    }
}
