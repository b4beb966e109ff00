package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import java.io.Serializable

/**
 * One offer on a cart as the older payment modes page passes it between screens: its value
 * (a percentage), type and the discount amount, all as text.
 */
class OfferDetails : Serializable {
    var value: String = ""
    var type: String = ""
    var discount: String = ""
}
