package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage

/**
 * The thank-you page API's answer.
 */
class ThankYouData {
    var data: Data? = null
}
