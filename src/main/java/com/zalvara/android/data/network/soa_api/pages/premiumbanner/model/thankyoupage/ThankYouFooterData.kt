package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * The thank-you page's footer: the help line to call (null keeps the page's default number).
 */
class ThankYouFooterData {
    var helpNumber: String? = null
}
