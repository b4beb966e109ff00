/*
 * Result of loading the thank-you details: Loaded carries non-null order details and footer data,
 * while Empty leaves nothing to show beyond hiding the spinner.
 */
package com.zalvara.android.feature.payment.thank_you

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData

sealed class ThankYouState {
    class Loaded(
        val orderDetailsList: OrderDetailsList,
        val thankYouFooterData: ThankYouFooterData
    ) : ThankYouState()

    object Empty : ThankYouState()
}
